/*
 * Checks the widget tags either by searching rendered HTML or by running the page in Rhino. browse
 * fetches a page and evaluates the dom.js resource in a fresh scope, optionally seeded with stored
 * session items. It then runs every script that the scope's load function returns. js evaluates
 * further code in that same scope, so helpers defined once stay callable. The panel test relies on
 * this to click buttons and to reload with the first page's session storage.
 */
package com.ralnoro.taglib.servlet.tbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import com.ralnoro.taglib.JspPages;

public class WidgetsTest
{
    /**
     * Fails unless the parts occur in the given order. Each search starts one past the previous
     * match, so two parts never match at the same index. A missing part gives -1, which is never
     * above the previous index, so it fails too.
     */
    private static void assertInOrder (String html, String... parts)
    {
        int at = -1;
        for (String part : parts)
        {
            int next = html.indexOf (part, at + 1);
            assertTrue (part + " after " + at + " in " + html, next > at);
            at = next;
        }
    }

    /** The page loaded in Rhino (dom.js) with the session storage of an earlier load, its scripts run. */
    private static Scriptable browse (String path, Object storedItems) throws Exception
    {
        // The page is fetched before entering a context, so a failed request leaves no Rhino
        // context to exit.
        String html = JspPages.get (path);
        Context context = Context.enter ();
        try (Reader dom = new InputStreamReader (WidgetsTest.class.getResourceAsStream ("dom.js"), "UTF-8"))
        {
            Scriptable scope = context.initStandardObjects ();
            // storedItems is defined in the scope only when a value is passed, as on a reload.
            if (storedItems != null)
                ScriptableObject.putProperty (scope, "storedItems", storedItems);
            // dom.js must run first, since it defines the load function called on the next line.
            context.evaluateReader (scope, dom, "dom.js", 1, null);
            // load receives the path with a leading slash and the HTML. It must return a List of
            // script strings, each run in order in the same scope.
            for (Object script : (List<?>) ScriptableObject.callMethod (scope, "load", new Object[] {"/" + path, html}))
                context.evaluateString (scope, (String) script, path, 1, null);
            return scope;
        } finally
        {
            // Exiting pairs with the enter above, so each call leaves the thread's context state
            // as it found it.
            Context.exit ();
        }
    }

    private static String js (Scriptable page, String code)
    {
        try
        {
            // A fresh context is entered here because browse exited its own. The scope is reused,
            // so functions defined by one call, such as those in PANEL, stay visible to later
            // calls.
            return Context.toString (Context.enter ().evaluateString (page, code, "test", 1, null));
        } finally
        {
            Context.exit ();
        }
    }

    /** The state of panel i of the page: its class, whether its content shows, and each shown button's image. */
    private static final String PANEL = "function panels () { return document.all.filter (function (e) { return /^ralnoroPanel\\d+$/.test (e.id); }); }"
        + " function panel (i) { var p = panels ()[i], b = function (n) { var e = document.getElementById (p.id + n); return e.shown () ? e.src : '-'; };"
        + " return p.className + ' ' + document.getElementById (p.id + '.content').shown () + ' ' + b ('.expand') + ' ' + b ('.collapse'); }"
        + " function click (i, n) { document.getElementById (panels ()[i].id + n).click (); }";

    @Test
    public void aCollapsedPanelOpensAndClosesAndOnlyASavedOneIsShownAgainAsLeft () throws Exception
    {
        Scriptable page = browse ("widgets/panels.jsp", null);
        js (page, PANEL);
        // A panel reads as class, content shown, expand image or '-' when hidden, then collapse
        // image or '-'.
        assertEquals ("Collapsed false expand.gif -", js (page, "panel (0)"));
        js (page, "click (0, '.expand')");
        assertEquals ("Expanded true - collapse.gif", js (page, "panel (0)"));
        js (page, "click (0, '.collapse')");
        assertEquals ("Collapsed false expand.gif -", js (page, "panel (0)"));
        // Unlike panel 0, panel 1 shows a disabled collapse image while collapsed, so the two
        // panels are configured differently.
        assertEquals ("Collapsed false expand.gif collapse_disabled.gif", js (page, "panel (1)"));
        js (page, "click (0, '.expand'); click (1, '.expand')");
        assertEquals ("Expanded true expand_disabled.gif collapse.gif", js (page, "panel (1)"));

        // The second load is seeded with the items of the first page's sessionStorage. Panel 0
        // comes back collapsed while panel 1 stays expanded, the case the test name calls a saved
        // panel.
        page = browse ("widgets/panels.jsp", ScriptableObject.getProperty ((Scriptable) page.get ("sessionStorage", page), "items"));
        js (page, PANEL);
        assertEquals ("Collapsed false expand.gif -", js (page, "panel (0)"));
        assertEquals ("Expanded true expand_disabled.gif collapse.gif", js (page, "panel (1)"));
        // After Remove is clicked, the element two levels above it must report itself not shown.
        assertEquals ("false", js (page, "find ('class', 'Remove').click (); find ('class', 'Remove').parentNode.parentNode.shown ()"));
    }

