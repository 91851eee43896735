package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;

/**
 * Base class that adapts a JavaScriptValidator object to a JSP tag.
 * Developers do not call this class directly.  It is called by the JSP taglib
 * mechanism.
 * This class is always and only called by classes that subclass it.
 */
public class BaseValidatorTag extends BaseTag {
    /**
     * A null field means the attribute was not given, and the validator's own value is kept.
     */
    private String validationFunctionName;
    private String errorHandlerFunctionName;
    private String message;
    private String clearErrorsFunctionName;
    private com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidator validator;


    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            validationFunctionName = null;
            errorHandlerFunctionName = null;
            clearErrorsFunctionName = null;
            message = null;
        }
        // The validator reference is cleared on every initialize, while the attribute fields are
        // cleared only when includeAttributes is set.
        validator = null;
    }


    /**
     * Sets the name of the JavaScript validation function.
     * @param name The name of the JavaScript validation function.
     * 
     * @sas.bean.property The name of the JavaScript validation function.  
     */
    public void setValidationFunctionName(String name) {
        validationFunctionName = name;
    }

    /**
     * Returns the name of the JavaScript validation function.
     * @return The name of the JavaScript validation function.
     */
    public String getValidationFunctionName() {
        return validationFunctionName;
    }

    /**
     * Sets the name of an error handler function to invoke if the 
     * JavaScript validation does not succeed in the browser.
     * @param name The error handler function.
     * 
     * @sas.bean.property Name of an error handler function to invoke if the 
     * JavaScript validation does not succeed in the browser.
     */
    public void setErrorHandlerFunctionName(String name) {
        errorHandlerFunctionName  = name;
    }

    /**
     * Returns the name of an error handler function to invoke if the 
     * JavaScript validation does not succeed in the browser.
     * @return The error handler function name.
     */
    public String getErrorHandlerFunctionName() {
        return errorHandlerFunctionName;
    }
    
    /**
     * Sets the name of validator's clear errors function.
     * @param name The name of validator's clear errors function.
     * 
     * @sas.bean.property Name of validator's clear errors function.  
     */
    public void setClearErrorsFunctionName(String name) {
        clearErrorsFunctionName  = name;
    }
    
    /**
     * Gets the name of validator's clear errors function.
     * @return name The name of validator's clear errors function.
     */
    public String getClearErrorsFunctionName() {
        return clearErrorsFunctionName;
    }

    /**
     * Sets the error message to be displayed on the web page if the validation 
     * fails or cannot be performed on the browser.  
     * This message overrides the default one used by the validator.
     * @param message The error message to be displayed if the validator fails
     * 
     * @sas.bean.property Error message to be displayed if the validation fails
     */
    public void setErrorMessage(String message) {
        this.message = message;
    }

    /**
     * Returns this error message to be displayed if the validator fails.
     * @return  The message that is displayed when validation fails.
     */
    public String getErrorMessage() {
        return message;
    }


    protected void applyAttributes()
        throws JspException {
        super.applyAttributes();
        // The wrapped object must be a JavaScriptValidator or this cast fails; subclasses set the
        // wrapped class before the superclass start tag runs.
        validator = (com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidator)getWrappedObject();
        if (validationFunctionName != null) {
            validator.setValidationFunctionName(validationFunctionName);
        }
        if (errorHandlerFunctionName != null) {
            validator.setErrorHandlerFunctionName(errorHandlerFunctionName);
        }
        if (clearErrorsFunctionName != null) {
            validator.setClearErrorsFunctionName(clearErrorsFunctionName);
        }
        if (message != null) {
            // The message string is wrapped in a Message and replaces the default message of the
            // validator.
            validator.setValidationMessage(new Message(message));
        }
    }

}
