// Stand-in for the outside framework's small-device form: a titled form with method and action, its elements in the order they were added, and a submit button with the action label.
package com.ralnoro.servlet.tbeans.ipage.iform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.ipage.BaseIPage;

public class IForm extends BaseIPage
{
    private final List<BaseIFormElement> elements = new ArrayList<BaseIFormElement> ();
    private String method;
    private String action;
    private String actionLabel;

    public void setMethod (String method)
    {
        this.method = method;
    }

    public void setAction (String action)
    {
        this.action = action;
    }

    /** The submit button's label. */
    public void setActionLabel (String actionLabel)
    {
        this.actionLabel = actionLabel;
    }

    /** Appends an element, submitted as "field" and its position (field1, field2, ...). */
    public void add (BaseIFormElement element)
    {
        elements.add (element);
        element.field = "field" + elements.size ();
    }

    protected void writeContent (JspWriter out) throws IOException
    {
        out.print ("<form" + attribute ("action", action) + attribute ("method", method) + ">");
        for (BaseIFormElement element : elements)
            element.write (out);
        out.print ("<p><input type=\"submit\"" + attribute ("value", actionLabel) + "/></p></form>");
    }
}
