// Stand-in for the outside framework's password field: holds its text, size, maximum length and flags.
package com.ralnoro.servlet.tbeans.form;

public abstract class BasePassword extends BaseFormElement
{
    private String text;
    private Integer size;
    private Integer maximumLength;
    private boolean readOnly;
    private Boolean autoComplete;

    public void setText (String text)
    {
        this.text = text;
    }

    public String getText ()
    {
        return text;
    }

    public void setSize (int size)
    {
        this.size = size;
    }

    public Integer getSize ()
    {
        return size;
    }

    public void setMaximumLength (int maximumLength)
    {
        this.maximumLength = maximumLength;
    }

    public Integer getMaximumLength ()
    {
        return maximumLength;
    }

    public void setReadOnly (boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly ()
    {
        return readOnly;
    }

    public void setAutoComplete (boolean autoComplete)
    {
        this.autoComplete = autoComplete;
    }

    /** null when never set. */
    public Boolean getAutoComplete ()
    {
        return autoComplete;
    }
}
