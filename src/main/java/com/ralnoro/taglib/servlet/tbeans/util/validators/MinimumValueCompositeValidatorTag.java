package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the MinimumValueCompositeValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.MinimumValueCompositeValidator
 *
 * @sas.tag info="Sets attributes in MinimumValueCompositeValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.CompositeValidatorTag
 */
public class MinimumValueCompositeValidatorTag extends CompositeValidatorTag {
    /**
     * Null means no minimum was given; getMinValue unboxes the field and fails while it is unset.
     */
    private Integer min;
    /**
     * This field shadows the private validator field of CompositeValidatorTag.
     */
    private com.ralnoro.servlet.tbeans.util.validators.MinimumValueCompositeValidator validator;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            min = null;
        }
        validator = null;
    }



    
    /**
     * Sets the minimum value.
     * @param min The minimum value in the range being checked
     * 
     * @sas.bean.property The minimum value in the range being checked
     */
    public void setMinValue(int min) {
        this.min= new Integer(min);
    }
    
    /**
     * Returns the minimum value.
     * @return <code>min</code> The minimum value in the range being checked.
     */
    public int getMinValue() {
        return min;
    }


    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.util.validators.MinimumValueCompositeValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.MinimumValueCompositeValidator)getWrappedObject();
        // The guard keeps getMinValue from unboxing a null field.
        if (min != null) {
            validator.setMinValue(getMinValue());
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
