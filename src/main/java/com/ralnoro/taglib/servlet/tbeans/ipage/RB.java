/*
 * Exposes string lookups through static methods that delegate to one shared RB instance, which
 * passes "Resources" to the RBBase constructor.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB
extends RBBase
{
	private static RB rb = new RB();

	public RB()
	{
		super("Resources");
	}

	public static String getStringResource(final String classKey, final String subKey)
	{
		// Keys are joined with no separator, so callers end their class key with a dot:
		// "IMenuTag." and "nestedWarning.txt" give "IMenuTag.nestedWarning.txt".
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(final String classKey, final String subKey, final Locale locale)
	{
		return rb._getStringResource((classKey + subKey), locale);
	}

	public static String getStringResource(final String key)
	{
		return rb._getStringResource(key);
	}

	public static String getStringResource(final String key, final Locale locale)
	{
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
