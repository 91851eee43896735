package com.ralnoro.taglib.servlet.tbeans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class WidgetsTest
{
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

    @Test
    public void calendarShowsAFixedMonthFromMondayWithWeekNumbersAndToday () throws Exception
    {
        String html = JspPages.get ("widgets/calendar.jsp");
        assertTrue (html, html.contains ("<caption>February 2024</caption>"));
        assertTrue (html, html.contains ("<th class=\"calendarWeek\">Wk</th><th>Mon</th><th>Tue</th>"));
        assertTrue (html, html.contains ("<td class=\"calendarWeek\">5</td><td></td><td></td><td></td><td><a href=\"#\" data-date=\"2024-02-01\">1</a></td>"));
        assertTrue (html, html.contains ("<td class=\"calendarWeek\">9</td><td><a href=\"#\" data-date=\"2024-02-26\">26</a></td>"));
        assertTrue (html, html.contains ("<td class=\"calendarSelected\"><a href=\"#\" data-date=\"2024-02-14\">14</a></td>"));
        assertTrue (html, html.contains ("colspan=\"8\"><a href=\"#\" data-date=\""));
        assertTrue (html, html.contains (">Today: "));
    }

    @Test
    public void datePickerOffersOnlyTheDaysOfItsRange () throws Exception
    {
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
    public void expandCollapseShowsContentAndBodyOnlyWhenExpanded () throws Exception
    {
        String html = JspPages.get ("widgets/expandCollapse.jsp");
        assertTrue (html, html.contains ("<div class=\"Expanded\"><div class=\"Header\"><img class=\"Expand\" src=\"img/expand_disabled.gif\""));
        assertTrue (html, html.contains ("<img class=\"Collapse\" src=\"img/collapse.gif\" alt=\"Fold\" title=\"Fold\">"));
        assertTrue (html, html.contains ("<span class=\"Title\">Open &amp; shut</span><img class=\"Remove\""));
        assertTrue (html, html.contains ("<div class=\"Content\"><i>From content</i>|<b>From body</b></div>"));
        assertTrue (html, html.contains ("<div class=\"pCollapsed\"><div class=\"pHeader\"><img class=\"pExpand\" src=\"expand.gif\""));
        assertFalse (html, html.contains ("Hidden body"));
    }

    @Test
    public void treeViewBuildsItsTreeFromNestedNodes () throws Exception
    {
        String html = JspPages.get ("widgets/treeNodes.jsp");
        assertTrue (html, html.contains ("<li class=\"Node Expanded\" data-name=\"Root\">"));
        assertTrue (html, html.contains ("<li class=\"Node Leaf Selected\" data-name=\"b\"><img src=\"bee.gif\" alt=\"\">"
                                         + "<a href=\"b.jsp\" target=\"main\" title=\"Bee\" onclick=\"pick (this);\">B</a></li>"));
        assertInOrder (html, "Root", ">A<", ">B<", ">C<", ">D<", "</ul></li>");
    }

    @Test
    public void treeViewShowsAModelWithCheckboxesAndLineImages () throws Exception
    {
        String html = JspPages.get ("widgets/treeModel.jsp");
        assertTrue (html, html.contains ("<li class=\"Node Collapsed\" data-name=\"France\"><img src=\"join.gif\" alt=\"\">"
                                         + "<span class=\"Expander\" onclick=\"opening (this); "));
        assertTrue (html, html.contains ("<ul style=\"display:none\"><li class=\"Node Leaf\" data-name=\"Paris\"><img src=\"line.gif\""));
        assertTrue (html, html.contains ("value=\"Spain\" checked onclick=\"if (this.checked) {  } else { drop (this); }\">"));
    }

    @Test
    public void ajaxTreeViewWritesNodesBelowTheInitialLevelCollapsed () throws Exception
    {
        String html = JspPages.get ("widgets/treeModel.jsp?ajax=1");
        assertTrue (html, html.contains ("<li class=\"Node Expanded\" data-name=\"Europe\">"));
        assertTrue (html, html.contains ("<li class=\"Node Collapsed\" data-name=\"France\" data-path=\"0.0\">"));
        assertTrue (html, html.contains ("<img src=\"plus.gif\" alt=\"+\">"));
        assertFalse (html, html.contains ("Paris"));
    }

    @Test
    public void aModelNameThatFindsNothingIsReportedByName () throws Exception
    {
        String html = JspPages.get ("widgets/treeModel.jsp?model=nowhere");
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
        assertInOrder (html, ">T1<", "</ul>", ">T2<", ">X<", ">Y<", ">Z<", "</ul></li>");
    }
}
