// Stand-in for the outside framework's scripted combo box: a choice box of script nodes, editable or not, with its row count and image settings.
package com.ralnoro.servlet.tbeans.form;

public abstract class BaseComboBoxView extends BaseChoiceBox
{
    private boolean validateSelection;
    private boolean editable;
    private String imageLocation;
    private int maximumRowCount = 8;
    private boolean imagesOnly;
    private boolean renderUsingIFrame;

    /** Whether the page's onValidateSelection (name, values) is asked before a choice is taken. */
    public void setValidateSelection (boolean validateSelection)
    {
        this.validateSelection = validateSelection;
    }

    public boolean getValidateSelection ()
    {
        return validateSelection;
    }

    /** Whether the user may type a value of his own. */
    public void setEditable (boolean editable)
    {
        this.editable = editable;
    }

    public boolean isEditable ()
    {
        return editable;
    }

    /** The folder of the entries' images. */
    public void setImageLocation (String imageLocation)
    {
        this.imageLocation = imageLocation;
    }

    public String getImageLocation ()
    {
        return imageLocation;
    }

    /** The rows the open list shows before it scrolls. */
    public void setMaximumRowCount (int maximumRowCount)
    {
        this.maximumRowCount = maximumRowCount;
    }

    public int getMaximumRowCount ()
    {
        return maximumRowCount;
    }

    /** Whether an entry with an image shows the image alone. */
    public void setImagesOnly (boolean imagesOnly)
    {
        this.imagesOnly = imagesOnly;
    }

    public boolean isImagesOnly ()
    {
        return imagesOnly;
    }

    /** Whether the open list lies over an IFRAME, which keeps other controls from showing through it. */
    public void setRenderUsingIFrame (boolean renderUsingIFrame)
    {
        this.renderUsingIFrame = renderUsingIFrame;
    }

    public boolean isRenderUsingIFrame ()
    {
        return renderUsingIFrame;
    }
}
