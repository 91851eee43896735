package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the MinMaxValueCompositeValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.MinMaxValueCompositeValidator
 *
 * @sas.tag info="Sets attributes in MinMaxValueCompositeValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.CompositeValidatorTag
 */
public class MinMaxValueCompositeValidatorTag extends CompositeValidatorTag {
    /**
     * Each bound is null until it is set and is applied on its own, so min and max may be given
     * separately; both getters fail while their field is null.
     */
    private Integer min;
    private Integer max;
    /**
     * This field shadows the private validator field of CompositeValidatorTag.
     */
    private com.ralnoro.servlet.tbeans.util.validators.MinMaxValueCompositeValidator validator;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            min = null;
            max = null;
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

    /**
     * Sets the maximum value.
     * @param max The maximum value in the range being checked
     * 
     * @sas.bean.property The maximum value in the range being checked
     */
    public void setMaxValue(int max) {
        this.max= new Integer(max);
    }

    /**
     * Returns the maximum value.
     * @return <code>max</code> the maximum value in the range being checked.
     */
    public int getMaxValue() {
        return max;
    }


    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.util.validators.MinMaxValueCompositeValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.MinMaxValueCompositeValidator)getWrappedObject();
        // Each guard keeps its getter from unboxing a null field; no check here requires min to be
        // at most max.
        if (min != null) {
            validator.setMinValue(getMinValue());
        }
        if (max != null) {
            validator.setMaxValue(getMaxValue());
        }

        // Handle our parent.. if there is one...
        Object parent = getParent();
        // The composite parent is tested first because CompositeValidatorTag is also a
        // BaseBodyTag; the inherited doEndTag may also pass the validator to a
        // GenericValidatorInterface parent.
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
