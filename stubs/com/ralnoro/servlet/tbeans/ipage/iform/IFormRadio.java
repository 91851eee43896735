// Stand-in for the outside framework's small-device radio group: one labelled radio button per model entry, the description as its title.
package com.ralnoro.servlet.tbeans.ipage.iform;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

public class IFormRadio extends BaseIFormElement
{
    private ListModel model;
    private ListModel descriptionModel;

    public ListModel getModel ()
    {
        return model;
    }

    /** The choices: each is the button's label and the value it submits. */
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
        for (int i = 0; model != null && i < model.getSize (); i++)
        {
            String choice = String.valueOf (model.getElementAt (i));
            out.print ("<label><input type=\"radio\"" + attribute ("name", field) + attribute ("id", i == 0 ? getName () : null)
                       + attribute ("value", choice) + attribute ("title", IFormListBox.description (descriptionModel, i))
                       + "/> " + encode (choice) + "</label> ");
        }
    }
}
