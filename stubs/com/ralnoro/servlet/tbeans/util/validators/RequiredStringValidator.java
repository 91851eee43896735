// Stand-in for the outside framework's required-value validator: the value must not be blank.
package com.ralnoro.servlet.tbeans.util.validators;

public class RequiredStringValidator extends JavaScriptValidator
{
    protected String getDefaultMessage ()
    {
        return "A value is required.";
    }

    protected String getCheck ()
    {
        return "function (value) { return /\\S/.test (value); }";
    }
}
