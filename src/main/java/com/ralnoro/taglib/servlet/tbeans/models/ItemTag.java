package com.ralnoro.taglib.servlet.tbeans.models;

import com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.taglib.BaseTag;
import com.ralnoro.taglib.servlet.tbeans.dualselector.DualListSelectorTag;
import com.ralnoro.taglib.servlet.tbeans.form.ChoiceBoxTag;
import com.ralnoro.taglib.servlet.tbeans.form.ListBoxTag;
import com.ralnoro.taglib.servlet.tbeans.form.RadioTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * This class will be the base Tag for all available Item components.
 *
 * @see com.ralnoro.taglib.BaseTag
 * @see com.ralnoro.taglib.servlet.tbeans.models.ItemTag
 */
public class ItemTag
    extends BaseTag
{
    /**
     * The resource bundle prefix
     */
    public static final String RB_KEY = "ItemTag.";
    
    /**
     * The <code>Item</code> component that will be created by this tag
     */
    private Item item;

    /**
     * The parent <code>ListBox</code>
     */
    private ListBox parentListbox;

    /**
     * The parent <code>ChoiceBox</code>
     */
    private ChoiceBox parentChoicebox;

    /**
     * The parent <code>Radio</code>
     */
    private Radio parentRadiobox;

    /**
     * The <code>ListBox</code> that will be created by this tag
     */
    private ListBox listbox;

    /**
     * The <code>ChoiceBox</code> that will be created by this tag
     */
    private ChoiceBox choicebox;

    /**
     * The <code>Radio</code> that will be created by this tag
     */
    private Radio      radiobox;

    /**
     * The parent <code>DualListSelector</code>
     */
    private DualListSelector parentDualSelector;

    /**
     * The <code>DualListSelector</code> that will be created by this tag
     */
    private DualListSelector dualselector;

    
    /**
     * The value of the &lt;Item tag.
     */
    private String value;

    /**
     * The description of the &lt;Item tag.
     */
    private String description;

    /**
     * The text of the &lt;Item tag.
     */
    private String text;

    /**
     * The onBlur of the &lt;Item tag.
     */
    private String onBlur;

    /**
     * The onChange of the &lt;Item tag.
     */
    private String onChange;

    /**
     * The onClick of the &lt;Item tag.
     */
    private String onClick;

    /**
     * The onFocus of the &lt;Item tag.
     */
    private String onFocus;

    /**
     * The onMouseOut of the &lt;Item tag.
     */
    private String onMouseOut;

    /**
     * The onMouseOver of the &lt;Item tag.
     */
    private String onMouseOver;

    /**
     * The onMouseDown of the &lt;Item tag.
     */
    private String onMouseDown;

    /**
     * The onMouseUp of the &lt;Item tag.
     */
    private String onMouseUp;

    /**
     * The onKeyDown of the &lt;Item tag.
     */
    private String onKeyDown;

    /**
     * The onKeyUp of the &lt;Item tag.
     */
    private String onKeyUp;

    /**
     * The onKeyPress of the &lt;Item tag.
     */
    private String onKeyPress;

    /**
     * The selected attribute in a DualSelector tag
     */
    private Boolean selected;

    /**
     * This method with reset the properties of the BaseTag.
     * 
     * @param deep Reset all properties.
     */
    protected void initialize(boolean deep)
    {
        // Reset on both shallow and deep passes, so a reused tag instance never carries the
        // previous use's models or parent components into the next item.
        super.initialize(deep);

        // Only a deep reset clears the attribute values; a shallow reset keeps them so a pooled
        // tag can be reapplied with the same attributes.
        if (deep)
        {
            value = null;
            description = null;
            text = null;
            selected = null;
            onBlur = null;
            onChange = null;
            onClick = null;
            onFocus = null;
            onMouseOut = null;
            onMouseOver = null;
            onMouseDown = null;
            onMouseUp = null;
            onKeyDown = null;
            onKeyUp = null;
            onKeyPress = null;
        }

        // Component references are cleared on every reset because they point at objects created
        // for one request.
        item = null;
        listbox = null;
        parentListbox = null;
        choicebox = null;
        parentChoicebox = null;
        radiobox = null;
        parentRadiobox = null;
        dualselector = null;
        parentDualSelector = null;

        // The cached models must be cleared here too; otherwise doEndTag would append to a model
        // taken from an earlier parent component.
        model = null;
        selectedModel = null;
        descriptionModel = null;
        selectedDescriptionModel = null;
        comboModel = null;
        comboDescriptionModel = null;
    }

    /**
     * This will set the parent item key value (e.g. the name), as a string.
     *
     * @param value The item key value.
     * @attribute required="false" rtexprvalue="true"
     */
    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * This will get the parent item key value (e.g. the name), as a string.
     *
     * @return The root item id.
     */
    public String getValue()
    {
        return value;
    }

     /**
     * This will set the parent item key value (e.g. the description), as a string.
     *
     * @param value The item description value.
     * @attribute required="false" rtexprvalue="true"
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * This will get the parent item key value (e.g. the description), as a string.
     *
     * @return The root item description.
     */
    public String getDescription()
    {
        return description;
    }


    /**
     * This will set the parent item key value (e.g. the text), as a string.
     *
     * @param value The item text value.
     * @attribute required="false" rtexprvalue="true"
     */
    public void setText(String value)
    {
        this.text = value;
    }

    /**
     * This will get the parent item key value (e.g. the text), as a string.
     *
     * @return The root item text.
     */
    public String getText()
    {
        return text;
    }

     /**
     * This will set the selected attribute of the Item (used in DualSelectors)
     *
     * @param value The selected indication of the item.
     * @attribute required="false" rtexprvalue="true"
     */
    public void setSelected(boolean value)
    {
        // Kept as a Boolean so that null means the attribute was never given, which
        // applyAttributes uses to leave the item's own selected state untouched.
        this.selected = new Boolean(value);
    }

    /**
     * This will get the selected attribute of the Item (used in DualSelectors)
     *
     * @return The selected indication of the item.
     */
    public boolean isSelected()
    {
        // An unset attribute reads as not selected.
        if (selected != null)
        {
            return selected.booleanValue();
        }

        return false;
    }


    /**
     * This will set the onBlur.
     *
     * @param onBlur The onBlur that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnBlur(String onBlur)
    {
        this.onBlur = onBlur;
    }

    /**
     * This will get the onBlur that will be set for this element.
     *
     * @return The onBlur handler that has been set for this element.
     */
    public String getOnBlur()
    {
        return onBlur;
    }
    
    /**
     * This will set the onChange.
     *
     * @param onChange The onChange that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnChange(String onChange)
    {
        this.onChange = onChange;
    }

    /**
     * This will get the onChange that will be set for this element.
     *
     * @return The onChange handler that has been set for this element.
     */
    public String getOnChange()
    {
        return onChange;
    }

    /**
     * This will set the onClick.
     *
     * @param onClick The onClick that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnClick(String onClick)
    {
        this.onClick = onClick;
    }

    /**
     * This will get the onClick that will be set for this element.
     *
     * @return The onClick handler that has been set for this element.
     */
    public String getOnClick()
    {
        return onClick;
    }

    /**
     * This will set the onFocus.
     *
     * @param onFocus The onFocus that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnFocus(String onFocus)
    {
        this.onFocus = onFocus;
    }

    /**
     * This will get the onFocus that will be set for this element.
     *
     * @return The onFocus handler that has been set for this element.
     */
    public String getOnFocus()
    {
        return onFocus;
    }
    
    /**
     * This will set the onMouseOut.
     *
     * @param onMouseOut The onMouseOut that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnMouseOut(String onMouseOut)
    {
        this.onMouseOut = onMouseOut;
    }

    /**
     * This will get the onMouseOut that will be set for this element.
     *
     * @return The onMouseOut handler that has been set for this element.
     */
    public String getOnMouseOut()
    {
        return onMouseOut;
    }
    
    /**
     * This will set the onMouseOver.
     *
     * @param onMouseOver The onMouseOver that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnMouseOver(String onMouseOver)
    {
        this.onMouseOver = onMouseOver;
    }

    /**
     * This will get the onMouseOver that will be set for this element.
     *
     * @return The onMouseOver handler that has been set for this element.
     */
    public String getOnMouseOver()
    {
        return onMouseOver;
    }
    
    /**
     * This will set the onMouseDown.
     *
     * @param onMouseDown The onMouseDown that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnMouseDown(String onMouseDown)
    {
        this.onMouseDown = onMouseDown;
    }

    /**
     * This will get the onMouseDown that will be set for this element.
     *
     * @return The onMouseDown handler that has been set for this element.
     */
    public String getOnMouseDown()
    {
        return onMouseDown;
    }
    
    /**
     * This will set the onMouseUp.
     *
     * @param onMouseUp The onMouseUp that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnMouseUp(String onMouseUp)
    {
        this.onMouseUp = onMouseUp;
    }

    /**
     * This will get the onMouseUp that will be set for this element.
     *
     * @return The onMouseUp handler that has been set for this element.
     */
    public String getOnMouseUp()
    {
        return onMouseUp;
    }
    
    /**
     * This will set the onKeyDown.
     *
     * @param onKeyDown The onKeyDown that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnKeyDown(String onKeyDown)
    {
        this.onKeyDown = onKeyDown;
    }

    /**
     * This will get the onKeyDown that will be set for this element.
     *
     * @return The onKeyDown handler that has been set for this element.
     */
    public String getOnKeyDown()
    {
        return onKeyDown;
    }
    
    /**
     * This will set the onKeyPress.
     *
     * @param onKeyPress The onKeyPress that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnKeyPress(String onKeyPress)
    {
        this.onKeyPress = onKeyPress;
    }

    /**
     * This will get the onKeyPress that will be set for this element.
     *
     * @return The onKeyPress handler that has been set for this element.
     */
    public String getOnKeyPress()
    {
        return onKeyPress;
    }
    
    /**
     * This will set the onKeyUp.
     *
     * @param onKeyUp The onKeyUp that will be set for this element.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setOnKeyUp(String onKeyUp)
    {
        this.onKeyUp = onKeyUp;
    }

    /**
     * This will get the onKeyUp that will be set for this element.
     *
     * @return The onKeyUp handler that has been set for this element.
     */
    public String getOnKeyUp()
    {
        return onKeyUp;
    }

    /**
     * Standard tag method.
     *
     * @return int
     * @throws JspException 
     */
    public int doStartTag()
        throws JspException
    {
        // A subclass or an explicit attribute may already have chosen a class; only fall back to
        // Item when none is set.
        if (getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.tbeans.models.Item");
        }

        return super.doStartTag();
    }

    /**
     * This will take all of the attributes that have been found on the tag 
     * element and apply them to the newly created component.
     *
     * @throws JspException 
     */
    
    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();

        // The wrapped object is cached here so that doEndTag can add this same Item to the
        // parent's model.
        item = (Item) getWrappedObject();

        if (value != null)
        {
            item.setValue(value);
        }

        // Description and text both go to setText; because text is applied after it, text wins
        // when both attributes are given.
        if (description != null)
        {
            item.setText(description);
        }

        if (text != null)
        {
            item.setText(text);
        }

        if (onBlur != null)
        {
            item.setOnBlur(onBlur);
        }

        if (onChange != null)
        {
            item.setOnChange(onChange);
        }

        if (onClick != null)
        {
            item.setOnClick(onClick);
        }

        if (onFocus != null)
        {
            item.setOnFocus(onFocus);
        }

        if (onMouseOut != null)
        {
            item.setOnMouseOut(onMouseOut);
        }

        if (onMouseOver != null)
        {
            item.setOnMouseOver(onMouseOver);
        }

        if (onMouseDown != null)
        {
            item.setOnMouseDown(onMouseDown);
        }

        if (onMouseUp != null)
        {
            item.setOnMouseUp(onMouseUp);
        }

        if (onKeyDown != null)
        {
            item.setOnKeyDown(onKeyDown);
        }

        if (onKeyUp != null)
        {
            item.setOnKeyUp(onKeyUp);
        }
 
        if (onKeyPress != null)
        {
            item.setOnKeyPress(onKeyPress);
        }

        // Applied only when the attribute was set, so the Item keeps its default otherwise.
        if (selected != null)
        {
            item.setSelected(selected.booleanValue());
        }
    }

    /**
     * These models start null after each reset and are filled lazily in doEndTag, first from the
     * parent component and otherwise with a new empty model.
     */
    private ListModel model;
    private ListModel selectedModel;
    private ListModel descriptionModel;
    private ListModel selectedDescriptionModel;
    private ComboBoxModel comboModel;
    private ComboBoxModel comboDescriptionModel;

    /**
     * Standard tag method
     *
     * @return int
     * @throws JspException 
     */
    public int doEndTag()
        throws JspException
    {
        try
        {
            // The checks are independent, but only the first matching branch below is used, in the
            // order dual selector, list box, choice box, radio.
            if (getParent() instanceof ListBoxTag)
            {
                parentListbox = (ListBox) ((ListBoxTag) getParent()).getWrappedObject();
            }


            if (getParent() instanceof ChoiceBoxTag)
            {
                parentChoicebox = (ChoiceBox) ((ChoiceBoxTag) getParent()).getWrappedObject();
            }


            if (getParent() instanceof RadioTag)
            {
                parentRadiobox = (Radio) ((RadioTag) getParent()).getWrappedObject();
            }

            if (getParent() instanceof DualListSelectorTag)
            {
                parentDualSelector = (DualListSelector) ((DualListSelectorTag) getParent()).getWrappedObject();
            }


            // For a dual selector the item is routed by its selected flag: unselected items go to
            // the source lists and selected items go to the target lists.
            if (parentDualSelector != null)
            {
                DualListSelectorTag currentDualSelector = (DualListSelectorTag) getParent();

                if (model == null)
                {
                    model = parentDualSelector.getModel();
                }

                if (selectedModel == null)
                {
                    selectedModel = parentDualSelector.getTargetModel();
                }

                if (descriptionModel == null)
                {
                    descriptionModel = parentDualSelector.getDescriptionModel();
                }

                if (selectedDescriptionModel == null)
                {
                    selectedDescriptionModel = parentDualSelector.getTargetDescriptionModel();
                }

                // A parent without a model gets a fresh DefaultListModel; the casts below assume
                // any model obtained from the parent is also a DefaultListModel, otherwise a
                // ClassCastException is rethrown as a JspException.
                if (model == null)
                {
                    model = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                if (selectedModel == null)
                {
                    selectedModel = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                if (descriptionModel == null)
                {
                    descriptionModel = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                if (selectedDescriptionModel == null)
                {
                    selectedDescriptionModel = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                // Here value and description are added as plain strings, unlike the other parents,
                // which receive the Item object itself.
                if (!isSelected())
                {
                    if (getValue() != null)
                    {
                        ((DefaultListModel) model).addElement(getValue());
                        parentDualSelector.setModel(model);
                    }

                    if (getDescription() != null)
                    {
                        ((DefaultListModel) descriptionModel).addElement(getDescription());
                        parentDualSelector.setDescriptionModel(descriptionModel);
                    }
                }
                else
                {
                    if (getValue() != null)
                    {
                        ((DefaultListModel) selectedModel).addElement(getValue());
                        parentDualSelector.setTargetModel(selectedModel);
                    }
                    
                    if (getDescription() != null)
                    {
                        ((DefaultListModel) selectedDescriptionModel).addElement(getDescription());
                        parentDualSelector.setTargetDescriptionModel(selectedDescriptionModel);
                    }
                }
            }


            else if (parentListbox != null)
            {
                if (model == null)
                {
                    model = parentListbox.getModel();
                }

                if (descriptionModel == null)
                {
                    descriptionModel = parentListbox.getDescriptionModel();
                }

                if (selectedModel == null)
                {
                    selectedModel = parentListbox.getSelectedItems();
                }

                if (model == null)
                {
                    model = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                if (selectedModel == null)
                {
                    selectedModel = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                if (descriptionModel == null)
                {
                    descriptionModel = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                ((DefaultListModel) model).addElement(item);
                parentListbox.setModel(model);

                // A description is appended only when the description model already has entries,
                // so a parent that uses no descriptions stays without them; an empty model never
                // starts receiving them.
                if (descriptionModel.getSize() > 0)
                {
                    ((DefaultListModel) descriptionModel).addElement(item.getText());
                    parentListbox.setDescriptionModel(descriptionModel);
                }
                
                // Selected items are collected in a separate model and pushed back to the list box
                // each time, so several selected items accumulate.
                if (isSelected())
                {
                    ((DefaultListModel) selectedModel).addElement(item);
                    parentListbox.setSelectedItems(selectedModel);
                }
            }

            else if (parentChoicebox != null)
            {
                if (comboModel == null)
                {
                    comboModel = parentChoicebox.getModel();
                }

                if (comboDescriptionModel == null)
                {
                    comboDescriptionModel = parentChoicebox.getDescriptionModel();
                }
                
                if (comboModel == null)
                {
                    comboModel = (DefaultComboBoxModel) Class.forName("javax.swing.DefaultComboBoxModel").newInstance();
                }


                if (comboDescriptionModel == null)
                {
                    comboDescriptionModel = (DefaultComboBoxModel) Class.forName("javax.swing.DefaultComboBoxModel").newInstance();
                }

                ((DefaultComboBoxModel) comboModel).addElement(item);
                parentChoicebox.setModel(comboModel);

                // Same rule as for list boxes: descriptions are appended only if the parent
                // already holds some.
                if (comboDescriptionModel.getSize() > 0)
                {
                    ((DefaultComboBoxModel) comboDescriptionModel).addElement(item.getText());
                    parentChoicebox.setDescriptionModel(comboDescriptionModel);
                }
                
                if (isSelected())
                {
                    // A choice box keeps a single selection by text, so the last selected item in
                    // the body wins.
                    parentChoicebox.setSelectedItem(item.getText());
                }
            }

            else if (parentRadiobox != null)
            {
                if (model == null)
                {
                    model = parentRadiobox.getModel();
                }

                if (descriptionModel == null)
                {
                    descriptionModel = parentRadiobox.getDescriptionModel();
                }
                
                if (model == null)
                {
                    model = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }


                if (descriptionModel == null)
                {
                    descriptionModel = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                }

                ((DefaultListModel) model).addElement(item);
                parentRadiobox.setModel(model);

                if (descriptionModel.getSize() > 0)
                {
                    ((DefaultListModel) descriptionModel).addElement(item.getText());
                    parentRadiobox.setDescriptionModel(descriptionModel);
                }
                
                if (isSelected())
                {
                    // The radio selection is matched by item text, and a later selected item
                    // replaces an earlier one.
                    parentRadiobox.setSelectedItem(item.getText());
                }
            }

            // Any failure above, including the reflective model creation, is wrapped and rethrown
            // as a JspException carrying only the message text.
            return Tag.EVAL_PAGE;
        }

        catch (Exception e)
        {
            throw new JspException(e.toString());
        }
    }
}
