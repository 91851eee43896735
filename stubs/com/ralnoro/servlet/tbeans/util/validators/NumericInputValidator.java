// Stand-in for the outside framework's number validator: the value must be a decimal number.
package com.ralnoro.servlet.tbeans.util.validators;

public class NumericInputValidator extends JavaScriptValidator
{
    protected String getDefaultMessage ()
    {
        return "The value must be a number.";
    }

    protected String getCheck ()
    {
        return blankOr (NUMBER);
    }
}
