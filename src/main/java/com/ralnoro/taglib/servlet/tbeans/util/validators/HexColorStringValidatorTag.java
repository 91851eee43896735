package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the HexColorStringValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator
 *
 * @sas.tag info="Sets attributes in HexColorStringValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.BaseValidatorTag
 */
public class HexColorStringValidatorTag extends BaseValidatorTag {
    /**
     * Null means the attribute was not given; the getter would fail on null, so it is called only
     * after the null check in applyAttributes.
     */
    private Boolean sasColorsOnly;
    /**
     * This field shadows the private validator field of BaseValidatorTag.
     */
    private com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator validator;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            sasColorsOnly = null;
        }
        validator = null;
    }


    /**
     * Specifies whether the validation is restricted to SAS hex color String such as colorbcc000.
     * @param sasColorsOnly  <code>true </code> means that only SAS color Strings are valid.
     * 
     * @sas.bean.property Means that only SAS color strings such as colorbcc000.
     */
    public void setSasColorsOnly(boolean sasColorsOnly) {
        this.sasColorsOnly = (sasColorsOnly ? Boolean.TRUE : Boolean.FALSE);
    }
    
    /**
     * Returns whether the validator accepts only SAS color strings such as colorbcc000.
     * @return <code>true</code> if the validator accepts only SAS color Strings.
     */
    public boolean isSasColorsOnly() {
        return sasColorsOnly.booleanValue();
    }

    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator)getWrappedObject();
        if (sasColorsOnly != null) {
            // The guard is needed because isSasColorsOnly unboxes the field without a null check.
            validator.setSasColorsOnly(isSasColorsOnly());
        }

        // Handle our parent.. if there is one...
        Object parent = getParent();
        // The composite parent is checked before the general BaseBodyTag case, because a
        // CompositeValidatorTag is also a BaseBodyTag.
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
