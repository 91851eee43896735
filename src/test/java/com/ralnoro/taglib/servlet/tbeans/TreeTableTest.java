/*
 * Loads the tree table page twice, first with no query and then with the first row's expansion
 * parameter. Each time it checks which rows and expander links appear.
 */
package com.ralnoro.taglib.servlet.tbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TreeTableTest
{
    @Test
    public void theTreeTableOpensItsFirstLevelAndARowOnTheNextRequest () throws Exception
    {
        String html = com.ralnoro.taglib.JspPages.get ("composite/tree.jsp");
        assertTrue (html, html.contains ("<th scope=\"col\">Name</th><th scope=\"col\">Size</th>"));
        // Each collapsed row's link names the index list that clicking would produce.
        assertTrue (html, html.contains ("<td><a href=\"?c1.expanded=0\">+</a> src</td><td>2 files</td>"));
        assertTrue (html, html.contains ("<td><a href=\"?c1.expanded=1\">+</a> doc</td>"));
        assertFalse (html, html.contains ("Main.java"));

        // With row 0 open, src's link empties the list to close it, and doc's link adds 1 to give
        // 0,1, sent URL-encoded as 0%2C1.
        html = com.ralnoro.taglib.JspPages.get ("composite/tree.jsp?c1.expanded=0");
        assertTrue (html, html.contains ("<td><a href=\"?c1.expanded=\">-</a> src</td><td>2 files</td></tr><tr><td>&nbsp;&nbsp;&nbsp;Main.java</td>"));
        assertTrue (html, html.contains ("<td><a href=\"?c1.expanded=0%2C1\">+</a> doc</td>"));
        assertFalse (html, html.contains ("guide.txt"));
    }
}
