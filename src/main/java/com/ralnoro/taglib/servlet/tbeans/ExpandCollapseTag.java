/*
 * Configures an expand/collapse component from page attributes: image paths, tooltips, title,
 * content, button flags and state saving. Setters hold the values in fields, applyAttributes
 * copies each one to the wrapped component only when it is set, and doEndTag then appends the tag
 * body to the component's content. The component class is a fixed HTML class rather than one
 * chosen by render type. Resetting attributes returns the three Boolean flags to concrete defaults
 * instead of null.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.ExpandCollapse;

import javax.servlet.jsp.JspException;

@SASScope("ALL")
public class ExpandCollapseTag extends BaseTransformationBodyTag {

	/**
	 * Null means unset; each non-null string is passed to the component setter of the same name.
	 */
	private String styleClassPrefix;
	private String collapseImageDefault;
	private String collapseImageDisabled;
	private String expandImageDefault;
	private String expandImageDisabled;
	private String removeImageDefault;
	private String imageLocation;
	private String title;
	private String content;
	/**
	 * Holds a state-saving mode name; only one value has any effect in applyAttributes.
	 */
	private String saveState;
	private String collapseImageTooltip;
    private String expandImageTooltip;
    private String removeImageTooltip;

	/**
	 * Unlike the string fields these are reset to concrete values, so after an attribute reset
	 * applyAttributes passes all three to the component.
	 */
	private Boolean expanded;
	private Boolean removeButtonVisible;
	private Boolean singleButton;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			styleClassPrefix = null;
			collapseImageDefault = null;
			collapseImageDisabled = null;
			expandImageDefault = null;
			expandImageDisabled = null;
			removeImageDefault = null;
			imageLocation = null;
			title = null;
			content = null;
			saveState = null;
			// Defaults after a reset: not expanded, remove button hidden, singleButton on.
			expanded = Boolean.FALSE;
			removeButtonVisible = Boolean.FALSE;
			singleButton = Boolean.TRUE;
	        collapseImageTooltip = null;
	        expandImageTooltip = null;
	        removeImageTooltip = null;
		}
	}

	public void setStyleClassPrefix(String value) {
		styleClassPrefix = value;
	}

	public String getStyleClassPrefix() {
		return styleClassPrefix;
	}

	public void setCollapseImageDefault(String image) {
		collapseImageDefault = image;
	}

	public String getCollapseImageDefault() {
		return collapseImageDefault;
	}

	public void setCollapseImageDisabled(String image) {
		collapseImageDisabled = image;
	}

	public String getCollapseImageDisabled() {
		return collapseImageDisabled;
	}

	public void setExpandImageDefault(String image) {
		expandImageDefault = image;
	}

	public String getExpandImageDefault() {
		return expandImageDefault;
	}

	public void setExpandImageDisabled(String image) {
		expandImageDisabled = image;
	}

	public String getExpandImageDisabled() {
		return expandImageDisabled;
	}

	public void setRemoveImageDefault(String image) {
		removeImageDefault = image;
	}

	public String getRemoveImageDefault() {
		return removeImageDefault;
	}

	public void setImageLocation(String location) {
		imageLocation = location;
	}

	public String getImageLocation() {
		return imageLocation;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded ? Boolean.TRUE : Boolean.FALSE;
	}

	public boolean isExpanded() {
		// The null branch matters only before any reset or setter has run, since both leave a
		// non-null value.
		if (expanded != null) {
			return expanded.booleanValue();
		} else {
			return false;
		}
	}

	public void setRemoveButtonVisible(boolean removeButtonVisible) {
		this.removeButtonVisible = removeButtonVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	public boolean isRemoveButtonVisible() {
		if (removeButtonVisible != null) {
			return removeButtonVisible.booleanValue();
		} else {
			return false;
		}
	}

	public void setSingleButton(boolean singleButton) {
		this.singleButton = singleButton ? Boolean.TRUE : Boolean.FALSE;
	}

	public boolean isSingleButton() {
		if (singleButton != null) {
			return singleButton.booleanValue();
		} else {
			return false;
		}
	}

	public void setSaveState(String saveState) {
		this.saveState = saveState;
	}

	public String getSaveState() {
		return saveState;
	}

	public int doStartTag() throws JspException {

		if (getWrappedClassName() == null) {
			// The HTML class is used whatever the render type is.
			setWrappedClassName("com.ralnoro.servlet.tbeans.html.ExpandCollapse");
		}

		return super.doStartTag();
	}

	/**
	 * Each value is forwarded only when non-null, so an unset attribute leaves the component's own
	 * value rather than clearing it.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();

		ExpandCollapse ec = (ExpandCollapse)getWrappedObject();

		if (styleClassPrefix != null) {
			ec.setStyleClassPrefix(styleClassPrefix);
		}

		if (collapseImageDefault != null) {
			ec.setCollapseImageDefault(collapseImageDefault);
		}

		if (collapseImageDisabled != null) {
			ec.setCollapseImageDisabled(collapseImageDisabled);
		}

		if (expandImageDefault != null) {
			ec.setExpandImageDefault(expandImageDefault);
		}

		if (expandImageDisabled != null) {
			ec.setExpandImageDisabled(expandImageDisabled);
		}

		if (removeImageDefault != null) {
			ec.setRemoveImageDefault(removeImageDefault);
		}

		if (imageLocation != null) {
			ec.setImageLocation(imageLocation);
		}

		if (title != null) {
			ec.setTitle(title);
		}

		if (content != null) {
			ec.setContent(content);
		}

		if (expanded != null) {
			ec.setExpanded(expanded.booleanValue());
		}

		if (removeButtonVisible != null) {
			ec.setRemoveButtonVisible(removeButtonVisible.booleanValue());
		}

		if (singleButton != null) {
			ec.setSingleButton(singleButton.booleanValue());
		}

		if (saveState != null) {
		    // only session-scoped state saving is supported
		    if (saveState.equals("SAVE_STATE_SESSION")) {
		        ec.setSaveState(1);
		    }
		}

		// Tooltips are read through the getters rather than the fields, so a subclass overriding a
		// getter changes what is applied.
		String tooltip = getCollapseImageTooltip();
		if (tooltip != null)
		{
		    ec.setCollapseImageTooltip(tooltip);
		}

        tooltip = getExpandImageTooltip();
        if (tooltip != null)
        {
            ec.setExpandImageTooltip(tooltip);
        }

        tooltip = getRemoveImageTooltip();
        if (tooltip != null)
        {
            ec.setRemoveImageTooltip(tooltip);
        }

	}

	public int doEndTag() throws JspException {
		// The body is merged only when the base tag reports that attributes apply.
		if (getApplyAttributes()) {
			if (getBodyContent() != null) {
				// The body text is used untrimmed, so whitespace around it in the page is kept.
				String s = getBodyContent().getString();
				ExpandCollapse ec = (ExpandCollapse)getWrappedObject();

				if (ec.getContent() != null) {
					// The body goes after whatever content the component already holds, such as
					// the content attribute: content "Intro: " and body "details" give "Intro:
					// details".
					s = ec.getContent() + s;
				}

				ec.setContent(s);
			}
		}
		return super.doEndTag();
	}

	public String getCollapseImageTooltip()
	{
	    return (this.collapseImageTooltip);
	}

	public void setCollapseImageTooltip(String collapseImageTooltip)
	{
	    this.collapseImageTooltip = collapseImageTooltip;
	}

	public String getExpandImageTooltip()
	{
	    return (this.expandImageTooltip);
	}

	public void setExpandImageTooltip(String expandImageTooltip)
	{
	    this.expandImageTooltip = expandImageTooltip;
	}

	public String getRemoveImageTooltip()
	{
	    return (this.removeImageTooltip);
	}

	public void setRemoveImageTooltip(String removeImageTooltip)
	{
	    this.removeImageTooltip = removeImageTooltip;
	}

}
