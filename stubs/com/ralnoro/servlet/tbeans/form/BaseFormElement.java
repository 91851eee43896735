// Stand-in for the outside framework's form element root: an element the form submits under its name, enabled or not.
package com.ralnoro.servlet.tbeans.form;

import java.util.concurrent.atomic.AtomicInteger;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public abstract class BaseFormElement extends BaseTransformation
{
    private static final AtomicInteger made = new AtomicInteger ();
    private String name;
    private boolean enabled = true;

    public void setName (String name)
    {
        this.name = name;
    }

    /** The name set, else one made up for this element. */
    public String getName ()
    {
        if (name == null)
            name = "element" + made.incrementAndGet ();
        return name;
    }

    public void setEnabled (boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEnabled ()
    {
        return enabled;
    }

    /** An input of the type with this element's name, state and value, then the further attributes. */
    protected String input (String type, String value, String more)
    {
        return "<input" + attribute ("type", type) + attribute ("name", getName ()) + attribute ("value", value)
            + more + (enabled ? "" : " disabled") + ">";
    }

    /** ' name' when on, else "". */
    protected static String flag (String name, boolean on)
    {
        return on ? " " + name : "";
    }

    /** ' autocomplete="on|off"', or "" when unset. */
    protected static String autoComplete (Boolean on)
    {
        return on == null ? "" : attribute ("autocomplete", on.booleanValue () ? "on" : "off");
    }
}
