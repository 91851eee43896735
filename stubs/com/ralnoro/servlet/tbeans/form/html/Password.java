// Stand-in for the outside framework's HTML password field: writes an <input type="password"> from its properties.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.BasePassword;

public class Password extends BasePassword
{
    public void write (JspWriter out) throws IOException
    {
        out.print (input ("password", getText (), attribute ("size", getSize ()) + attribute ("maxlength", getMaximumLength ())
            + flag ("readonly", isReadOnly ()) + autoComplete (getAutoComplete ())));
    }
}
