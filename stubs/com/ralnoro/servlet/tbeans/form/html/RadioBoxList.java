// Stand-in for the outside framework's HTML radio box list: writes a box of labelled radio buttons under its name, with its script and hooks.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.form.BaseListBoxView;

public class RadioBoxList extends BaseListBoxView
{
    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        StringBuilder sb = new StringBuilder (LIST_SCRIPT + open ("radioBoxList"));
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            Object entry = model.getElementAt (i);
            sb.append ("<label class=\"row\">" + input ("radio", valueOf (entry), flag ("checked", isSelected (i))
                + " onclick=\"return ralnoroList.check (this)\"") + " " + encode (description (getDescriptionModel (), i, entry)) + "</label><br>");
        }
        out.print (sb.append ("</div></div>"));
    }
}
