// Stand-in for the outside framework's maximum validator: the value must be a number no greater than maxValue.
package com.ralnoro.servlet.tbeans.util.validators;

public class MaximumValueValidator extends JavaScriptValidator
{
    private int maxValue = Integer.MAX_VALUE;

    public void setMaxValue (int maxValue)
    {
        this.maxValue = maxValue;
    }

    protected String getDefaultMessage ()
    {
        return "The value must be a number no greater than " + maxValue + ".";
    }

    protected String getCheck ()
    {
        return "function (value) { return !/\\S/.test (value) || " + NUMBER + ".test (value) && Number (value) <= " + maxValue + "; }";
    }
}
