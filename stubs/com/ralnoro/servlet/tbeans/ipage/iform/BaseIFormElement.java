// Stand-in for the outside framework's small-device form element: its prompt as a label, the input a subclass writes, and an accept button.
package com.ralnoro.servlet.tbeans.ipage.iform;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.ipage.BaseIPage;

public abstract class BaseIFormElement extends BaseIPage
{
    /** The name the element is submitted under: "field" and its position in the form (from 1). */
    String field;
    private String prompt;
    private String shortPrompt;
    private String acceptLabel;

    public void setPrompt (String prompt)
    {
        this.prompt = prompt;
    }

    /** Written as the input's title, to name the field in a short space. */
    public void setShortPrompt (String shortPrompt)
    {
        this.shortPrompt = shortPrompt;
    }

    public void setAcceptLabel (String acceptLabel)
    {
        this.acceptLabel = acceptLabel;
    }

    protected void writeContent (JspWriter out) throws IOException
    {
        out.print ("<p>");
        if (prompt != null)
            out.print ("<label" + attribute ("for", getName ()) + ">" + encode (prompt) + "</label> ");
        writeInput (out);
        if (acceptLabel != null)
            out.print (" <input type=\"submit\"" + attribute ("value", acceptLabel) + "/>");
        out.print ("</p>");
    }

    /** An input element with the field's name, the element's id and the short prompt as title. */
    protected String input (String type, String value, String extra)
    {
        return "<input" + attribute ("type", type) + attribute ("name", field) + attribute ("id", getName ())
            + attribute ("value", value) + attribute ("title", shortPrompt) + extra + "/>";
    }

    protected String getShortPrompt ()
    {
        return shortPrompt;
    }

    protected abstract void writeInput (JspWriter out) throws IOException;
}
