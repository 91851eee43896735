// Stand-in for the outside framework's check box group: holds its items, their descriptions, the checked ones and the label layout.
package com.ralnoro.servlet.tbeans.form;

import javax.swing.ListModel;
import javax.swing.SwingConstants;

public abstract class BaseCheckBox extends BaseFormElement
{
    private ListModel model;
    private ListModel descriptionModel;
    private int[] selectedIndexes;
    private ListModel selectedItems;
    private boolean horizontalAlignment;
    private int labelOrientation = SwingConstants.RIGHT;
    private boolean labelVisible = true;
    private boolean labelBolding;

    /** The item values, one box each. */
    public void setModel (ListModel model)
    {
        this.model = model;
    }

    public ListModel getModel ()
    {
        return model;
    }

    /** The labels of the boxes, by index. */
    public void setDescriptionModel (ListModel descriptionModel)
    {
        this.descriptionModel = descriptionModel;
    }

    public ListModel getDescriptionModel ()
    {
        return descriptionModel;
    }

    public void setSelectedIndexes (int[] selectedIndexes)
    {
        this.selectedIndexes = selectedIndexes;
    }

    /** The values of the checked boxes; when set, they decide over the indexes. */
    public void setSelectedItems (ListModel selectedItems)
    {
        this.selectedItems = selectedItems;
    }

    /** Whether the box of the item at index, of the value, is checked. */
    public boolean isSelected (int index, String value)
    {
        if (selectedItems != null)
        {
            for (int i = 0; i < selectedItems.getSize (); i++)
                if (value.equals (String.valueOf (selectedItems.getElementAt (i))))
                    return true;
            return false;
        }
        for (int i = 0; selectedIndexes != null && i < selectedIndexes.length; i++)
            if (selectedIndexes[i] == index)
                return true;
        return false;
    }

    /** true: the boxes in one row; false: one a line. */
    public void setHorizontalAlignment (boolean horizontalAlignment)
    {
        this.horizontalAlignment = horizontalAlignment;
    }

    public boolean getHorizontalAlignment ()
    {
        return horizontalAlignment;
    }

    /** Where the label stands: SwingConstants TOP, BOTTOM, LEFT or RIGHT. */
    public void setLabelOrientation (int labelOrientation)
    {
        this.labelOrientation = labelOrientation;
    }

    public int getLabelOrientation ()
    {
        return labelOrientation;
    }

    public void setLabelVisible (boolean labelVisible)
    {
        this.labelVisible = labelVisible;
    }

    public boolean isLabelVisible ()
    {
        return labelVisible;
    }

    public void setLabelBolding (boolean labelBolding)
    {
        this.labelBolding = labelBolding;
    }

    public boolean isLabelBolding ()
    {
        return labelBolding;
    }
}
