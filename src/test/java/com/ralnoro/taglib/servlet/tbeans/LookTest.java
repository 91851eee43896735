/*
 * Renders look pages for banners, a page with no session, label styles and property setting, and
 * checks fragments of the returned HTML. The banner page holds three cases: a full banner with
 * body, a bare one that writes a divider, and one with an empty body that writes none. The
 * setProperty page is loaded by two tests, each checking its own marker.
 */
package com.ralnoro.taglib.servlet.tbeans;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class LookTest
{
    @Test
    public void bannerWritesItsPartsThenBodyOrDividerInTheContentArea () throws Exception
    {
        String html = JspPages.get ("look/banner.jsp");
        // Text is escaped on output, so the ampersand in the secondary title appears as an entity.
        assertTrue (html, html.contains ("full=[<div class=\"banner\"><span class=\"bannerTitle\">Sales</span>"
            + "<span class=\"bannerSecondaryTitle\">Q3 &amp; Q4</span><span class=\"bannerUser\">Ann (Admin)</span>"));
        assertTrue (html, html.contains ("<a href=\"about.jsp\">About Sales</a>"));
        assertTrue (html, html.contains ("<div class=\"bannerContent\">Main <b>content</b></div>]"));
        // no body: the divider comes from the bean taken before the base end tag cleared it
        assertTrue (html, html.contains ("bare=[<div class=\"miniBanner\"><span class=\"bannerBreadCrumb\">Reports</span></div>"
            + "<div class=\"bannerContent\"><hr class=\"bannerContentDivider\"></div>]"));
        // an empty body writes no divider when showDivider is false
        assertTrue (html, html.contains ("empty=[<div class=\"miniBanner\"></div><div class=\"bannerContent\"></div>]"));
    }

    @Test
    public void aPageWithoutASessionWritesItsBannerAndStyleSheetLinks () throws Exception
    {
        String html = JspPages.get ("look/noSession.jsp");
        // Only the start of each run is matched, so anything after the title span or the first
        // link is left unchecked.
        assertTrue (html, html.contains ("banner=[<div class=\"banner\"><span class=\"bannerTitle\">Sales</span></div>"));
        assertTrue (html, html.contains ("sheet=[<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/label.css\">"));
    }

    @Test
    public void styleInfoAndKeyedStylesGoOnTheLabel () throws Exception
    {
        String html = JspPages.get ("look/style.jsp");
        // Style info supplies both the class and the inline style of the label span.
        assertTrue (html, html.contains ("main=[<span class=\"greeting\" style=\"color:red\">Hi</span>]"));
        // the second LINK entry keeps the class of the first and sets its own style
        assertTrue (html, html.contains (
            "keyed=[<span class=\"main\"><a href=\"menu.jsp\" class=\"nav\" style=\"font-weight:bold\">Menu</a></span>]"));
    }

    @Test
    public void setPropertySetsTheDataPropertyOrTheNamedOne () throws Exception
    {
        String html = JspPages.get ("look/setProperty.jsp");
        assertTrue (html, html.contains ("text=[Hello there]"));
        assertTrue (html, html.contains ("named=[<a href=\"next.jsp\">Go</a>]"));
    }

    @Test
    public void anUnconvertibleValueLeavesThePropertyAlone () throws Exception
    {
        String html = JspPages.get ("look/setProperty.jsp");
        // The value comes back as escaped text of the markup, not as a rendered bold element.
        assertTrue (html, html.contains ("bad=[&lt;b&gt;x&lt;/b&gt;]"));
    }
}
