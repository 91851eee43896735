/*
 * Checks the OLAP table view: nested row and column headers with links in the cells, and an OLAP
 * composite with a title, a table and row and column navigation. Its page holds a plain table
 * first and a composite after the text "composite:", so each test cuts the page at that marker and
 * checks only its own half.
 */
package com.ralnoro.taglib.servlet.tbeans.olaptableview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class OLAPTableTest
{
    @Test
    public void aDataSetIsWrittenWithItsNestedHeadersAndValues () throws Exception
    {
        String html = JspPages.get ("composite/olap.jsp");
        html = html.substring (0, html.indexOf ("composite:"));
        assertTrue (html, html.contains ("<thead><tr><th colspan=\"2\">Region / Town</th><th scope=\"col\">2023</th><th scope=\"col\">2024</th></tr></thead>"));
        // North spans two rows, Oslo and Bergen, and each cell links with zero-based r and c
        // indexes.
        assertTrue (html, html.contains ("<tr><th scope=\"row\" rowspan=\"2\">North</th><th scope=\"row\">Oslo</th>"
                                         + "<td><a href=\"cell.jsp?r=0&amp;c=0\">1</a></td>"));
        // Bergen's row has no region header, because North's rowspan already covers it.
        assertTrue (html, html.contains ("<tr><th scope=\"row\">Bergen</th><td>"));
        assertTrue (html, html.contains ("<tr><th scope=\"row\">South</th><th scope=\"row\">Rome</th>"));
    }

    @Test
    public void theOLAPCompositeWritesTitleTableAndNavigation () throws Exception
    {
        // c1.column=2 shows only the second year column. Rows stay at their first page, 1-2 of 3.
        String html = JspPages.get ("composite/olap.jsp?c1.column=2");
        html = html.substring (html.indexOf ("composite:"));
        assertTrue (html, html.contains ("<div>Sales</div><div><table"));
        assertTrue (html, html.contains (">Bergen<") && !html.contains (">Rome<"));
        assertTrue (html, html.contains (">2024<") && !html.contains (">2023<"));
        assertTrue (html, html.contains ("Rows 1-2 of 3") && html.contains ("Columns 2-2 of 2"));
        // The Next link keeps c1.column and adds c1.row=2.
        assertTrue (html, html.contains ("<a href=\"?c1.column=2&amp;c1.row=2\">Next</a>"));
    }
}
