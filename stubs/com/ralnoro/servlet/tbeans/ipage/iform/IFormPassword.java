// Stand-in for the outside framework's small-device password field: a password input with its value.
package com.ralnoro.servlet.tbeans.ipage.iform;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public class IFormPassword extends BaseIFormElement
{
    private String value;

    public void setValue (String value)
    {
        this.value = value;
    }

    protected void writeInput (JspWriter out) throws IOException
    {
        out.print (input ("password", value, ""));
    }
}
