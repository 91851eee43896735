// Stand-in for the outside framework's radio group: holds its entries, their labels, the selected entry and the label layout.
package com.ralnoro.servlet.tbeans.form;

import javax.swing.ListModel;
import javax.swing.SwingConstants;

public abstract class BaseRadio extends BaseFormElement
{
    private ListModel model;
    private ListModel descriptionModel;
    private int selectedIndex = -1;
    private String selectedItem;
    private boolean horizontalAlignment;
    private int labelOrientation = SwingConstants.RIGHT;
    private boolean labelVisible = true;
    private boolean labelBolding;

    public void setModel (ListModel model)
    {
        this.model = model;
    }

    public ListModel getModel ()
    {
        return model;
    }

    /** The labels of the buttons, by index. */
    public void setDescriptionModel (ListModel descriptionModel)
    {
        this.descriptionModel = descriptionModel;
    }

    public ListModel getDescriptionModel ()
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

    /** The index of the selected entry, -1 for none. */
    public int getSelectedIndex ()
    {
        return selectedItem != null ? indexOf (model, selectedItem) : selectedIndex;
    }

    /** true: the buttons in one row; false: one a line. */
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
