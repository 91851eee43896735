// Stand-in for the outside framework's font picker: writes family, size and style choices from its model, the model's choice selected.
package com.ralnoro.servlet.tbeans.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.models.FontPickerModel;

/**
 * Writes family, size and style selects from the model, marking each option equal to the model's
 * choice; styles are indexes 0 to 3 of four fixed names.
 */
public class FontPicker extends BaseTransformation
{
    private static final String[] STYLES = { "Plain", "Bold", "Italic", "Bold Italic" };

    private FontPickerModel model = new FontPickerModel ();

    public void setModel (FontPickerModel model)
    {
        this.model = model;
    }

    private static String option (String value, String text, boolean selected)
    {
        return "<option" + attribute ("value", value) + (selected ? " selected" : "") + ">" + encode (text) + "</option>";
    }

    public void write (JspWriter out) throws IOException
    {
        out.print ("<span class=\"fontPicker\"><select name=\"fontFamily\">");
        for (String family : model.getFamilies ())
            out.print (option (family, family, family.equals (model.getSelectedFamily ())));
        out.print ("</select><select name=\"fontSize\">");
        for (int size : model.getSizes ())
            out.print (option (String.valueOf (size), String.valueOf (size), size == model.getSelectedSize ()));
        out.print ("</select><select name=\"fontStyle\">");
        for (int style = 0; style < STYLES.length; style++)
            out.print (option (String.valueOf (style), STYLES[style], style == model.getSelectedStyle ()));
        out.print ("</select></span>");
    }
}
