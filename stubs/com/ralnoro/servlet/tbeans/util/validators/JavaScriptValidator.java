// Stand-in for the outside framework's client-side validator: writes a JavaScript function that checks an element's value and reports its message on failure.
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.text.Message;
import com.ralnoro.util.validators.ValidatorInterface;

public abstract class JavaScriptValidator implements ValidatorInterface
{
    /** A JavaScript regular expression for a decimal number, with optional sign and exponent. */
    protected static final String NUMBER = "/^\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?\\s*$/";

    private String validationFunctionName;
    private String errorHandlerFunctionName;
    private String clearErrorsFunctionName;
    private Message validationMessage;

    public void setValidationFunctionName (String validationFunctionName)
    {
        this.validationFunctionName = validationFunctionName;
    }

    /** The page's function, called with the message and the element when the check fails; else the message is shown by alert. */
    public void setErrorHandlerFunctionName (String errorHandlerFunctionName)
    {
        this.errorHandlerFunctionName = errorHandlerFunctionName;
    }

    /** The page's function, called with the element before each check, that clears the errors shown before. */
    public void setClearErrorsFunctionName (String clearErrorsFunctionName)
    {
        this.clearErrorsFunctionName = clearErrorsFunctionName;
    }

    /** Replaces the validator's own message. */
    public void setValidationMessage (Message validationMessage)
    {
        this.validationMessage = validationMessage;
    }

    public Message getValidationMessage ()
    {
        return validationMessage != null ? validationMessage : new Message (getDefaultMessage ());
    }

    /** The validator's own message. */
    protected abstract String getDefaultMessage ();

    /**
     * A JavaScript function expression taking the value (a string) and returning whether it passes. A blank value
     * passes every check but the required one, so a field that may stay empty is checked only when filled.
     */
    protected abstract String getCheck ();

    public String getFunctionName (String defaultName)
    {
        return validationFunctionName != null ? validationFunctionName : defaultName;
    }

    public String getScript (String defaultName)
    {
        String message = ValidatorInterface.quote (getValidationMessage ().toString ());
        return "function " + getFunctionName (defaultName) + " (element) { var value = element.value == null ? \"\" : String (element.value);"
            + (clearErrorsFunctionName == null ? "" : " " + clearErrorsFunctionName + " (element);")
            + " if ((" + getCheck () + ") (value)) return true;"
            + (errorHandlerFunctionName == null ? " alert (" + message + ");" : " " + errorHandlerFunctionName + " (" + message + ", element);")
            + " return false; }";
    }

    /** A check that passes a blank value, or one the regular expression matches. */
    protected static String blankOr (String regularExpression)
    {
        return "function (value) { return !/\\S/.test (value) || " + regularExpression + ".test (value); }";
    }
}
