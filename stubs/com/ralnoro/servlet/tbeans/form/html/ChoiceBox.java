// Stand-in for the outside framework's HTML choice box: writes a drop-down <select> with an <option> an entry, the selected one marked.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;

public class ChoiceBox extends BaseChoiceBox
{
    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        int selected = getSelectedIndex ();
        StringBuilder sb = new StringBuilder ("<select" + attribute ("name", getName ()) + flag ("disabled", !isEnabled ()) + ">");
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            Object entry = model.getElementAt (i);
            sb.append ("<option" + attribute ("value", valueOf (entry)) + title (getDescriptionModel (), i, entry)
                + flag ("selected", i == selected) + handlers (entry) + ">" + encode (String.valueOf (entry)) + "</option>");
        }
        out.print (sb.append ("</select>"));
    }
}
