// Stand-in for the outside framework's HTML push button: writes an <input> of its type with its label and onclick handler.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.BasePushButton;

public class PushButton extends BasePushButton
{
    public void write (JspWriter out) throws IOException
    {
        out.print (input (getType (), getLabel (), attribute ("onclick", getOnSubmit ())));
    }
}
