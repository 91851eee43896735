// Stand-in for the outside framework's chart model root: keeps every setting given to it under its property name.
package com.ralnoro.graphics.components;

import java.util.LinkedHashMap;
import java.util.Map;

public class GraphModel
{
    private final Map<String, Object> settings = new LinkedHashMap<String, Object> ();

    /** The settings given so far, by property name, in the order they were first given. */
    public Map<String, Object> getSettings ()
    {
        return settings;
    }

    protected void put (String name, Object value)
    {
        settings.put (name, value);
    }

    public void setAntialiasedText (boolean antialiasedText)
    {
        put ("antialiasedText", antialiasedText);
    }

    public void setAntialiasedGraphics (boolean antialiasedGraphics)
    {
        put ("antialiasedGraphics", antialiasedGraphics);
    }
}
