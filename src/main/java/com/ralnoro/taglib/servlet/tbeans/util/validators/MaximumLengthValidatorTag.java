package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the MaximumLengthValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.MaximumLengthValidator
 *
 * @sas.tag info="Sets attributes in MaximumLengthValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.BaseValidatorTag
 */
public class MaximumLengthValidatorTag extends BaseValidatorTag {
    /**
     * Null means no maximum was given; getMaxLength unboxes the field and fails while it is unset.
     */
    private Integer max;
    private com.ralnoro.servlet.tbeans.util.validators.MaximumLengthValidator validator;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            max = null;
        }
        validator = null;
    }


    /**
     * Sets the maximum String length.
     * @param max The maximum String length
     * 
     * @sas.bean.property The maximum String length
     */
    public void setMaxLength(int max) {
        // The int is boxed so that an unset value can be told apart from an explicit 0.
        this.max= new Integer(max);
    }

    /**
     * Returns the maximum String length.
     * @return The maximum String length.
     */
    public int getMaxLength() {
        return max;
    }

    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.util.validators.MaximumLengthValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.MaximumLengthValidator)getWrappedObject();
        // The guard keeps getMaxLength from unboxing a null field.
        if (max != null) {
            validator.setMaxLength(getMaxLength());
        }

        // Handle our parent.. if there is one...
        Object parent = getParent();
        // The composite parent is tested first because CompositeValidatorTag is also a
        // BaseBodyTag.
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
