/*
 * Renders the look pages through JspPages.get and checks the markup they contain. It covers
 * stylesheet links for a theme, either all of its sheets or only those picked by name, and the
 * registered sheets and body lines when no theme is given. It also covers the image tag written
 * for a themed image key, and the empty output for an unknown key.
 */
package com.ralnoro.taglib;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LookTest
{
    /**
     * Each expected link starts with this text, then an href value, and ends with a quote, an
     * angle bracket and a newline.
     */
    private static final String LINK = "<link rel=\"stylesheet\" type=\"text/css\" href=\"";

    @Test
    public void styleSheetLinksTheThemesSheetsNarrowedByName () throws Exception
    {
        String html = JspPages.get ("look/styleSheet.jsp?theme=1");
        // The marker and brackets around each expected run prove nothing else was written between
        // them, e.g. named holds print.css and not main.css.
        assertTrue (html, html.contains ("all=[" + LINK + "themes/plateau/main.css\">\n" + LINK + "themes/plateau/print.css\">\n]"));
        assertTrue (html, html.contains ("named=[" + LINK + "themes/plateau/print.css\">\n]"));
    }

    @Test
    public void withoutThemeStyleSheetLinksRegisteredSheetsAndBodyLines () throws Exception
    {
        String html = JspPages.get ("look/styleSheet.jsp");
        assertTrue (html, html.contains ("all=[" + LINK + "styles/label.css\">\n]"));
        assertTrue (html, html.contains ("body=[" + LINK + "styles/label.css\">\n" + LINK + "styles/extra.css\">\n]"));
    }

    @Test
    public void themedImageWritesTheImageOfItsKey () throws Exception
    {
        String html = JspPages.get ("look/themedImage.jsp");
        assertTrue (html, html.contains (
            "known=[<img src=\"themes/plateau/logo.png\" alt=\"Our logo\" id=\"logo\" onclick=\"go(&#39;home&#39;)\">]"));
    }

    @Test
    public void anUnknownImageKeyWritesNothing () throws Exception
    {
        String html = JspPages.get ("look/themedImage.jsp");
        // Empty brackets after the marker show the tag wrote nothing at all.
        assertTrue (html, html.contains ("unknown=[]"));
    }
}
