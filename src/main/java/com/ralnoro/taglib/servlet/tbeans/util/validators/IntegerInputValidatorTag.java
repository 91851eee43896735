package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Sets attributes in the IntegerInputValidator Java object and adds it to parent CompositeValidatorTag or GenericValidatorInterface object.
 * Developers do not call this class directly.
 * @see com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator
 *
 * @sas.tag info="Sets attributes in IntegerInputValidator Java object and adds it to parent composite validator or validator tag."
 * 
 * @see com.ralnoro.taglib.servlet.tbeans.util.validators.BaseValidatorTag
 */
public class IntegerInputValidatorTag extends BaseValidatorTag {
    /**
     * This tag adds no attributes of its own; it only picks the validator class and attaches the
     * validator to its parent.
     */
    private com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator validator;

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        validator = null;
    }


    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator");
        }
        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();
        validator = (com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator)getWrappedObject();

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
