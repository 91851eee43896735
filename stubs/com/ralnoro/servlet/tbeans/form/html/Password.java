// Stand-in for the outside framework's HTML password field: writes an <input type="password"> from its properties.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.BasePassword;
import com.ralnoro.util.validators.GenericValidatorInterface;
import com.ralnoro.util.validators.ValidatorInterface;

public class Password extends BasePassword implements GenericValidatorInterface
{
    public void write (JspWriter out) throws IOException
    {
        out.print (input ("password", getText (), attribute ("size", getSize ()) + attribute ("maxlength", getMaximumLength ())
            + flag ("readonly", isReadOnly ()) + autoComplete (getAutoComplete ())));
        out.print (GenericValidatorInterface.script (validator, getName ()));
    }

    private ValidatorInterface validator;

    /** The check of the value, written after the element as its validate property. */
    public void setValidator (ValidatorInterface validator)
    {
        this.validator = validator;
    }
}
