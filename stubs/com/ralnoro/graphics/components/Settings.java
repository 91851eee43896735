// Stand-in for the outside framework's chart parts: the shared bean root that keeps every property given to it under its name.
package com.ralnoro.graphics.components;

import java.awt.Color;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class Settings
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

    /** The value stored under name; when none is, the one initial makes (if initial is not null) is stored first. */
    @SuppressWarnings ("unchecked")
    protected <T> T get (String name, Supplier<T> initial)
    {
        if (initial != null && !settings.containsKey (name))
            settings.put (name, initial.get ());
        return (T) settings.get (name);
    }

    /** The settings as {name=value, ...}, colours as #rrggbb and arrays as lists. */
    public String toString ()
    {
        StringBuilder sb = new StringBuilder ("{");
        for (Map.Entry<String, Object> e : settings.entrySet ())
            sb.append (sb.length () > 1 ? ", " : "").append (e.getKey ()).append ('=').append (show (e.getValue ()));
        return sb.append ('}').toString ();
    }

    private static Object show (Object value)
    {
        if (value instanceof Object[])
            return Arrays.stream ((Object[]) value).map (Settings::show).collect (Collectors.toList ());
        return value instanceof Color ? hex ((Color) value) : value;
    }

    public static String hex (Color color)
    {
        return String.format ("#%06x", color.getRGB () & 0xffffff);
    }
}
