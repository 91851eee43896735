/*
 * Bridges a JSP text-area tag to a BaseTextArea wrapped object, defaulting to the HTML TextArea
 * class regardless of render type. Setters keep attribute values as given. applyAttributes pushes
 * onto the component only those that were set, parsing rows and columns to integers at that point.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseTextArea;

import javax.servlet.jsp.JspException;

public class TextAreaTag extends BaseFormElementBodyTag {

	private String text;
	private String wrap;
	private String columns;
	private String rows;
	/**
	 * Boxed so null marks an attribute that was not given and nothing is sent for it.
	 */
	private Boolean readOnly;
	private Boolean enabled;

	/**
	 * initialize(true) clears every attribute so a reused instance carries none over;
	 * initialize(false) leaves them in place.
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		if (includeAttributes) {
			text = null;
			wrap = null;
			columns = null;
			rows = null;
			readOnly = null;
			enabled = null;
		}

	}

	public void setText(String text) {
		this.text = text;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public void setColumns(String columns) {
		this.columns = columns;
	}

	public void setWrap(String wrap) {
		this.wrap = wrap;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = (enabled ? Boolean.TRUE : Boolean.FALSE);
	}
	
	public void setReadOnly(boolean readOnly) {
		this.readOnly = (readOnly ? Boolean.TRUE : Boolean.FALSE);
	}
	
	/**
	 * Reports true when unset, although applyAttributes then sends nothing to the component.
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

	public String getRows() {
		return rows;
	}

	public String getColumns() {
		return columns;
	}

	public String getWrap() {
		return wrap;
	}

	public int doStartTag() throws JspException {

		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.TextArea");
		}

		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();

		BaseTextArea textComp = (BaseTextArea) getWrappedObject();

		if (text != null) {
			textComp.setText(text);
		}

		if (wrap != null) {
			textComp.setWrap(wrap);
		}

		// An empty string is skipped like null; a non-numeric value makes Integer.parseInt throw
		// NumberFormatException, which is not wrapped here since this method has no handler.
		if ((rows != null) && (rows.length() > 0)) {
			textComp.setRows(Integer.parseInt(rows));
		}

		if ((columns != null) && (columns.length() > 0)) {
			textComp.setColumns(Integer.parseInt(columns));
		}
		
		if (enabled != null) {
			textComp.setEnabled(enabled.booleanValue());
		}

		if (readOnly != null) {
			textComp.setReadOnly(readOnly.booleanValue());
		}
	}
}
