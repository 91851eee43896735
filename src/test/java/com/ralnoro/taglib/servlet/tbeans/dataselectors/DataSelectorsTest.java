/*
 * Checks menu bars built for relational and OLAP data. The relational page prints a standalone
 * menu bar, then a composite after a composite: marker, whose menu must appear once and before its
 * table. The OLAP page checks the same once-and-first rule for its composite.
 */
package com.ralnoro.taglib.servlet.tbeans.dataselectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class DataSelectorsTest
{
    /**
     * The Sort menu's items, expected both in the standalone bar and in the composite.
     */
    private static final String SORT = "<div><a class=\"MenuItem\" href=\"?sort=name\">By name</a></div><div><a class=\"MenuItem\" href=\"?sort=crew\">By crew</a></div>";

    @Test
    public void aRelationalMenuBarListsTheProvidersActionsForItsTable () throws Exception
    {
        String html = JspPages.get ("menus/relational.jsp");
        // Cutting at the composite: marker keeps the standalone checks from matching the
        // composite's copy of the same menu.
        String alone = html.substring (0, html.indexOf ("composite:"));
        assertTrue (alone, alone.contains ("<tr><td><img src=\"left.gif\"></td><td class=\"MenuCell\"><span class=\"Menu\">Sort</span>"));
        assertTrue (alone, alone.contains (SORT + "</div></td><td class=\"MenuBarSeparator\"><img src=\"bar.gif\"></td>"
                                           + "<td class=\"MenuCell\"><span class=\"Menu\">Export</span>"));
        assertTrue (alone, alone.contains ("href=\"boats.csv\">As CSV</a>"));
        assertFalse (html, html.contains ("Not for boats"));

        String composite = html.substring (html.indexOf ("composite:"));
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // occurrences exactly; By crew must occur once.
        assertEquals (composite, 1, composite.split ("By crew", -1).length - 1);
        assertTrue (composite, composite.contains (SORT));
        assertTrue (composite, composite.indexOf ("By crew") < composite.indexOf ("<table class=\"tTable\""));
    }

    @Test
    public void anOLAPMenuBarIsWrittenByTheOLAPComposite () throws Exception
    {
        String html = JspPages.get ("menus/olap.jsp");
        assertTrue (html, html.contains ("<div><table class=\"MenuBar\""));
        assertTrue (html, html.contains ("<a class=\"Menu\" href=\"#\" onclick=\"return ralnoroMenu(this.parentNode)\">Slice</a>"));
        // split takes a regex, so the question mark in the href is escaped.
        assertEquals (html, 1, html.split ("<a class=\"MenuItem\" href=\"\\?slice=town\">By town</a>", -1).length - 1);
        assertTrue (html, html.indexOf ("By town") < html.indexOf (">Oslo<"));
    }
}
