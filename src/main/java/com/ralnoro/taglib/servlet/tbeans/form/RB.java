/*
 * Gives static access to localized strings from the "Resources" bundle through one shared instance
 * created when the class loads.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    private static RB rb = new RB();
    
    public RB() {
        super("Resources");
    }
    
    /**
     * The two-part forms concatenate classKey and subKey with no separator, so callers end
     * classKey with a dot, as the tags' RB_KEY values do.
     */
    public static String getStringResource(String classKey, String subKey)
    {
        return rb._getStringResource( classKey + subKey );
    }

    public static String getStringResource( String classKey, String subKey, Locale locale )
    {
        return rb._getStringResource( classKey + subKey, locale );
    }
    
    public static String getStringResource(String key)
    {
        return rb._getStringResource( key );
    }

    public static String getStringResource( String key, Locale locale )
    {
        return rb._getStringResource( key, locale );
    }
    
    public static ResourceBundle getResources()	{
    	return rb._getResources();
    }
}
