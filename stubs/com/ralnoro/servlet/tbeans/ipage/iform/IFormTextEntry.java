// Stand-in for the outside framework's small-device text field: a text input with its value and input format.
package com.ralnoro.servlet.tbeans.ipage.iform;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public class IFormTextEntry extends BaseIFormElement
{
    private String value;
    private String format;

    public void setValue (String value)
    {
        this.value = value;
    }

    /** The input format mask, written as the input's data-format. */
    public void setFormat (String format)
    {
        this.format = format;
    }

    protected void writeInput (JspWriter out) throws IOException
    {
        out.print (input ("text", value, attribute ("data-format", format)));
    }
}
