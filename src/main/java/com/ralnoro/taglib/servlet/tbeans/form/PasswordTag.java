/*
 * Configures a wrapped password form element from JSP tag attributes. doStartTag names a default
 * wrapped class when none is set. applyAttributes casts the wrapped object to BasePassword and
 * copies across each attribute that was given. Boxed fields stay null until their setter runs,
 * which keeps unspecified attributes from overriding the element's defaults.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BasePassword;

import javax.servlet.jsp.JspException;

/**
 * This is a tag handler class for HTML passwords.
 *
 * This tag currently supports wrapping a BasePassword subclass.
 */
public class PasswordTag extends BaseFormElementBodyTag
{
    // To support wrapped components
    private String     text;
    private Integer    size;
    private Integer    maxlen;
    private Boolean    enabled;
    private Boolean    readOnly;
    private Boolean    autoComplete;
   
    /**
     * With DoAll false the attribute values survive; only a full reset clears them.
     */
    protected void initialize(boolean DoAll) {
    	super.initialize(DoAll);
    	if (DoAll) {
	        text        = null;
	        size        = null;
	        maxlen      = null;
	        enabled     = null;
	        readOnly    = null;
    		autoComplete= null;
    	}
    }

    public void setText(String text)         { this.text       = text; }
    public void setSize(int size)            { this.size       = new Integer(size); }
    public void setMaximumLength(int maxlen) { this.maxlen     = new Integer(maxlen); }
    
    public String getText()  { return text; }
    /**
     * Both int getters throw NullPointerException if the matching setter was never called.
     */
    public int    getSize()  { return size.intValue(); }
    public int    getMaximumlength() { return maxlen.intValue(); }
    
    public void setEnabled(boolean enabled) 	{ this.enabled = enabled ? Boolean.TRUE: Boolean.FALSE; }
    public boolean getEnabled()    				{ 
    	if (enabled !=null) {
    		return enabled.booleanValue(); 
    	}
    	return true;
    }

    public void setReadOnly(boolean readOnly) 	{ this.readOnly = readOnly ? Boolean.TRUE : Boolean.FALSE; }
    /**
     * An unset readOnly reads as true here, as enabled does. applyAttributes does not use these
     * getters and forwards only values that were set.
     */
    public boolean getReadOnly()    				{ 
    	if (readOnly !=null) {
    		return readOnly.booleanValue(); 
    	}
    	return true;
    }

    public void setAutoComplete(boolean value) { autoComplete = value? Boolean.TRUE: Boolean.FALSE; }
    
    public int doStartTag() throws JspException {
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.Password");
		
		return super.doStartTag();
    }

    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // Throws ClassCastException if the wrapped class is not a BasePassword. This method does
        // not catch it, so it propagates unwrapped.
        BasePassword password = (BasePassword) getWrappedObject();
        
        if (text != null)         password.setText(text);
        if (size != null)         password.setSize(size.intValue()); 
        if (maxlen  != null)      password.setMaximumLength(maxlen.intValue());
        if (readOnly !=null)      password.setReadOnly(readOnly.booleanValue());
    	if (enabled !=null) 	  password.setEnabled(enabled.booleanValue());
    	if (autoComplete != null) password.setAutoComplete(autoComplete);
    }
}
