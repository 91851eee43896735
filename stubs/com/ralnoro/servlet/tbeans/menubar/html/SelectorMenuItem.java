// Stand-in for the outside framework's selector menu item: a component (a calendar, a list...) that a menu shows; it writes that component.
package com.ralnoro.servlet.tbeans.menubar.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class SelectorMenuItem extends BaseTransformation
{
    private BaseTransformation selector;

    public void setSelector (BaseTransformation selector)
    {
        this.selector = selector;
    }

    public void write (JspWriter out) throws IOException
    {
        if (selector != null)
            selector.write (out);
    }
}
