// Stand-in for the outside framework's hidden field: holds the text the form submits unseen.
package com.ralnoro.servlet.tbeans.form;

public abstract class BaseHidden extends BaseFormElement
{
    private String text;

    public void setText (String text)
    {
        this.text = text;
    }

    public String getText ()
    {
        return text;
    }
}
