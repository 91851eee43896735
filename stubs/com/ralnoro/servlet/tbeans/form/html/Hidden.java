// Stand-in for the outside framework's HTML hidden field: writes an <input type="hidden"> with its name and text.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.BaseHidden;

public class Hidden extends BaseHidden
{
    public void write (JspWriter out) throws IOException
    {
        out.print (input ("hidden", getText (), ""));
    }
}
