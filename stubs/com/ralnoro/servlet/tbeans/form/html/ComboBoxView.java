// Stand-in for the outside framework's HTML combo box view: writes a text field, a button that opens the list of entries, and the chosen value in a hidden input, with its script.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;
import java.util.Collections;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.form.BaseComboBoxView;

public class ComboBoxView extends BaseComboBoxView
{
    public void write (JspWriter out) throws IOException
    {
        ListModel model = getModel ();
        int selected = getSelectedIndex ();
        Object chosen = selected >= 0 ? model.getElementAt (selected) : null;
        StringBuilder sb = new StringBuilder (LIST_SCRIPT + "<div class=\"comboBoxView\"" + attribute ("data-name", getName ())
            + attribute ("data-validate", getValidateSelection ()) + " style=\"display:inline-block;position:relative\">"
            + "<input type=\"text\" class=\"text\"" + attribute ("value", chosen == null ? "" : String.valueOf (chosen))
            + (isEditable () ? " oninput=\"ralnoroList.type (this)\"" : " readonly") + flag ("disabled", !isEnabled ()) + ">"
            + "<button type=\"button\" onclick=\"ralnoroList.open (this)\"" + flag ("disabled", !isEnabled ()) + ">&#9660;</button>"
            + hiddenValues (Collections.singletonList (chosen == null ? "" : valueOf (chosen)))
            + "<div class=\"list\" style=\"display:none;position:absolute;left:0;top:100%;background:#fff;overflow:auto;max-height:"
            + 1.5 * getMaximumRowCount () + "em\">");
        if (isRenderUsingIFrame ())
            sb.append ("<iframe src=\"about:blank\" frameborder=\"0\" style=\"position:absolute;left:0;top:0;width:100%;height:100%;z-index:-1\"></iframe>");
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            Object entry = model.getElementAt (i);
            sb.append ("<div" + attribute ("class", i == selected ? "row selected" : "row") + attribute ("data-value", valueOf (entry))
                + attribute ("data-text", String.valueOf (entry)) + title (getDescriptionModel (), i, entry)
                + " onclick=\"ralnoroList.choose (this)\">" + content (entry, getImageLocation (), isImagesOnly ()) + "</div>");
        }
        out.print (sb.append ("</div></div>"));
    }
}
