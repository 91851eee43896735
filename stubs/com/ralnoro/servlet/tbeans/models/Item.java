// Stand-in for the outside framework's list item: a value, its text, a selected flag and the event handlers of its option or input.
package com.ralnoro.servlet.tbeans.models;

import java.util.LinkedHashMap;
import java.util.Map;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class Item
{
    private String value;
    private String text;
    private boolean selected;
    private final Map<String, String> handlers = new LinkedHashMap<String, String> ();

    public void setValue (String value)
    {
        this.value = value;
    }

    /** The value, else the text. */
    public String getValue ()
    {
        return value != null ? value : text;
    }

    public void setText (String text)
    {
        this.text = text;
    }

    /** The text, else the value. */
    public String getText ()
    {
        return text != null ? text : value;
    }

    public void setSelected (boolean selected)
    {
        this.selected = selected;
    }

    public void setOnBlur (String script)
    {
        handlers.put ("onblur", script);
    }

    public void setOnChange (String script)
    {
        handlers.put ("onchange", script);
    }

    public void setOnClick (String script)
    {
        handlers.put ("onclick", script);
    }

    public void setOnFocus (String script)
    {
        handlers.put ("onfocus", script);
    }

    public void setOnMouseOut (String script)
    {
        handlers.put ("onmouseout", script);
    }

    public void setOnMouseOver (String script)
    {
        handlers.put ("onmouseover", script);
    }

    public void setOnMouseDown (String script)
    {
        handlers.put ("onmousedown", script);
    }

    public void setOnMouseUp (String script)
    {
        handlers.put ("onmouseup", script);
    }

    public void setOnKeyDown (String script)
    {
        handlers.put ("onkeydown", script);
    }

    public void setOnKeyUp (String script)
    {
        handlers.put ("onkeyup", script);
    }

    public void setOnKeyPress (String script)
    {
        handlers.put ("onkeypress", script);
    }

    /** The handlers as HTML attributes, e.g. ' onclick="pick()"', in the order they were set. */
    public String getHandlerAttributes ()
    {
        StringBuilder sb = new StringBuilder ();
        for (Map.Entry<String, String> handler : handlers.entrySet ())
            sb.append (BaseTransformation.attribute (handler.getKey (), handler.getValue ()));
        return sb.toString ();
    }

    /** The text. */
    public String toString ()
    {
        return String.valueOf (getText ());
    }
}
