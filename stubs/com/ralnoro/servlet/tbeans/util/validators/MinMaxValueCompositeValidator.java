// Stand-in for the outside framework's range composite: the value must be a number between minValue and maxValue, and pass any validators added.
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.util.validators.CompositeValidator;

public class MinMaxValueCompositeValidator extends CompositeValidator
{
    private final MinimumValueValidator minimum = new MinimumValueValidator ();
    private final MaximumValueValidator maximum = new MaximumValueValidator ();

    public MinMaxValueCompositeValidator ()
    {
        addValidator (new NumericInputValidator ());
        addValidator (minimum);
        addValidator (maximum);
    }

    public void setMinValue (int minValue)
    {
        minimum.setMinValue (minValue);
    }

    public void setMaxValue (int maxValue)
    {
        maximum.setMaxValue (maxValue);
    }
}
