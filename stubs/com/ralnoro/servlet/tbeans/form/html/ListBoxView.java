// Stand-in for the outside framework's HTML list view: writes its entries as clickable rows with their script, the selected values in hidden inputs.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.form.BaseListBoxView;

public class ListBoxView extends BaseListBoxView
{
    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        StringBuilder sb = new StringBuilder (LIST_SCRIPT + open (styleClass ()));
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            Object entry = model.getElementAt (i);
            sb.append ("<div" + attribute ("class", isSelected (i) ? "row selected" : "row") + attribute ("data-value", valueOf (entry))
                + title (getDescriptionModel (), i, entry) + " onclick=\"ralnoroList.pick (this)\">"
                + content (entry, getImageLocation (), isImagesOnly ()) + "</div>");
        }
        out.print (sb.append ("</div>" + hiddenValues (selectedValues ()) + controls () + "</div>"));
    }

    protected String styleClass ()
    {
        return "listBoxView";
    }

    /** What follows the rows: nothing here. */
    protected String controls ()
    {
        return "";
    }
}
