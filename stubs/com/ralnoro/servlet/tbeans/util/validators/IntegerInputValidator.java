// Stand-in for the outside framework's whole-number validator: the value must be an integer.
package com.ralnoro.servlet.tbeans.util.validators;

public class IntegerInputValidator extends JavaScriptValidator
{
    protected String getDefaultMessage ()
    {
        return "The value must be a whole number.";
    }

    protected String getCheck ()
    {
        return blankOr ("/^\\s*[-+]?\\d+\\s*$/");
    }
}
