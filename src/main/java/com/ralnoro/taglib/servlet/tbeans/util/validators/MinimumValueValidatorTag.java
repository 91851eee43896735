package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;

/**
 * This tag creates and initializes a <b><code>MinimumValueValidator</code></b> object.
 *

 * <br>
 * *** Note that this tag is not thread safe ***
 * <br>
 * For complete documentation on the attributes wrapped by this tag, please see
 * the javabeans documentation.
 * @see    com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator
 */
public class MinimumValueValidatorTag extends BaseValidatorTag
{
    /**
     * Kept as a nullable Integer so that applyAttributes can tell an unset attribute (null) from
     * an explicit minimum of zero.
     */
    private Integer min;

    private MinimumValueValidator validator;


    /**
     * Initializes the validation tag (includes both attribute and non-attribute fields).
     * @param includeAttributes whether to initialize the attribute fields.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);

        if (includeAttributes) {
            min = null;
        }

        this.validator = null;
    }

    /**
     * Set the minimum allowed numeric value for this validator.
     * @param  min the minimum value expected
     */
    public void setMinValue(int min)
    {
        this.min = new Integer(min);
    }

    /**
     * Returns the minimum allowed numeric value for this validator.
     */
    public int getMinValue()
    {
        // Auto-unboxing throws NullPointerException when setMinValue has not been called since the
        // last initialize(true).
        return (min);
    }

    public int doStartTag()
        throws JspException
    {
        if (getWrappedClassName() == null) {
            // Only a default: a class name already supplied for the tag is kept, and the
            // superclass creates the wrapped object from this name.
            setWrappedClassName("com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator");
        }

        return (super.doStartTag());
    }

    protected void applyAttributes()
        throws JspException
    {
        super.applyAttributes();

        // Must follow super.applyAttributes(), which is where the wrapped object is available; the
        // cast fails if the class name does not yield a MinimumValueValidator.
        this.validator = (MinimumValueValidator) getWrappedObject();

        // Only an explicitly set minimum is pushed, so an unset attribute leaves the validator's
        // own default in place.
        if (min != null) {
            this.validator.setMinValue(getMinValue());
        }

        //
        //  add this validator to a composite if needed
        //
        Object parent = getParent();

        // A composite parent collects several validators; any other body-tag parent whose object
        // takes a single validator gets this one set, replacing any earlier one. Other parents
        // leave the validator unattached.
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
