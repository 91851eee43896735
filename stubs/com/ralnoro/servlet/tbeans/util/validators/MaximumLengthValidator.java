// Stand-in for the outside framework's length validator: the value may have at most maxLength characters.
package com.ralnoro.servlet.tbeans.util.validators;

public class MaximumLengthValidator extends JavaScriptValidator
{
    private int maxLength = Integer.MAX_VALUE;

    public void setMaxLength (int maxLength)
    {
        this.maxLength = maxLength;
    }

    protected String getDefaultMessage ()
    {
        return "The value must be at most " + maxLength + " characters long.";
    }

    protected String getCheck ()
    {
        return "function (value) { return value.length <= " + maxLength + "; }";
    }
}
