package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the MaximumValueValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.MaximumValueValidator
 *
 * @sas.tag info="Sets attributes in MaximumValueValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.BaseValidatorTag
 */
public class MaximumValueValidatorTag extends BaseValidatorTag {
    /**
     * Null means no maximum was given; getMaxValue unboxes the field and fails while it is unset.
     */
    private Integer max;
    private com.ralnoro.servlet.tbeans.util.validators.MaximumValueValidator validator;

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
        // The int is boxed so that an unset value can be told apart from an explicit 0.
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
                ("com.ralnoro.servlet.tbeans.util.validators.MaximumValueValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.MaximumValueValidator)getWrappedObject();
        // The guard keeps getMaxValue from unboxing a null field.
        if (max != null) {
            validator.setMaxValue(getMaxValue());
        }

        // Handle our parent.. if there is one...
        Object parent = getParent();
        // Inside a composite the validator is added to the list; under any other body tag whose
        // object accepts a validator it replaces that object's validator.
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
