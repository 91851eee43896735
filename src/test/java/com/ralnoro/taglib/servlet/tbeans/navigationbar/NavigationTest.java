/*
 * Checks the navigation bar that pages a table through the c1.row parameter and the editing
 * buttons that submit the table's form. Two helpers act like a browser. submit builds the query a
 * form button would send, and follow opens a same-page link. Tests that edit depend on state kept
 * between requests, so each starts with reset=1, and the calls after it must stay in order.
 */
package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class NavigationTest
{
    @Test
    public void aNavigationBarScrollsTheTableItsModelNames () throws Exception
    {
        String html = JspPages.get ("composite/navigation.jsp");
        // The bar text reads 1 to 2 of 5, which means two rows per page out of five.
        assertTrue (html, html.contains ("<div><div><span>Boats 1 to 2 of 5</span></div><div>"));
        // c1.row is the one-based first row shown, and Next moves by one row, so it leads from row
        // 1 to row 2.
        assertTrue (html, html.contains ("<a href=\"?c1.row=2\">Next</a>"));
        assertTrue (html, html.contains ("<label>Boat <input type=\"text\" name=\"c1.row\" size=\"4\"></label>"));
        assertTrue (html, html.contains ("<form method=\"post\" action=\"\"><button type=\"submit\" name=\"editCommand\" value=\"insert\">Insert</button>"
                                         + "<button type=\"submit\" name=\"editCommand\" value=\"update\">Update</button>"));
        assertFalse (html, html.contains ("Delete"));
        html = JspPages.get ("composite/navigation.jsp?c1.row=3");
        // Starting at row 3 shows Boats 3 and 4 but not Boat 5, because the page holds two rows.
        assertTrue (html, html.contains (">Boat 3<") && html.contains (">Boat 4<") && !html.contains (">Boat 5<"));
    }

    @Test
    public void theLinksAtAnEdgeAreWrittenDisabled () throws Exception
    {
        String html = JspPages.get ("composite/navigation.jsp");
        // At the first row, First, Page back and Previous are anchors with no href.
        assertTrue (html, html.contains ("<a>First</a> <a>Page back</a> <a>Previous</a> <a href="));
        html = JspPages.get ("composite/navigation.jsp?c1.row=4");
        assertTrue (html, html.contains ("Boats 4 to 5 of 5"));
        // Row 4 of 5 already shows the last two rows, so Next, Page forward and Last are all
        // disabled.
        assertTrue (html, html.contains ("<a href=\"?c1.row=3\">Previous</a> <a>Next</a> <a>Page forward</a> <a>Last</a>"));
    }

    /** The query a browser sends when the bar's button for command submits the form the button names. */
    private static String submit (String html, String command) throws Exception
    {
        // The button names its form through the form attribute. Group 1 is that form's id and
        // group 2 is the button's name.
        Matcher button = Pattern.compile ("<button type=\"submit\" form=\"([^\"]+)\" name=\"([^\"]+)\" value=\"" + command + "\"").matcher (html);
        assertTrue (html, button.find ());
        // The lazy group stops at the first closing form tag. Without DOTALL, the form's content
        // must sit on one line.
        Matcher form = Pattern.compile ("<form id=\"" + button.group (1) + "\"[^>]*>(.*?)</form>").matcher (html);
        assertTrue (html, form.find ());
        String query = button.group (2) + "=" + command;
        // Only hidden and text inputs are collected, in page order. A missing value becomes an
        // empty string, and values but not names are URL-encoded as UTF-8.
        Matcher input = Pattern.compile ("<input type=\"(?:hidden|text)\" name=\"([^\"]+)\"(?: value=\"([^\"]*)\")?").matcher (form.group (1));
        while (input.find ())
            query += "&" + input.group (1) + "=" + URLEncoder.encode (input.group (2) == null ? "" : input.group (2), "UTF-8");
        return query;
    }

    @Test
    public void theEditingElementsUpdateSendsTheTablesFormAndWritesTheEditedRow () throws Exception
    {
        // reset=1 puts the model back to known rows, since later requests see what earlier ones
        // left.
        JspPages.get ("composite/editing.jsp?reset=1");
        String html = JspPages.get ("composite/editing.jsp?editCommand=edit&editRow=1");
        // Replacing the value in the page text acts like typing Rob into the field before pressing
        // Update.
        html = JspPages.get ("composite/editing.jsp?" + submit (html.replace ("value=\"Bob\"", "value=\"Rob\""), "update"));
        assertTrue (html, html.contains ("model: [[Ann, 30], [Rob, 41]]"));
    }

    /** The page the link named label on html leads to. */
    private static String follow (String html, String label) throws Exception
    {
        // Only hrefs starting with "?" match, so the link must be a query on the same page. The
        // label is inserted into the regex unquoted.
        Matcher link = Pattern.compile ("<a href=\"\\?([^\"]*)\">" + label + "</a>").matcher (html);
        assertTrue (html, link.find ());
        return JspPages.get ("composite/paged.jsp?" + link.group (1).replace ("&amp;", "&"));
    }

    @Test
    public void inAPagedTableLinksDoNotRepeatAnEditCommandAndEditKeepsThePage () throws Exception
    {
        JspPages.get ("composite/paged.jsp?reset=1");
        // Fay appears once at the top of the model after following Next. The link therefore did
        // not carry the insert command a second time.
        String html = follow (JspPages.get ("composite/paged.jsp?editCommand=insert&editCell_new_0=Fay"), "Next");
        assertTrue (html, html.contains ("model: [[Fay], [Ann], [Bob], [Cid], [Dan], [Eve]]"));
        html = follow (follow (html, "Next"), "Edit");
        // The cell name uses the zero-based model index 2 for Bob, while the bar shows one-based
        // rows 3-4.
        assertTrue (html, html.contains ("Rows 3-4 of 6") && html.contains ("<input type=\"text\" name=\"editCell_2_0\" value=\"Bob\">"));
        html = JspPages.get ("composite/paged.jsp?" + submit (html.replace ("value=\"Bob\"", "value=\"Rob\""), "commit"));
        // After the commit, the page still shows rows 3-4.
        assertTrue (html, html.contains ("Rows 3-4 of 6") && html.contains ("<td>Rob</td>"));
    }

    @Test
    public void withTheEditColumnHiddenTheBarsUpdateStillNamesTheRowInEditing () throws Exception
    {
        JspPages.get ("composite/paged.jsp?reset=1");
        String html = JspPages.get ("composite/paged.jsp?hidden=1&editCommand=edit&editRow=1");
        html = JspPages.get ("composite/paged.jsp?" + submit (html.replace ("value=\"Bob\"", "value=\"Rob\""), "update"));
        // The edit column is hidden, yet the Update button's form still sends editRow 1, so Bob at
        // index 1 becomes Rob.
        assertTrue (html, html.contains ("model: [[Ann], [Rob], [Cid], [Dan], [Eve]]"));
    }
}
