/*
 * Static lookups for localized strings, all delegating to one shared instance built with the
 * "Resources" name; the two-part forms join class key and sub key, so "JDBCConnectionTag." plus
 * "pageScopeError.txt" becomes the key "JDBCConnectionTag.pageScopeError.txt".
 */
package com.ralnoro.taglib.storage.jdbc;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    /**
     * Created once when the class loads and shared by every static method below.
     */
    private static RB rb = new RB();
    public RB()
    {
        super("Resources");
    }
    public static String getStringResource(String classKey, String subKey)
    {
        return(rb._getStringResource(classKey + subKey));
    }
    public static String getStringResource(String classKey, String subKey, Locale locale)
    {
        return (rb._getStringResource(classKey + subKey, locale));
    }
    public static String getStringResource(String key)
    {
        return(rb._getStringResource(key));
    }
    public static String getStringResource(String key, Locale locale)
    {
        return(rb._getStringResource(key, locale));
    }
    public static ResourceBundle getResources()
    {
        return(rb._getResources());
    }
}
