/*
 * Renders the two JDBC pages through JspPages.get and checks, by substring, the values each page
 * prints inside its name=[...] markers.
 */
package com.ralnoro.taglib.storage.jdbc;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class JdbcTest
{
    @Test
    public void requestScopeConnectionServesBodyAndLaterScriptletUnnamedOneIsClosed () throws Exception
    {
        String html = JspPages.get ("jdbc/connection.jsp");
        assertTrue (html, html.contains ("body=[false 8]"));
        assertTrue (html, html.contains ("info=[2]"));
        assertTrue (html, html.contains ("closed=[true]"));
        assertTrue (html, html.contains ("row=[apple]row=[pear]"));
    }

    @Test
    public void badURLAndBodilessPageScopeFailAsJspExceptions () throws Exception
    {
        String html = JspPages.get ("jdbc/errors.jsp");
        // The driver manager's message for an unknown URL reaches the page inside the printed
        // exception text, just before the closing bracket.
        assertTrue (html, html.contains ("java.sql.SQLException: No suitable driver found for jdbc:nosuch:db]"));
        assertTrue (html, html.contains ("noBody=[java.lang.IllegalStateException: A database connection in page scope needs a body"));
        assertTrue (html, html.contains ("sessions=[1] kept=[null]"));
    }
}
