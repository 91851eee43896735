// Stand-in for the outside framework's minimum-value composite: the value must be a number, no less than minValue, and pass any validators added.
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.util.validators.CompositeValidator;

public class MinimumValueCompositeValidator extends CompositeValidator
{
    private final MinimumValueValidator minimum = new MinimumValueValidator ();

    public MinimumValueCompositeValidator ()
    {
        addValidator (new NumericInputValidator ());
        addValidator (minimum);
    }

    public void setMinValue (int minValue)
    {
        minimum.setMinValue (minValue);
    }
}
