// Stand-in for the outside framework's scripted list view: a list box whose entries are script nodes, with its selection rules and hooks.
package com.ralnoro.servlet.tbeans.form;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListModel;

public abstract class BaseListBoxView extends BaseListBox
{
    private boolean validateSelection;
    private String imageLocation;
    private boolean imagesOnly;
    private int maximumNumberOfSelections;
    private String maximumNumberOfSelectionsMessage;
    private String preSelectNodeFunctionName;
    private String postSelectNodeFunctionName;

    /** Whether the page's onValidateSelection (name, values) is asked before a selection changes. */
    public void setValidateSelection (boolean validateSelection)
    {
        this.validateSelection = validateSelection;
    }

    public boolean getValidateSelection ()
    {
        return validateSelection;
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

    /** Whether an entry with an image shows the image alone. */
    public void setImagesOnly (boolean imagesOnly)
    {
        this.imagesOnly = imagesOnly;
    }

    public boolean isImagesOnly ()
    {
        return imagesOnly;
    }

    /** The most entries that may be selected at once; 0 for no limit. */
    public void setMaximumNumberOfSelections (int maximumNumberOfSelections)
    {
        this.maximumNumberOfSelections = maximumNumberOfSelections;
    }

    /** The message shown when a selection would pass the maximum. */
    public void setMaximumNumberOfSelectionsMessage (String maximumNumberOfSelectionsMessage)
    {
        this.maximumNumberOfSelectionsMessage = maximumNumberOfSelectionsMessage;
    }

    /** The page function (name, value, selecting) called before an entry is selected or unselected; false stops it. */
    public void setPreSelectNodeFunctionName (String preSelectNodeFunctionName)
    {
        this.preSelectNodeFunctionName = preSelectNodeFunctionName;
    }

    /** The page function (name, value, selecting) called after an entry was selected or unselected. */
    public void setPostSelectNodeFunctionName (String postSelectNodeFunctionName)
    {
        this.postSelectNodeFunctionName = postSelectNodeFunctionName;
    }

    /** The opening of the list: its name and rules as data- attributes, then the box of its rows, as high as its size. */
    protected String open (String styleClass)
    {
        String message = maximumNumberOfSelectionsMessage != null ? maximumNumberOfSelectionsMessage
            : "Select at most " + maximumNumberOfSelections + ".";
        return "<div" + attribute ("class", styleClass) + attribute ("data-name", getName ())
            + attribute ("data-multiple", getMultipleSelections ()) + attribute ("data-validate", validateSelection)
            + (maximumNumberOfSelections > 0 ? attribute ("data-max", maximumNumberOfSelections) + attribute ("data-message", message) : "")
            + attribute ("data-pre", preSelectNodeFunctionName) + attribute ("data-post", postSelectNodeFunctionName)
            + "><div class=\"rows\"" + attribute ("style", getSize () == null ? null : "overflow:auto;height:" + 1.5 * getSize () + "em") + ">";
    }

    /** The values of the selected entries, in the model's order. */
    protected List<String> selectedValues ()
    {
        List<String> values = new ArrayList<String> ();
        ListModel model = getModel ();
        for (int i = 0; model != null && i < model.getSize (); i++)
            if (isSelected (i))
                values.add (valueOf (model.getElementAt (i)));
        return values;
    }
}
