// Stand-in for the outside framework's theme: a name, its style sheets by style name, and its images by key with their URLs and alternate text.
package com.ralnoro.framework.themes.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Theme
{
    private final String name;
    private final Map<String, String> styleSheets = new LinkedHashMap<String, String> ();
    private final Map<String, String[]> images = new HashMap<String, String[]> ();

    public Theme (String name)
    {
        this.name = name;
    }

    public String getName ()
    {
        return name;
    }

    public void addStyleSheet (String styleName, String url)
    {
        styleSheets.put (styleName, url);
    }

    /** Style name to URL, in the order they were added. */
    public Map<String, String> getStyleSheets ()
    {
        return Collections.unmodifiableMap (styleSheets);
    }

    public void addImage (String key, String url, String altText)
    {
        images.put (key, new String[] { url, altText });
    }

    public String getImageURL (String key)
    {
        return images.containsKey (key) ? images.get (key)[0] : null;
    }

    public String getImageAltText (String key)
    {
        return images.containsKey (key) ? images.get (key)[1] : null;
    }

    /** True when the theme holds name among its resources of that kind ("IMAGE"). */
    public boolean isValidName (String kind, String name)
    {
        return "IMAGE".equals (kind) && images.containsKey (name);
    }
}
