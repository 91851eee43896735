package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import java.text.SimpleDateFormat;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the DateStringValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.DateStringValidator
 *
 * @sas.tag info="Sets attributes in DateStringValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.BaseValidatorTag
 */
public class DateStringValidatorTag extends BaseValidatorTag {
    /**
     * A null format means none was given, and the validator keeps its own format.
     */
    private String format;
    /**
     * This field shadows the private validator field of BaseValidatorTag.
     */
    private com.ralnoro.servlet.tbeans.util.validators.DateStringValidator validator;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            format = null;
        }
        validator = null;
    }


    /**
     * Specifies the format of the String as defined in java.text.SimpleDateFormat.  
     * 
     * @param format The format of the String as defined in java.text.SimpleDateFormat.
     * 
     * @sas.bean.property Format of the String as defined in java.text.SimpleDateFormat
     */
    public void setFormat(String format) {
        this.format = format;
    }
    
    /**
     * Returns the format of the String as defined in java.text.SimpleDateFormat.
     * @return  The format of the String as defined in java.text.SimpleDateFormat.
     */
    public String getFormat() {
        return format;
    }

    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.util.validators.DateStringValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.DateStringValidator)getWrappedObject();
        if (format != null) {
            // The pattern follows java.text.SimpleDateFormat; an invalid pattern throws
            // IllegalArgumentException from here.
            validator.setFormat(new SimpleDateFormat(format));
        }

        // Handle our parent.. if there is one...
        Object parent = getParent();
        // A CompositeValidatorTag parent is checked first, because it is also a BaseBodyTag and
        // would otherwise take the setValidator branch.
        if ( (parent != null) && (parent instanceof CompositeValidatorTag)) {
            // Get the parent's instance.. 
            Object wrapParent = ((CompositeValidatorTag)parent).getWrappedObject();
            // Is the parent something we can wrap, if not, ignore it
            if ( (wrapParent != null) &&
                 (wrapParent instanceof com.ralnoro.util.validators.CompositeValidator) ) {
                ((com.ralnoro.util.validators.CompositeValidator)wrapParent).addValidator(validator);
            }
        }
        else if ( (parent != null) && (parent instanceof BaseBodyTag)) {
            // Get the parent's instance.. 
            Object wrapParent = ((BaseBodyTag)parent).getWrappedObject();
            // Is the parent something we can wrap, if not, ignore it
            if ( (wrapParent != null) &&
                 (wrapParent instanceof com.ralnoro.util.validators.GenericValidatorInterface) ) {
                ((com.ralnoro.util.validators.GenericValidatorInterface)wrapParent).setValidator(validator);
            }
        }
    }

}
