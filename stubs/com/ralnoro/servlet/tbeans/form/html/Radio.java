// Stand-in for the outside framework's HTML radio group: writes one labelled <input type="radio"> an entry, all under the group's name.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;
import javax.swing.SwingConstants;

import com.ralnoro.servlet.tbeans.form.BaseRadio;

public class Radio extends BaseRadio
{
    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        int selected = getSelectedIndex ();
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            Object entry = model.getElementAt (i);
            String button = input ("radio", valueOf (entry), flag ("checked", i == selected) + handlers (entry));
            if (isLabelVisible ())
            {
                String label = encode (description (getDescriptionModel (), i, entry));
                if (isLabelBolding ())
                    label = "<b>" + label + "</b>";
                switch (getLabelOrientation ())
                {
                    case SwingConstants.LEFT: button = label + " " + button; break;
                    case SwingConstants.TOP: button = label + "<br>" + button; break;
                    case SwingConstants.BOTTOM: button = button + "<br>" + label; break;
                    default: button = button + " " + label;
                }
            }
            out.print ((i == 0 ? "" : getHorizontalAlignment () ? " " : "<br>") + "<label>" + button + "</label>");
        }
    }
}
