// Stand-in for the outside framework's list box: holds its entries, their descriptions, its size and the selected entries.
package com.ralnoro.servlet.tbeans.form;

import javax.swing.ListModel;

public abstract class BaseListBox extends BaseFormElement
{
    private ListModel model;
    private ListModel descriptionModel;
    private boolean multipleSelections;
    private Integer size;
    private int[] selectedIndexes;
    private ListModel selectedItems;

    public void setModel (ListModel model)
    {
        this.model = model;
    }

    public ListModel getModel ()
    {
        return model;
    }

    /** The descriptions of the entries, by index. */
    public void setDescriptionModel (ListModel descriptionModel)
    {
        this.descriptionModel = descriptionModel;
    }

    public ListModel getDescriptionModel ()
    {
        return descriptionModel;
    }

    public void setMultipleSelections (boolean multipleSelections)
    {
        this.multipleSelections = multipleSelections;
    }

    public boolean getMultipleSelections ()
    {
        return multipleSelections;
    }

    /** The number of entries in view. */
    public void setSize (int size)
    {
        this.size = size;
    }

    public Integer getSize ()
    {
        return size;
    }

    public void setSelectedIndexes (int[] selectedIndexes)
    {
        this.selectedIndexes = selectedIndexes;
    }

    /** The selected entries, or their values or texts; when set, they decide over the indexes. */
    public void setSelectedItems (ListModel selectedItems)
    {
        this.selectedItems = selectedItems;
    }

    public ListModel getSelectedItems ()
    {
        return selectedItems;
    }

    /** Whether the entry at index is selected. */
    public boolean isSelected (int index)
    {
        if (selectedItems != null)
        {
            for (int i = 0; i < selectedItems.getSize (); i++)
                if (matches (model.getElementAt (index), selectedItems.getElementAt (i)))
                    return true;
            return false;
        }
        for (int i = 0; selectedIndexes != null && i < selectedIndexes.length; i++)
            if (selectedIndexes[i] == index)
                return true;
        return false;
    }
}
