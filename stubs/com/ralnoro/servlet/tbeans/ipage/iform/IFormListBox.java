// Stand-in for the outside framework's small-device list box: a select with one option per model entry, the description as its title.
package com.ralnoro.servlet.tbeans.ipage.iform;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

public class IFormListBox extends BaseIFormElement
{
    private ListModel model;
    private ListModel descriptionModel;

    public ListModel getModel ()
    {
        return model;
    }

    /** The choices: each is the option's text and the value it submits. */
    public void setModel (ListModel model)
    {
        this.model = model;
    }

    public ListModel getDescriptionModel ()
    {
        return descriptionModel;
    }

    /** A description for each choice, by index. */
    public void setDescriptionModel (ListModel descriptionModel)
    {
        this.descriptionModel = descriptionModel;
    }

    protected void writeInput (JspWriter out) throws IOException
    {
        out.print ("<select" + attribute ("name", field) + attribute ("id", getName ()) + attribute ("title", getShortPrompt ()) + ">");
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            String choice = String.valueOf (model.getElementAt (i));
            out.print ("<option" + attribute ("value", choice) + attribute ("title", description (descriptionModel, i)) + ">"
                       + encode (choice) + "</option>");
        }
        out.print ("</select>");
    }

    /** The description at index, or null when there is none. */
    static Object description (ListModel descriptions, int index)
    {
        return descriptions == null || index >= descriptions.getSize () ? null : descriptions.getElementAt (index);
    }
}
