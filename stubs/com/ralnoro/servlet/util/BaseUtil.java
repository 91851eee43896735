// Stand-in for the outside framework's page helpers: writes a theme's style sheet links and the <img> of a theme image key.
package com.ralnoro.servlet.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.servlet.tbeans.BaseTransformation;

public final class BaseUtil
{
    private BaseUtil ()
    {
    }

    /** One link a style sheet of the theme; with styleNames (split at commas or blanks) only those. */
    public static String getStyleSheetLinks (Theme theme, BrowserType browserType, String styleNames)
    {
        List<String> wanted = styleNames == null ? null : Arrays.asList (styleNames.trim ().split ("[,\\s]+"));
        StringBuilder links = new StringBuilder ();
        for (Map.Entry<String, String> sheet : theme.getStyleSheets ().entrySet ())
        {
            if (wanted == null || wanted.contains (sheet.getKey ()))
                links.append (links.length () == 0 ? "" : "\n").append (styleSheetLink (sheet.getValue ()));
        }
        return links.toString ();
    }

    public static String styleSheetLink (String href)
    {
        return "<link rel=\"stylesheet\" type=\"text/css\"" + BaseTransformation.attribute ("href", href) + ">";
    }

    /**
     * The img of a theme image key. With a bundle, the theme's alternate text is a key of that
     * resource bundle, looked up in the locale (the text itself when the key is missing).
     */
    public static String getImageFromTheme (Theme theme, String imageKey, String imgID, String onClick,
                                            String bundle, Locale locale)
    {
        String alt = theme.getImageAltText (imageKey);
        if (bundle != null && alt != null)
        {
            try
            {
                alt = ResourceBundle.getBundle (bundle, locale).getString (alt);
            } catch (MissingResourceException e)
            {
                // the theme's own text stays
            }
        }
        return "<img" + BaseTransformation.attribute ("src", theme.getImageURL (imageKey))
            + BaseTransformation.attribute ("alt", alt) + BaseTransformation.attribute ("id", imgID)
            + BaseTransformation.attribute ("onclick", onClick) + ">";
    }
}
