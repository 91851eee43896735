/*
 * Bridges a JSP single-line text-entry tag to the HTML TextEntry wrapped object. Attribute values
 * are held until applyAttributes, which copies onto the component only those that were set. Size
 * and maximum length are parsed into integers at that point.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.TextEntry;

import javax.servlet.jsp.JspException;

public class TextEntryTag extends BaseFormElementBodyTag {

	private String text;
	private String size;
	private String maxlen;
	/**
	 * Boxed so null marks an attribute that was not given and nothing is sent for it.
	 */
	private Boolean readOnly;
	private Boolean enabled;
	private Boolean autoComplete;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		if (includeAttributes) {
			text = null;
			size = null;
			maxlen = null;
			readOnly = null;
			enabled = null;
			autoComplete = null;
		}

	}

	public void setText(String text) {
		this.text = text;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setMaximumLength(String maxlen) {
		this.maxlen = maxlen;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = (enabled ? Boolean.TRUE : Boolean.FALSE);
	}
	
	public void setReadOnly(boolean readOnly) {
		this.readOnly = (readOnly ? Boolean.TRUE : Boolean.FALSE);
	}
	
	/**
	 * Both getters report true when the attribute was never set.
	 */
	public boolean getReadOnly() {
		return (readOnly != null) ? readOnly.booleanValue() : true;
	}
	
	public boolean getEnabled() {
		return (enabled != null) ? enabled.booleanValue() : true;
	}

	public String getText() {
		return text;
	}

	public String getSize() {
		return size;
	}

	public String getMaximumLength() {
		return maxlen;
	}
	
	public void setAutoComplete(boolean value) {
		this.autoComplete = (value ? Boolean.TRUE : Boolean.FALSE);
	}

	public int doStartTag() throws JspException {

		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.TextEntry");
		}

		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();

		// The wrapped object is cast to the concrete HTML TextEntry, so a wrapped class name set
		// to any other type fails here with a ClassCastException.
		TextEntry textComp = (TextEntry) getWrappedObject();

		if (text != null) {
			textComp.setText(text);
		}

		// Empty strings are skipped, as in TextAreaTag.
		if ((size != null) && (size.length() > 0)) {
			// A non-numeric string makes Integer.parseInt throw NumberFormatException out of this
			// method.
			textComp.setSize(Integer.parseInt(size));
		}

		if ((maxlen != null) && (maxlen.length() > 0)) {
			textComp.setMaximumLength(Integer.parseInt(maxlen));
		}

		if (enabled != null) {
			textComp.setEnabled(enabled.booleanValue());
		}

		if (readOnly != null) {
			textComp.setReadOnly(readOnly.booleanValue());
		}
		
		// autoComplete has no getter; it reaches the component only through this step.
		if (autoComplete != null) {
			textComp.setAutoComplete(autoComplete.booleanValue());
		}

	}
}