    @Test
    public void calendarShowsAFixedMonthFromMondayWithWeekNumbersAndToday () throws Exception
    {
        // February 2024 begins on a Thursday, so week 5's row has three empty Monday-to-Wednesday
        // cells before the 1st, and Monday the 26th starts week 9.
        String html = JspPages.get ("widgets/calendar.jsp");
        assertTrue (html, html.contains ("<caption>February 2024</caption>"));
        assertTrue (html, html.contains ("<th class=\"calendarWeek\">Wk</th><th>Mon</th><th>Tue</th>"));
        assertTrue (html, html.contains ("<td class=\"calendarWeek\">5</td><td></td><td></td><td></td><td><a href=\"#\" data-date=\"2024-02-01\">1</a></td>"));
        assertTrue (html, html.contains ("<td class=\"calendarWeek\">9</td><td><a href=\"#\" data-date=\"2024-02-26\">26</a></td>"));
        assertTrue (html, html.contains ("<td class=\"calendarSelected\"><a href=\"#\" data-date=\"2024-02-14\">14</a></td>"));
        // The footer spans eight columns, the week column plus seven days. Its date and the Today
        // text follow the current day, so only their fixed parts are matched.
        assertTrue (html, html.contains ("colspan=\"8\"><a href=\"#\" data-date=\""));
        assertTrue (html, html.contains (">Today: "));
    }

    @Test
    public void datePickerOffersOnlyTheDaysOfItsRange () throws Exception
    {
        // This picker starts weeks on Sunday. The 4th and 21st are disabled cells with no links
        // while the 5th and 20th are links, which bounds the offered range.
        String html = JspPages.get ("widgets/datePicker.jsp");
        assertTrue (html, html.contains ("<input type=\"text\" name=\"date\" size=\"10\" value=\"2024-02-14\">"));
        assertTrue (html, html.contains ("<th>Sun</th><th>Mon</th>"));
        assertTrue (html, html.contains ("<td class=\"calendarDisabled\">4</td><td><a href=\"#\" data-date=\"2024-02-05\">5</a></td>"));
        assertTrue (html, html.contains ("<a href=\"#\" data-date=\"2024-02-20\">20</a></td><td class=\"calendarDisabled\">21</td>"));
    }

    @Test
    public void fontPickerOffersTheChoicesOfItsModel () throws Exception
    {
        String html = JspPages.get ("widgets/fontPicker.jsp");
        assertTrue (html, html.contains ("<select name=\"fontFamily\"><option value=\"Serif\">Serif</option>"
                                         + "<option value=\"Monospaced\" selected>Monospaced</option></select>"));
        assertTrue (html, html.contains ("<option value=\"10\">10</option><option value=\"12\" selected>12</option>"));
        assertTrue (html, html.contains ("<option value=\"1\" selected>Bold</option>"));
    }

    @Test
    public void expandCollapseShowsContentAndBodyHiddenWhileCollapsed () throws Exception
    {
        String html = JspPages.get ("widgets/expandCollapse.jsp");
        // The regex captures the generated panel id and requires the expand image id to be that id
        // plus .expand. The image is the disabled one because the panel starts expanded.
        assertTrue (html, html.matches ("(?s).*<div id=\"(ralnoroPanel\\d+)\" class=\"Expanded\"><div class=\"Header\"><img id=\"\\1.expand\" class=\"Expand\" src=\"img/expand_disabled.gif\".*"));
        assertTrue (html, html.contains ("class=\"Collapse\" src=\"img/collapse.gif\" alt=\"Fold\" title=\"Fold\""));
        assertTrue (html, html.contains ("<span class=\"Title\">Open &amp; shut</span><img class=\"Remove\""));
        // Both the content attribute and the body are written, the attribute's content first.
        assertTrue (html, html.contains ("class=\"Content\"><i>From content</i>|<b>From body</b></div>"));
        // The second panel prefixes its class names with p, and while it is collapsed its body is
        // hidden by an inline display style.
        assertTrue (html, html.contains ("class=\"pCollapsed\"><div class=\"pHeader\">"));
        assertTrue (html, html.contains ("class=\"pContent\" style=\"display:none\">Hidden body</div>"));
    }

