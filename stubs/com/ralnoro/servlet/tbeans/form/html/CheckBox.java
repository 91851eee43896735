// Stand-in for the outside framework's HTML check box group: writes one labelled <input type="checkbox"> an item, checked as selected.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;
import javax.swing.SwingConstants;

import com.ralnoro.servlet.tbeans.form.BaseCheckBox;

public class CheckBox extends BaseCheckBox
{
    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        ListModel descriptions = getDescriptionModel ();
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            String value = String.valueOf (model.getElementAt (i));
            String box = input ("checkbox", value, flag ("checked", isSelected (i, value)));
            if (isLabelVisible ())
            {
                String label = encode (descriptions != null && i < descriptions.getSize ()
                                ? String.valueOf (descriptions.getElementAt (i)) : value);
                if (isLabelBolding ())
                    label = "<b>" + label + "</b>";
                switch (getLabelOrientation ())
                {
                    case SwingConstants.LEFT: box = label + " " + box; break;
                    case SwingConstants.TOP: box = label + "<br>" + box; break;
                    case SwingConstants.BOTTOM: box = box + "<br>" + label; break;
                    default: box = box + " " + label;
                }
            }
            out.print ((i == 0 ? "" : getHorizontalAlignment () ? " " : "<br>") + "<label>" + box + "</label>");
        }
    }
}
