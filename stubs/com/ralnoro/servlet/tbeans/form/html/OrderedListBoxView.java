// Stand-in for the outside framework's HTML ordered list view: a list view with buttons that move the selected rows up and down, the selected values submitted in that order.
package com.ralnoro.servlet.tbeans.form.html;

public class OrderedListBoxView extends ListBoxView
{
    protected String styleClass ()
    {
        return "orderedListBoxView";
    }

    protected String controls ()
    {
        return "<button type=\"button\" onclick=\"ralnoroList.move (this, -1)\">Up</button>"
            + "<button type=\"button\" onclick=\"ralnoroList.move (this, 1)\">Down</button>";
    }
}
