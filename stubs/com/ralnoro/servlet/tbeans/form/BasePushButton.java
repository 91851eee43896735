// Stand-in for the outside framework's push button: holds its type (submit, reset or button), label and handler.
package com.ralnoro.servlet.tbeans.form;

public abstract class BasePushButton extends BaseFormElement
{
    private String type = "submit";
    private String label;
    private String onSubmit;

    public void setType (String type)
    {
        this.type = type;
    }

    public String getType ()
    {
        return type;
    }

    public void setLabel (String label)
    {
        this.label = label;
    }

    public String getLabel ()
    {
        return label;
    }

    /** Script run when the button is pressed. */
    public void setOnSubmit (String onSubmit)
    {
        this.onSubmit = onSubmit;
    }

    public String getOnSubmit ()
    {
        return onSubmit;
    }
}
