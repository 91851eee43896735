// Stand-in for the outside framework's maximum-value composite: the value must be a number, no greater than maxValue, and pass any validators added.
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.util.validators.CompositeValidator;

public class MaximumValueCompositeValidator extends CompositeValidator
{
    private final MaximumValueValidator maximum = new MaximumValueValidator ();

    public MaximumValueCompositeValidator ()
    {
        addValidator (new NumericInputValidator ());
        addValidator (maximum);
    }

    public void setMaxValue (int maxValue)
    {
        maximum.setMaxValue (maxValue);
    }
}
