// Stand-in for the outside framework's minimum validator: the value must be a number no less than minValue.
package com.ralnoro.servlet.tbeans.util.validators;

public class MinimumValueValidator extends JavaScriptValidator
{
    private int minValue = Integer.MIN_VALUE;

    public void setMinValue (int minValue)
    {
        this.minValue = minValue;
    }

    protected String getDefaultMessage ()
    {
        return "The value must be a number no less than " + minValue + ".";
    }

    protected String getCheck ()
    {
        return "function (value) { return !/\\S/.test (value) || " + NUMBER + ".test (value) && Number (value) >= " + minValue + "; }";
    }
}
