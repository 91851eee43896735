// Stand-in for the outside framework's HTML ordered check box list: writes a check box an entry in rows that a checked row is dragged between, so the form submits the checked values in the user's order.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.form.BaseListBoxView;

public class OrderedCheckBoxList extends BaseListBoxView
{
    public OrderedCheckBoxList ()
    {
        setMultipleSelections (true);
    }

    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        StringBuilder sb = new StringBuilder (LIST_SCRIPT + open ("orderedCheckBoxList"));
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            Object entry = model.getElementAt (i);
            sb.append ("<div class=\"row\"" + attribute ("data-value", valueOf (entry)) + " draggable=\"true\""
                + " ondragstart=\"return ralnoroList.drag (event, this)\" ondragover=\"event.preventDefault ()\""
                + " ondrop=\"ralnoroList.drop (event, this)\"><label>"
                + input ("checkbox", valueOf (entry), flag ("checked", isSelected (i)) + " onclick=\"return ralnoroList.check (this)\"")
                + " " + encode (String.valueOf (entry)) + "</label></div>");
        }
        out.print (sb.append ("</div></div>"));
    }
}
