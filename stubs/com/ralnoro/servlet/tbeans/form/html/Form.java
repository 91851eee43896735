// Stand-in for the outside framework's HTML form: writes the <form> head with its attributes and handlers, and the foot with the default validation script.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class Form extends BaseTransformation
{
    /** Validates the form when the page names no function: every element's own validate hook must pass. */
    public static final String DEFAULT_VALIDATION_FUNCTION = "ralnoroValidateForm";

    private String id;
    private String action;
    private String encodeType;
    private String method;
    private String target;
    private String validationFunctionName;
    private boolean validationEnabled;
    private String onSubmit;
    private Boolean autoComplete;
    private final Map<String, String> handlers = new LinkedHashMap<String, String> ();

    /** The form's id, which controls outside it name in their form attribute; none unless set. */
    public void setId (String id)
    {
        this.id = id;
    }

    public String getId ()
    {
        return id;
    }

    public void setAction (String action)
    {
        this.action = action;
    }

    public void setEncodeType (String encodeType)
    {
        this.encodeType = encodeType;
    }

    public void setMethod (String method)
    {
        this.method = method;
    }

    public void setTarget (String target)
    {
        this.target = target;
    }

    /** The JavaScript function, taking the form, whose result lets the form submit. */
    public void setValidationFunctionName (String validationFunctionName)
    {
        this.validationFunctionName = validationFunctionName;
    }

    public String getValidationFunctionName ()
    {
        return validationFunctionName == null ? DEFAULT_VALIDATION_FUNCTION : validationFunctionName;
    }

    public void setValidationEnabled (boolean validationEnabled)
    {
        this.validationEnabled = validationEnabled;
    }

    public boolean isValidationEnabled ()
    {
        return validationEnabled;
    }

    /** Script run on submit, after the validation when that is enabled. */
    public void setOnSubmit (String onSubmit)
    {
        this.onSubmit = onSubmit;
    }

    public void setAutoComplete (boolean autoComplete)
    {
        this.autoComplete = autoComplete;
    }

    /** The script of an event attribute such as "onreset"; null leaves it as it was. */
    public void setEventHandler (String event, String script)
    {
        if (script != null)
            handlers.put (event, script);
    }

    public void writeHeader (JspWriter out) throws IOException
    {
        String submit = onSubmit;
        if (validationEnabled)
            submit = "if (!" + getValidationFunctionName () + " (this)) return false;" + (onSubmit == null ? "" : " " + onSubmit);
        StringBuilder head = new StringBuilder ("<form");
        head.append (attribute ("id", id)).append (attribute ("action", action)).append (attribute ("method", method))
            .append (attribute ("enctype", encodeType)).append (attribute ("target", target))
            .append (attribute ("autocomplete", autoComplete == null ? null : autoComplete.booleanValue () ? "on" : "off"))
            .append (attribute ("onsubmit", submit));
        for (Map.Entry<String, String> handler : handlers.entrySet ())
            head.append (attribute (handler.getKey (), handler.getValue ()));
        out.print (head.append (">"));
    }

    public void writeFooter (JspWriter out) throws IOException
    {
        if (validationEnabled && validationFunctionName == null)
            out.print ("<script type=\"text/javascript\">function " + DEFAULT_VALIDATION_FUNCTION + " (form) {"
                + " for (var i = 0; i < form.elements.length; i++) { var check = form.elements[i].validate;"
                + " if (typeof check == \"function\" && !check (form.elements[i])) return false; }"
                + " return true; }</script>");
        out.print ("</form>");
    }

    public void write (JspWriter out) throws IOException
    {
        writeHeader (out);
        writeFooter (out);
    }
}
