/*
 * A static front for one shared resource helper bound to the base name "Resources"; every lookup
 * delegates to that single instance.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	private static RB   rb = new RB ();
	
	public RB ()
	{
		super ("Resources");
	}

    public static String getStringResource (String classKey, String subKey)
    {
        // The two key parts are joined with no separator: class key "Calendar." and sub key
        // "title" look up "Calendar.title".
        return rb._getStringResource (classKey + subKey);
    }

    public static String getStringResource (String classKey, String subKey, Locale locale)
    {
        return rb._getStringResource (classKey + subKey, locale);
    }

	public static String getStringResource (String key)
	{
		return rb._getStringResource (key);
	}

	public static String getStringResource (String key, Locale locale)
	{
		return rb._getStringResource (key, locale);
	}

	public static ResourceBundle getResources ()
	{
		return (rb._getResources ());
	}
}
