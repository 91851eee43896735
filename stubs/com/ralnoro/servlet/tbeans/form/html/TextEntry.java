// Stand-in for the outside framework's HTML text entry: writes an <input type="text"> from its properties.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.util.validators.GenericValidatorInterface;
import com.ralnoro.util.validators.ValidatorInterface;

public class TextEntry extends BaseFormElement implements GenericValidatorInterface
{
    private String text;
    private Integer size;
    private Integer maximumLength;
    private boolean readOnly;
    private Boolean autoComplete;

    public void setText (String text)
    {
        this.text = text;
    }

    public String getText ()
    {
        return text;
    }

    public void setSize (int size)
    {
        this.size = size;
    }

    public void setMaximumLength (int maximumLength)
    {
        this.maximumLength = maximumLength;
    }

    public void setReadOnly (boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public void setAutoComplete (boolean autoComplete)
    {
        this.autoComplete = autoComplete;
    }

    public void write (JspWriter out) throws IOException
    {
        out.print (input ("text", text, attribute ("size", size) + attribute ("maxlength", maximumLength)
            + flag ("readonly", readOnly) + autoComplete (autoComplete)));
        out.print (GenericValidatorInterface.script (validator, getName ()));
    }

    private ValidatorInterface validator;

    /** The check of the value, written after the element as its validate property. */
    public void setValidator (ValidatorInterface validator)
    {
        this.validator = validator;
    }
}