    @Test
    public void treeViewBuildsItsTreeFromNestedNodes () throws Exception
    {
        String html = JspPages.get ("widgets/treeNodes.jsp");
        assertTrue (html, html.contains ("<li class=\"Node Expanded\" data-name=\"Root\">"));
        assertTrue (html, html.contains ("<li class=\"Node Leaf Selected\" data-name=\"b\"><img src=\"bee.gif\" alt=\"\">"
                                         + "<a href=\"b.jsp\" target=\"main\" title=\"Bee\" onclick=\"pick (this);\">B</a></li>"));
        // The nodes must appear in nesting order, and the nested list must close after D.
        assertInOrder (html, "Root", ">A<", ">B<", ">C<", ">D<", "</ul></li>");
    }

    @Test
    public void treeViewShowsAModelWithCheckboxesAndLineImages () throws Exception
    {
        String html = JspPages.get ("widgets/treeModel.jsp");
        assertTrue (html, html.contains ("<li class=\"Node Collapsed\" data-name=\"France\"><img src=\"join.gif\" alt=\"\">"
                                         + "<span class=\"Expander\" onclick=\"opening (this); "));
        // Children of a collapsed node are written inside a hidden list.
        assertTrue (html, html.contains ("<ul style=\"display:none\"><li class=\"Node Leaf\" data-name=\"Paris\"><img src=\"line.gif\""));
        // With no script for the checked case, the onclick keeps its if-else shape with empty
        // braces.
        assertTrue (html, html.contains ("value=\"Spain\" checked onclick=\"if (this.checked) {  } else { drop (this); }\">"));
    }

    @Test
    public void aCollapsedNodeOfAnAjaxOrProgressiveTreeViewOpensAndClosesWithItsExpander () throws Exception
    {
        // The same expander behaviour is checked for an ajax tree and for progressive loading.
        for (String path : new String[] {"widgets/treeModel.jsp?ajax=1", "widgets/treeModel.jsp?loading=PROGRESSIVE"})
        {
            Scriptable page = browse (path, null);
            // opening is replaced by an empty function because the expander's onclick calls it.
            // node reports whether Paris shows and which image the expander holds.
            js (page, "function opening () {} var x = find ('data-name', 'France').getElementsByTagName ('span')[0];"
                + " function node () { return find ('data-name', 'Paris').shown () + ' ' + x.getElementsByTagName ('img')[0].src; }");
            assertEquals ("Node Expanded true", js (page, "find ('data-name', 'Europe').className + ' ' + find ('data-name', 'Spain').shown ()"));
            assertEquals ("false plus.gif", js (page, "node ()"));
            // Each click toggles the node: plus.gif with Paris hidden becomes minus.gif with it
            // shown, and the next click turns it back.
            assertEquals ("true minus.gif", js (page, "x.click (); node ()"));
            assertEquals ("false plus.gif", js (page, "x.click (); node ()"));
        }
    }

    @Test
    public void aModelNameThatFindsNothingIsReportedByName () throws Exception
    {
        String html = JspPages.get ("widgets/treeModel.jsp?model=nowhere");
        // The unknown name comes back between escaped quotes for the rendered tree, the ajax tree
        // and the font picker alike.
        assertTrue (html, html.contains ("&quot;nowhere&quot;"));
        html = JspPages.get ("widgets/treeModel.jsp?ajax=1&model=nowhere");
        assertTrue (html, html.contains ("&quot;nowhere&quot;"));
        html = JspPages.get ("widgets/fontPicker.jsp?model=noFonts");
        assertTrue (html, html.contains ("&quot;noFonts&quot;"));
    }

    @Test
    public void nestedNodesKeepTheirOrderUnderAPooledHandler () throws Exception
    {
        String html = JspPages.get ("widgets/pooled.jsp");
        // T2's nodes must follow the closing of T1's list, with X, Y and Z in order inside T2's
        // nested list.
        assertInOrder (html, ">T1<", "</ul>", ">T2<", ">X<", ">Y<", ">Z<", "</ul></li>");
    }
}
