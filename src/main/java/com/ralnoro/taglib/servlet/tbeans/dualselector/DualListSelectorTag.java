package com.ralnoro.taglib.servlet.tbeans.dualselector;

import com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector;
import com.ralnoro.taglib.servlet.tbeans.form.BaseFormElementBodyTag;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * JSP tag for a dual list selector: two lists, the available entries and the selected ones, with
 * buttons that move entries between them; the form submits the values of the selected list. The
 * entries come from ListModels in page context (values, and descriptions shown in their place),
 * or from nested item tags, a selected item going to the selected list.
 */
public class DualListSelectorTag extends BaseFormElementBodyTag {

    /**
     * Per-use state, cleared on every initialize so a reused handler never sees the previous
     * page's models.
     */
    private DualListSelector selector;
    private ListModel values;
    private ListModel descriptions;
    private ListModel targetValues;
    private ListModel targetDescriptions;

    private String model;
    private String descriptionModel;
    private String targetModel;
    private String targetDescriptionModel;
    /**
     * Null means the attribute was not given, and the bean keeps its own value.
     */
    private Integer size;
    private Boolean enabled;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        if (includeAttributes) {
            model = null;
            descriptionModel = null;
            targetModel = null;
            targetDescriptionModel = null;
            size = null;
            enabled = null;
        }

        selector = null;
        values = null;
        descriptions = null;
        targetValues = null;
        targetDescriptions = null;
    }

    /** Name of the ListModel holding the values of the available entries. */
    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    /** Name of the ListModel holding the descriptions of the available entries. */
    public void setDescriptionModel(String descriptionModel) {
        this.descriptionModel = descriptionModel;
    }

    public String getDescriptionModel() {
        return descriptionModel;
    }

    /** Name of the ListModel holding the values of the selected entries. */
    public void setTargetModel(String targetModel) {
        this.targetModel = targetModel;
    }

    public String getTargetModel() {
        return targetModel;
    }

    /** Name of the ListModel holding the descriptions of the selected entries. */
    public void setTargetDescriptionModel(String targetDescriptionModel) {
        this.targetDescriptionModel = targetDescriptionModel;
    }

    public String getTargetDescriptionModel() {
        return targetDescriptionModel;
    }

    /** The number of entries each list shows. */
    public void setSize(int size) {
        this.size = Integer.valueOf(size);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = Boolean.valueOf(enabled);
    }

    public int doStartTag() throws JspException {
        if (getWrappedClassName() == null) {
            // For render type "html" this gives
            // com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector; a class name set on
            // the page wins.
            setWrappedClassName("com.ralnoro.servlet.tbeans.dualselector." + getRenderType()
                    + ".DualListSelector");
        }

        return super.doStartTag();
    }

    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // The ref or class name must yield a DualListSelector, else the cast fails.
        selector = (DualListSelector) getWrappedObject();

        // An empty name counts as none; a name that finds nothing throws an
        // IllegalArgumentException naming it.
        values = lookUp(model);
        descriptions = lookUp(descriptionModel);
        targetValues = lookUp(targetModel);
        targetDescriptions = lookUp(targetDescriptionModel);

        if (size != null) {
            selector.setSize(size.intValue());
        }
        if (enabled != null) {
            selector.setEnabled(enabled.booleanValue());
        }
    }

    /** The ListModel found under the name; null for no name. */
    private ListModel lookUp(String name) {
        if ((name == null) || (name.length() == 0)) {
            return null;
        }
        // The attribute found must be a ListModel, else the cast fails.
        ListModel found = (ListModel) searchContext(name);
        validate(found, name);
        return found;
    }

    public int doEndTag() throws JspException {
        try {
            // Skipped when doStartTag failed before the attributes were applied, as selector may
            // then be null.
            if (getApplyAttributes()) {
                // With no model named, the selector keeps what nested items put into its own
                // models; an empty description model falls back to the values.
                values = orOwn(values, selector.getModel());
                // Resolved at the end tag so that the nested item tags in the body have filled the
                // selector's own models.
                targetValues = orOwn(targetValues, selector.getTargetModel());
                descriptions = orOwn(descriptions, selector.getDescriptionModel());
                targetDescriptions = orOwn(targetDescriptions, selector.getTargetDescriptionModel());

                selector.setModel(values);
                // For example, with no descriptions and values "a", "b", the entries show as "a"
                // and "b".
                selector.setDescriptionModel((descriptions.getSize() > 0) ? descriptions : values);
                selector.setTargetModel(targetValues);
                selector.setTargetDescriptionModel((targetDescriptions.getSize() > 0) ? targetDescriptions : targetValues);
            }

            // super.doEndTag writes the selector, then clears the per-use state.
            return super.doEndTag();
        } catch (RuntimeException e) {
            // Missing models and wrong types reach the page as a JspException with the cause
            // attached.
            throw new JspException(e.toString(), e);
        }
    }

    /** The named model, else the selector's own, else a new empty one. */
    private static ListModel orOwn(ListModel named, ListModel own) {
        if (named != null) {
            return named;
        }
        // A new empty model on each call, never shared between uses.
        return (own != null) ? own : new DefaultListModel();
    }
}
