/*
 * Adds a text-entry element to the form of an enclosing IFormTag. doStartTag takes that form from
 * the parent, applyAttributes sets format and value on the wrapped IFormTextEntry, and doEndTag
 * appends the entry to the form.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormTextEntry;

import javax.servlet.jsp.JspException;

public class IFormTextEntryTag
	extends BaseIFormElementTag
{
	private static final String RB_KEY = "IFormInputTag.";
	
	private String format;
	private String value;

	private IFormTextEntry IFormTextEntryElement;

	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if (includeAttributes)
		{
			format = null;
			value = null;
		}
		IFormTextEntryElement = null;
	}

	public void setValue(String value) { this.value = value; }

	public String getValue() { return value; }
	
	public void setFormat(String format) { this.format = format; }

	public String getFormat() { return format; }

	public int doStartTag() throws JspException
	{
	    // A missing parent also fails this check, so the tag is accepted only directly inside an
	    // IFormTag.
	    if (!(getParent() instanceof IFormTag) ) {
	    	throw new IllegalStateException( RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()) );
	    } else {
	      form = (IForm)((IFormTag)getParent()).getWrappedObject();
	    }
	    
	    if ( getWrappedClassName() == null ) {
	      setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormTextEntry");
	    }
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		IFormTextEntryElement = (IFormTextEntry) getWrappedObject();
		// Null attributes leave the entry's own format and value unchanged.
		if (format != null)
		{
			IFormTextEntryElement.setFormat(format);
		}
		if (value != null)
		{
			IFormTextEntryElement.setValue(value);
		}
	}

	public int doEndTag() throws JspException
	{
		// Runs on every end tag, so each use of the tag adds one element to the form.
		form.add(IFormTextEntryElement);
		return EVAL_PAGE;
	}
}
