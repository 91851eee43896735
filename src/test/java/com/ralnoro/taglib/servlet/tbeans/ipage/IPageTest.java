/*
 * Checks the HTML written by the ipage tags: forms with their entries, paged menus that link to
 * nested texts, aligned texts, and the warning shown when an element is placed outside its parent.
 * Each test fetches a page through JspPages.get and looks for exact fragments or regular
 * expressions in it. The menu test fetches a second page, following the start parameter that the
 * first page's Next link carries.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class IPageTest
{
    @Test
    public void formWritesTitleCacheAndEachElementInOrder () throws Exception
    {
        String html = JspPages.get ("ipage/form.jsp");
        assertTrue (html, html.contains ("content=\"max-age=60\"/><h2>Order &amp; pay</h2><form action=\"order.jsp\" method=\"post\">"));
        // The (?s) flag lets . cross line breaks. The \\d+ parts stand for the generated numeric
        // suffix of each entry id, which the test does not fix. Entries must appear in this order:
        // text, password, hidden, radio, select and the final submit.
        assertTrue (html, html.matches ("(?s).*<label for=\"iformtextentry\\d+\">Name</label> <input type=\"text\" name=\"field1\" id=\"iformtextentry\\d+\""
                                        + " value=\"Bob &lt;b&gt;\" title=\"Nm\" data-format=\"AAAA\"/> <input type=\"submit\" value=\"OK\"/>.*"
                                        + "type=\"password\" name=\"field2\" [^>]*value=\"1234\".*"
                                        + "type=\"hidden\" name=\"field3\" [^>]*value=\"x&amp;y\".*"
                                        + "value=\"S\" title=\"Small\"/> S</label> .*value=\"M\" title=\"Medium\"/> M</label> .*value=\"L\"/> L</label>.*"
                                        + "<select name=\"field5\"[^>]*><option value=\"red\">red</option><option value=\"blue\">blue</option></select>.*"
                                        + "<input type=\"submit\" value=\"Send\"/></p></form>.*"));
    }

    @Test
    public void menuPagesItsEntriesAndLeadsToANestedText () throws Exception
    {
        String html = JspPages.get ("ipage/menu.jsp");
        // The first page begins the list at 1 and shows Alpha first.
        assertTrue (html, html.contains ("<h2>Main</h2><p>Pick</p><ol start=\"1\"><li><a href=\"a.jsp\">Alpha</a></li>"));
        // The start value is zero-based while the ol start attribute is one-based. start=4 leads
        // to a page whose list begins at 5, which shows that the first page held four entries.
        assertTrue (html, html.contains ("<p><a href=\"menu.jsp?start=4\">Next</a></p>"));
        assertTrue (html, !html.contains ("d.jsp"));
        // The nested text gets a generated id, so it is captured from the link and then used to
        // find the matching div.
        Matcher link = Pattern.compile ("<li><a href=\"#(itext\\d+)\">About</a></li>").matcher (html);
        assertTrue (html, link.find ());
        assertTrue (html, html.contains ("<div id=\"" + link.group (1) + "\" class=\"IText\"><h2>About</h2><p style=\"text-align:left\">Small print</p>"));

        html = JspPages.get ("ipage/menu.jsp?start=4");
        assertTrue (html, html.contains ("<ol start=\"5\"><li><a href=\"d.jsp\">d.jsp</a></li></ol>"));
        // The last page writes no Next link.
        assertTrue (html, !html.contains ("Next"));
    }

    @Test
    public void anItemWithoutURLKeepsLabelsAndLinksInStep () throws Exception
    {
        String html = JspPages.get ("ipage/menu.jsp");
        // An item without a URL is written as plain list text. Gamma, the item after it, must
        // still carry its own c.jsp link, so labels and URLs stay paired.
        assertTrue (html, html.contains ("<li>No link</li>"));
        assertTrue (html, html.contains ("<li><a href=\"c.jsp\">Gamma</a></li>"));
    }

    @Test
    public void eachURLOnlyItemIsLabelledWithItsOwnURL () throws Exception
    {
        String html = JspPages.get ("ipage/urls.jsp");
        // Items given only a URL use that URL as their label, one after another in order.
        assertTrue (html, html.contains ("<li><a href=\"job.jsp?id=104\">job.jsp?id=104</a></li>"
                                         + "<li><a href=\"job.jsp?id=105\">job.jsp?id=105</a></li>"));
    }

    @Test
    public void textIsAlignedWithAnAcceptLinkAndAnOption () throws Exception
    {
        String html = JspPages.get ("ipage/text.jsp");
        // Leading spaces in the text are kept, and the ampersand is escaped.
        assertTrue (html, html.contains ("<h2>Note</h2><p style=\"text-align:right\">  Fish &amp; chips"));
        // The ampersand inside the option's href is escaped too, and a space follows each option
        // link.
        assertTrue (html, html.contains ("<p><a href=\"home.jsp\">Home</a></p><p class=\"options\"><a href=\"help.jsp?a=1&amp;b=2\">Help</a> </p></div>"));
    }

    @Test
    public void anElementOutsideItsParentGetsTheNestedWarning () throws Exception
    {
        // Each parameter makes the page place a different element outside its parent tag, and the
        // page must show that element's own warning.
        String html = JspPages.get ("ipage/outside.jsp?entry=1");
        assertTrue (html, html.contains ("The iformTextEntry tag must be nested in an iform tag."));
        html = JspPages.get ("ipage/outside.jsp?item=1");
        assertTrue (html, html.contains ("The imenuItem tag must be nested in an imenu tag."));
    }
}
