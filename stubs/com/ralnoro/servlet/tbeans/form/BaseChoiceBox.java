// Stand-in for the outside framework's choice box: holds its entries, their descriptions and the one selected entry.
package com.ralnoro.servlet.tbeans.form;

import javax.swing.ComboBoxModel;

public abstract class BaseChoiceBox extends BaseFormElement
{
    private ComboBoxModel model;
    private ComboBoxModel descriptionModel;
    private int selectedIndex = -1;
    private String selectedItem;

    public void setModel (ComboBoxModel model)
    {
        this.model = model;
    }

    public ComboBoxModel getModel ()
    {
        return model;
    }

    /** The descriptions of the entries, by index, shown as their titles. */
    public void setDescriptionModel (ComboBoxModel descriptionModel)
    {
        this.descriptionModel = descriptionModel;
    }

    public ComboBoxModel getDescriptionModel ()
    {
        return descriptionModel;
    }

    /** Selects the entry at index, in place of a selected item. */
    public void setSelectedIndex (int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
        selectedItem = null;
    }

    /** Selects the first entry whose value or text is the item, in place of a selected index. */
    public void setSelectedItem (String selectedItem)
    {
        this.selectedItem = selectedItem;
        selectedIndex = -1;
    }

    /** The index of the selected entry: by the item, else the index, else the model's own selection; -1 for none. */
    public int getSelectedIndex ()
    {
        if (selectedItem != null)
            return indexOf (model, selectedItem);
        if (selectedIndex >= 0 || model == null)
            return selectedIndex;
        return indexOf (model, model.getSelectedItem ());
    }
}
