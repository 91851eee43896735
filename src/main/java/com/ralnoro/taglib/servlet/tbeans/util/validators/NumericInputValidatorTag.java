package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;

/**
 * This tag creates and initializes a <b><code>NumericInputValidator</code></b> object.
 *

 * <br>
 * *** Note that this tag is not thread safe ***
 * <br>
 * For complete documentation on the attributes wrapped by this tag, please see
 * the javabeans documentation.
 * @see    com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator
 */
public class NumericInputValidatorTag extends BaseValidatorTag
{
    private NumericInputValidator validator;


    /**
     * Initializes the validation tag (includes both attribute and non-attribute fields).
     * @param includeAttributes whether to initialize the attribute fields.
     */
    protected void initialize(boolean includeAttributes)
    {
        // Always clears the cached validator, whether or not attribute fields are reset, so a
        // reused tag never holds the previous use's object.
        super.initialize(includeAttributes);
        this.validator = null;
    }

    public int doStartTag()
        throws JspException
    {
        if (getWrappedClassName() == null) {
            // Default class used only when no wrapped class name was set on the tag.
            setWrappedClassName("com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator");
        }

        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();

        // Cast after super.applyAttributes() has produced the wrapped object.
        this.validator = (NumericInputValidator) getWrappedObject();

        Object parent = getParent();

        // Composite parents accumulate validators through addValidator; other body-tag parents
        // take this one through setValidator, which replaces rather than adds.
        if (parent != null && parent instanceof CompositeValidatorTag) {
            Object wrapParent = ((CompositeValidatorTag) parent).getWrappedObject();

            if (wrapParent instanceof CompositeValidator) {
                ((CompositeValidator) wrapParent).addValidator(this.validator);
            }
        } else if (parent != null && parent instanceof BaseBodyTag) {
            Object wrapParent = ((BaseBodyTag) parent).getWrappedObject();

            if (wrapParent instanceof GenericValidatorInterface) {
                ((GenericValidatorInterface) wrapParent).setValidator(this.validator);
            }
        }
    }
}
