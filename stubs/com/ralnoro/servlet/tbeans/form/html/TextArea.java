// Stand-in for the outside framework's HTML text area: writes a <textarea> holding its escaped text.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.BaseTextArea;
import com.ralnoro.util.validators.GenericValidatorInterface;
import com.ralnoro.util.validators.ValidatorInterface;

public class TextArea extends BaseTextArea implements GenericValidatorInterface
{
    public void write (JspWriter out) throws IOException
    {
        out.print ("<textarea" + attribute ("name", getName ()) + attribute ("rows", getRows ())
            + attribute ("cols", getColumns ()) + attribute ("wrap", getWrap ()) + flag ("readonly", isReadOnly ())
            + flag ("disabled", !isEnabled ()) + ">" + encode (getText ()) + "</textarea>");
        out.print (GenericValidatorInterface.script (validator, getName ()));
    }

    private ValidatorInterface validator;

    /** The check of the value, written after the element as its validate property. */
    public void setValidator (ValidatorInterface validator)
    {
        this.validator = validator;
    }
}
