/*
 * Checks the HTML written by the menu bar tags for hover, click and selector menu types, and for
 * menus built from a model. Each test fetches a menus page through JspPages.get, sometimes with a
 * type or externalCommand parameter, and asserts exact fragments or their absence. The HOVER
 * constant holds the cell opening that hover menus share, so several assertions reuse it.
 */
package com.ralnoro.taglib.servlet.tbeans.menubar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class MenuBarTest
{
    /**
     * This is the opening of a top-level menu cell in hover mode. Its handlers call ralnoroMenu
     * with true on mouse over and false on mouse out.
     */
    private static final String HOVER = "<td class=\"mMenuCell\" onmouseover=\"ralnoroMenu(this,true)\" onmouseout=\"ralnoroMenu(this,false)\">";

    @Test
    public void aHorizontalBarWritesItsMenusSubmenuSeparatorAndDisabledItem () throws Exception
    {
        String html = JspPages.get ("menus/bar.jsp");
        // The bar table carries border, cellspacing and cellpadding, and its first cell is the
        // File menu with its target and dropdown.
        assertTrue (html, html.contains ("<table class=\"mMenuBar\" border=\"1\" cellspacing=\"0\" cellpadding=\"2\"><tr>" + HOVER
                                         + "<a class=\"mMenu\" href=\"file.jsp\" target=\"main\">File</a><div class=\"mMenuDropDown\""));
        // Open keeps its access key. A separator is written as an hr, and the disabled Print item
        // is a span.
        assertTrue (html, html.contains ("<a class=\"mMenuItem\" href=\"open.jsp\" target=\"main\" accesskey=\"o\">Open</a></div>"
                                         + "<hr class=\"mMenuItemSeparator\"><div><span class=\"mMenuItemDisabled\">Print</span></div>"));
        // A disabled item's URL is not written anywhere in the page.
        assertFalse (html, html.contains ("print.jsp"));
        // A submenu label is a span followed by &raquo;. Its dropdown starts hidden with absolute
        // positioning, and its item uses target _top.
        assertTrue (html, html.contains ("<span class=\"mMenu\">Recent</span> &raquo;<div class=\"mMenuDropDown\" style=\"white-space:nowrap;display:none;position:absolute\">"
                                         + "<div><a class=\"mMenuItem\" href=\"a.jsp\" target=\"_top\">a.txt</a></div></div></div></div></td>"));
        // A separator cell with a bar character sits between top-level menus. The Help label
        // carries its image inside the span.
        assertTrue (html, html.contains ("</td><td class=\"mMenuBarSeparator\">|</td>" + HOVER
                                         + "<span class=\"mMenu\">Help<img src=\"img/help.gif\"></span>"));
        // The ralnoroMenu script follows directly after the bar table.
        assertTrue (html, html.contains ("</td></tr></table><script>function ralnoroMenu("));
    }

    @Test
    public void aClickMenuOpensOnItsLabel () throws Exception
    {
        // In Click mode the label becomes an anchor with href "#" whose onclick passes the cell,
        // and no hover handlers are written.
        String html = JspPages.get ("menus/bar.jsp?type=Click");
        assertTrue (html, html.contains ("<td class=\"mMenuCell\"><a class=\"mMenu\" href=\"#\" onclick=\"return ralnoroMenu(this.parentNode)\">File</a>"));
        assertFalse (html, html.contains ("onmouseover"));
    }

    @Test
    public void aSelectorItemShowsItsComponentInItsMenu () throws Exception
    {
        String html = JspPages.get ("menus/selector.jsp?type=SELECTOR_EXPAND");
        assertTrue (html, html.contains ("<div class=\"MenuDropDown\" style=\"white-space:nowrap\"><div><a class=\"MenuItem\" href=\"today.jsp\">Today</a></div>"
                                         + "<div class=\"MenuSelector\">Pick a day</div></div>"));

        // The type is given here in lowercase and earlier in uppercase, and both select a selector
        // mode.
        html = JspPages.get ("menus/selector.jsp?type=selector_external");
        assertTrue (html, html.contains ("<a class=\"MenuItem\" href=\"?externalCommand=1\" target=\"_blank\">Date &hellip;</a>"));
        // In external mode the item links to ?externalCommand=1 in a new window. The selector
        // content is written after the table, in a hidden div with a generated id.
        assertTrue (html, html.contains ("</table><div id=\"ralnoroSelector1\" class=\"MenuSelector\" style=\"display:none\">Pick a day</div>"));
    }

    @Test
    public void aModelGivesTheWholeTree () throws Exception
    {
        String html = JspPages.get ("menus/model.jsp");
        // The model page writes each top-level menu in its own table row, and a nested menu More
        // opens inside Go's dropdown.
        assertTrue (html, html.contains ("<tr><td class=\"MenuCell\"><span class=\"Menu\">Go</span><div class=\"MenuDropDown\" style=\"white-space:nowrap\">"
                                         + "<div><a class=\"MenuItem\" href=\"home.jsp\">Home</a></div><hr class=\"MenuItemSeparator\">"
                                         + "<div class=\"MenuCell\"><span class=\"Menu\">More</span> &raquo;"));
        assertTrue (html, html.contains ("href=\"away.jsp\">Away</a>"));
        assertTrue (html, html.contains ("</td></tr><tr><td class=\"MenuCell\"><a class=\"Menu\" href=\"top.jsp\">Top</a></td></tr></table>"));
        // This page writes no script.
        assertFalse (html, html.contains ("<script>"));
    }

    @Test
    public void anUnknownMenuTypeLeavesTheDefaultAndAnExternalCommandEndsThePage () throws Exception
    {
        String html = JspPages.get ("menus/bar.jsp?type=sideways");
        // An unknown type leaves the hover mode in place, and the content after the bar is still
        // written.
        assertTrue (html, html.contains (HOVER + "<a class=\"mMenu\" href=\"file.jsp\""));
        assertTrue (html, html.contains ("After the bar."));

        html = JspPages.get ("menus/bar.jsp?externalCommand=1");
        assertTrue (html, html.contains ("</table><script>function ralnoroMenu("));
        // With externalCommand=1 the page stops after the bar's script, so the text after it is
        // missing.
        assertFalse (html, html.contains ("After the bar."));
    }
}
