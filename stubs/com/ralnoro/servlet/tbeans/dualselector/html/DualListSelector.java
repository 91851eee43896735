// Stand-in for the outside framework's HTML dual list selector: writes the available and the selected list with buttons that move entries between them, the selected values in hidden inputs.
package com.ralnoro.servlet.tbeans.dualselector.html;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.form.BaseFormElement;

public class DualListSelector extends BaseFormElement
{
    private ListModel model;
    private ListModel descriptionModel;
    private ListModel targetModel;
    private ListModel targetDescriptionModel;
    private Integer size;

    /** The values of the available entries. */
    public void setModel (ListModel model)
    {
        this.model = model;
    }

    public ListModel getModel ()
    {
        return model;
    }

    /** The texts of the available entries, by index. */
    public void setDescriptionModel (ListModel descriptionModel)
    {
        this.descriptionModel = descriptionModel;
    }

    public ListModel getDescriptionModel ()
    {
        return descriptionModel;
    }

    /** The values of the selected entries, which the form submits. */
    public void setTargetModel (ListModel targetModel)
    {
        this.targetModel = targetModel;
    }

    public ListModel getTargetModel ()
    {
        return targetModel;
    }

    /** The texts of the selected entries, by index. */
    public void setTargetDescriptionModel (ListModel targetDescriptionModel)
    {
        this.targetDescriptionModel = targetDescriptionModel;
    }

    public ListModel getTargetDescriptionModel ()
    {
        return targetDescriptionModel;
    }

    /** The number of entries each list shows. */
    public void setSize (int size)
    {
        this.size = size;
    }

    public void write (JspWriter out) throws IOException
    {
        List<String> values = new ArrayList<String> ();
        for (int i = 0; targetModel != null && i < targetModel.getSize (); i++)
            values.add (valueOf (targetModel.getElementAt (i)));
        String button = "<button type=\"button\"" + flag ("disabled", !isEnabled ()) + " onclick=\"ralnoroList.shift (this, ";
        out.print (LIST_SCRIPT + "<table class=\"dualListSelector\"" + attribute ("data-name", getName ()) + "><tr><td>"
            + list (model, descriptionModel) + "</td><td>" + button + "true)\">&gt;</button><br>" + button + "false)\">&lt;</button></td><td>"
            + list (targetModel, targetDescriptionModel) + hiddenValues (values) + "</td></tr></table>");
    }

    /** A multiple-choice <select> without a name, an option a value, showing its description. */
    private String list (ListModel values, ListModel descriptions)
    {
        StringBuilder sb = new StringBuilder ("<select multiple" + attribute ("size", size) + flag ("disabled", !isEnabled ()) + ">");
        for (int i = 0; values != null && i < values.getSize (); i++)
            sb.append ("<option" + attribute ("value", valueOf (values.getElementAt (i))) + ">"
                + encode (description (descriptions, i, values.getElementAt (i))) + "</option>");
        return sb.append ("</select>").toString ();
    }
}
