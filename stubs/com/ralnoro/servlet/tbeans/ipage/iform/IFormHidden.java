// Stand-in for the outside framework's small-device hidden field: a hidden input carrying its value.
package com.ralnoro.servlet.tbeans.ipage.iform;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public class IFormHidden extends BaseIFormElement
{
    private String value;

    public void setValue (String value)
    {
        this.value = value;
    }

    /** The hidden input alone, without the page block around it. */
    public void write (JspWriter out) throws IOException
    {
        writeInput (out);
    }

    protected void writeInput (JspWriter out) throws IOException
    {
        out.print (input ("hidden", value, ""));
    }
}
