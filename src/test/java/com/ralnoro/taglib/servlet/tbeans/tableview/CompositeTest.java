/*
 * Checks that the table composite writes its title, table, navigation bar and footer in the order
 * its layout gives, and that its row bar pages across requests. count and href are package-level
 * helpers that other tests in this package can also use.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class CompositeTest
{
    /** How often part occurs in html. */
    static int count (String html, String part)
    {
        // The search restarts one character after each match, so overlapping matches count. For
        // example, "aaa" contains "aa" twice.
        int n = 0;
        for (int at = html.indexOf (part); at >= 0; at = html.indexOf (part, at + 1))
            n++;
        return n;
    }

    /** The target of the link labelled label, unescaped. */
    static String href (String html, String label)
    {
        // The label is inserted unquoted into the regex, and only the first matching link is used.
        Matcher m = Pattern.compile ("href=\"([^\"]*)\">" + label + "</a>").matcher (html);
        assertTrue (label + " link in " + html, m.find ());
        return m.group (1).replace ("&amp;", "&");
    }

    @Test
    public void theCompositeWritesEachPartOnceInItsLayout () throws Exception
    {
        String html = JspPages.get ("composite/composite.jsp");
        String title = "<div>Boats</div>";
        String table = "<table class=\"bTable\"";
        String bar = "<div class=\"nNavigationBarElement\">";
        String footer = "<div>End of boats</div>";
        for (String part : new String[] {title, table, bar, footer})
            assertEquals (part + " in " + html, 1, count (html, part));
        assertTrue (html, html.indexOf (title) < html.indexOf (table) && html.indexOf (table) < html.indexOf (bar)
                    && html.indexOf (bar) < html.indexOf (footer));
        assertTrue (html, html.contains (">Boat 2<") && !html.contains (">Boat 3<"));

        // A layout given as a parameter writes only the placeholders it names. Here the footer
        // goes in bold before the table, and the title and bar are dropped.
        html = JspPages.get ("composite/composite.jsp?layout=" + java.net.URLEncoder.encode ("<b>{TABLEVIEW_FOOTER}</b>{TABLEVIEW_TABLEDATA}", "UTF-8"));
        assertTrue (html, html.contains ("<b>End of boats</b><table class=\"bTable\""));
        assertFalse (html, html.contains ("Boats</") || html.contains ("NavigationBarElement"));

        html = JspPages.get ("composite/composite.jsp?file=short");
        // The short layout file puts the title in an h1 and the bar before the table.
        assertTrue (html, html.contains ("<h1>Boats</h1><div><div class=\"nNavigationBarElement\">"));
        assertTrue (html, html.indexOf ("Rows 1-2 of 5") < html.indexOf (table));
    }

    @Test
    public void theRowNavigationBarPagesForwardAndBackAcrossRequests () throws Exception
    {
        String html = JspPages.get ("composite/composite.jsp");
        // The hrefs start with "?", so adding one to the page path gives the next request.
        html = JspPages.get ("composite/composite.jsp" + href (html, "Page forward"));
        assertTrue (html, html.contains (">Boat 3<") && html.contains (">Boat 4<") && !html.contains (">Boat 2<"));
        assertTrue (html, html.contains ("Rows 3-4 of 5"));
        // Five rows at two per page put the last page's start at row 4, because 5 - 2 + 1 = 4.
        assertEquals ("?c1.row=4", href (html, "Last"));
        html = JspPages.get ("composite/composite.jsp" + href (html, "Page back"));
        assertTrue (html, html.contains (">Boat 1<") && !html.contains (">Boat 3<"));
    }
}
