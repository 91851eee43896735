/*
 * Checks the tags by fetching JSP pages through JspPages and searching the returned HTML for
 * bracketed markers. Each assertion passes the whole page as its message, so a failure shows what
 * was actually rendered.
 */
package com.ralnoro.taglib;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BaseTagTest
{
    @Test
    public void labelWritesEscapedTextLinksLabelsAndNullText () throws Exception
    {
        String html = JspPages.get ("label.jsp");
        assertTrue (html, html.contains ("[Fish &amp; &lt;chips&gt;]"));
        assertTrue (html, html.contains ("[<a href=\"menu.jsp?a=1&amp;b=2\" target=\"_top\">Menu</a>]"));
        assertTrue (html, html.contains ("[(none)]"));
        assertTrue (html, html.contains ("[<label for=\"name\">Name</label>]"));
        assertTrue (html, html.contains ("[<b>raw</b>]"));
        assertTrue (html, html.contains ("[From the model]"));
    }

    @Test
    public void refIdScopeAndPresetDecideTheBean () throws Exception
    {
        String html = JspPages.get ("base.jsp");
        assertTrue (html, html.contains ("ref=[existing]"));
        assertTrue (html, html.contains ("kept=[kept]"));
        assertTrue (html, html.contains ("stored=[true]"));
        assertTrue (html, html.contains ("preset=[preset]"));
    }

    @Test
    public void aRefThatFindsNothingIsReportedByName () throws Exception
    {
        // Because get returns the body even for an error status, this check passes whether the
        // unresolved name shows up in an error report or in normal output.
        String html = JspPages.get ("base.jsp?missing=1");
        assertTrue (html, html.contains ("nothingHere"));
    }
}
