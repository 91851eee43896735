// Stand-in for the outside framework's component registry: a request-scoped list of the style sheets the page's components registered, written as links.
package com.ralnoro.servlet.util;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class ComponentPropertyManager
{
    private final Set<String> styleSheets = new LinkedHashSet<String> ();

    /** The request's registry, made on first use. */
    public static ComponentPropertyManager getInstance (HttpServletRequest request)
    {
        String key = ComponentPropertyManager.class.getName ();
        ComponentPropertyManager manager = (ComponentPropertyManager) request.getAttribute (key);
        if (manager == null)
        {
            manager = new ComponentPropertyManager ();
            request.setAttribute (key, manager);
        }
        return manager;
    }

    /** A component registers the URL of a style sheet it needs. */
    public void addStyleSheet (String url)
    {
        styleSheets.add (url);
    }

    /** One link a registered style sheet, then one a further sheet (may be null), each once. */
    public String getStyleSheetLinks (Vector furtherSheets)
    {
        Set<String> all = new LinkedHashSet<String> (styleSheets);
        if (furtherSheets != null)
        {
            for (Object sheet : furtherSheets)
                all.add (String.valueOf (sheet));
        }
        StringBuilder links = new StringBuilder ();
        for (String sheet : all)
            links.append (links.length () == 0 ? "" : "\n").append (BaseUtil.styleSheetLink (sheet));
        return links.toString ();
    }
}
