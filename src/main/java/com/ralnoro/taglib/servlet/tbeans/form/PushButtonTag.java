/*
 * Configures a wrapped push button from JSP tag attributes. doStartTag defaults the wrapped class,
 * and applyAttributes copies each attribute that was set onto the BasePushButton. The text
 * attribute is stored as label and handed to setLabel.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BasePushButton;

import javax.servlet.jsp.JspException;

/**
 * This is a tag handler class for HTML push buttons.
 *
 * This tag currently supports wrapping a BasePushButton subclass.
 */
public class PushButtonTag extends BaseFormElementBodyTag {

    private String    label;
    private String    type;
    private String    onSubmit;
    private Boolean   enabled;
    
    protected void initialize(boolean DoAll) {
    	super.initialize(DoAll);
    	if (DoAll) {
    		label    = null;
    		type     = null;
    		onSubmit = null;
    	    enabled  = null;
    	}
    }

    public void setType(String type)             { this.type     = type; }
    public void setText(String label)            { this.label = label; }
    public void setOnSubmit(String onsubmit)     { this.onSubmit = onsubmit; }
    public String getType()                      { return type; }
    public String getText()                      { return label; }
    public String getOnSubmit()                  { return onSubmit; }
	public void setEnabled(boolean enabled)     	{ this.enabled  = enabled ? Boolean.TRUE  : Boolean.FALSE; }
    /**
     * Unset reads as true; applyAttributes forwards enabled only after setEnabled has run.
     */
    public boolean getEnabled()                 { 
    	if (enabled != null) {
    		return enabled.booleanValue();
    	}
    	return true;
    }
    
    public int doStartTag() throws JspException {
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.PushButton");
		
		return super.doStartTag();
    }

    protected void applyAttributes() throws JspException {

        super.applyAttributes();

        // Throws ClassCastException, propagated unwrapped, if the wrapped object is not a
        // BasePushButton.
        BasePushButton pushButton = (BasePushButton) getWrappedObject();

        if (type  != null)          pushButton.setType(type);       
        if (label != null)          pushButton.setLabel(label);
        if (onSubmit != null)       pushButton.setOnSubmit(onSubmit);
    	if (enabled !=null) 	    pushButton.setEnabled(enabled);
    }
}
