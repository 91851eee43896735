// Stand-in for the outside framework's validated component: a form element that takes a validator and writes its check.
package com.ralnoro.util.validators;

public interface GenericValidatorInterface
{
    /** The check of this element's value; a later one replaces it. */
    void setValidator (ValidatorInterface validator);

    /**
     * The script, written after the element, that defines the validator's function and hangs it on the last
     * element of that name as its validate property, which the form's validation calls; "" without a validator.
     */
    static String script (ValidatorInterface validator, String elementName)
    {
        if (validator == null)
            return "";
        String name = "ralnoroValidate_" + elementName.replaceAll ("[^A-Za-z0-9_$]", "_");
        return "<script type=\"text/javascript\">" + validator.getScript (name)
            + " (function () { var all = document.getElementsByName (" + ValidatorInterface.quote (elementName) + ");"
            + " all[all.length - 1].validate = " + validator.getFunctionName (name) + "; }) ();</script>";
    }
}
