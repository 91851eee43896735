// Stand-in for the outside framework's resource access: the bundle of the given name in the subclass's own package, loaded on first use.
package com.ralnoro.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class RBBase
{
    private final String bundleName;

    protected RBBase (String bundleName)
    {
        this.bundleName = getClass ().getPackage ().getName () + "." + bundleName;
    }

    public ResourceBundle _getResources ()
    {
        return _getResources (Locale.getDefault ());
    }

    private ResourceBundle _getResources (Locale locale)
    {
        return ResourceBundle.getBundle (bundleName, locale, getClass ().getClassLoader ());
    }

    public String _getStringResource (String key)
    {
        return _getStringResource (key, Locale.getDefault ());
    }

    /** The text of key; the key itself when the bundle or the key is missing. */
    public String _getStringResource (String key, Locale locale)
    {
        try
        {
            return _getResources (locale == null ? Locale.getDefault () : locale).getString (key);
        } catch (MissingResourceException e)
        {
            return key;
        }
    }
}
