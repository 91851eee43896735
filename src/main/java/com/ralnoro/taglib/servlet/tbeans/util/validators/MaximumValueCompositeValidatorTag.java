package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the MaximumValueCompositeValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.MaximumValueCompositeValidator
 *
 * @sas.tag info="Sets attributes in MaximumValueCompositeValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.CompositeValidatorTag
 */
public class MaximumValueCompositeValidatorTag extends CompositeValidatorTag {
    /**
     * Null means no maximum was given; getMaxValue unboxes the field and fails while it is unset.
     */
    private Integer max;
    /**
     * This field shadows the private validator field of CompositeValidatorTag.
     */
    private com.ralnoro.servlet.tbeans.util.validators.MaximumValueCompositeValidator validator;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            max = null;
        }
        validator = null;
    }


    /**
     * Sets the maximum value.
     * @param max The maximum value in the range that is being checked
     * 
     * @sas.bean.property The maximum value in the range that is being checked
     */
    public void setMaxValue(int max) {
        this.max= new Integer(max);
    }

    /**
     * Returns the maximum value.
     * @return The maximum value in the range that is being checked
     */
    public int getMaxValue() {
        return max;
    }

    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.util.validators.MaximumValueCompositeValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        // The superclass applies nothing to this parent before this point; the parent of this tag
        // gets the validator here and again in the inherited doEndTag.
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.MaximumValueCompositeValidator)getWrappedObject();
        if (max != null) {
            // The guard keeps getMaxValue from unboxing a null field.
            validator.setMaxValue(getMaxValue());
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
