// Stand-in for the outside framework's HTML list box: writes a <select> list of its size with an <option> an entry, the selected ones marked.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.form.BaseListBox;

public class ListBox extends BaseListBox
{
    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        StringBuilder sb = new StringBuilder ("<select" + attribute ("name", getName ()) + attribute ("size", getSize ())
            + flag ("multiple", getMultipleSelections ()) + flag ("disabled", !isEnabled ()) + ">");
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            Object entry = model.getElementAt (i);
            sb.append ("<option" + attribute ("value", valueOf (entry)) + title (getDescriptionModel (), i, entry)
                + flag ("selected", isSelected (i)) + handlers (entry) + ">" + encode (String.valueOf (entry)) + "</option>");
        }
        out.print (sb.append ("</select>"));
    }
}
