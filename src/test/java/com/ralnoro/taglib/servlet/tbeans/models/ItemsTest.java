/*
 * Checks that item tags become options or radio buttons of the list that contains them, with their
 * selected state and event handlers. The page wraps each list in a letter and brackets, so every
 * assertion covers exactly one list.
 */
package com.ralnoro.taglib.servlet.tbeans.models;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class ItemsTest
{
    @Test
    public void itemsBecomeOptionsOfTheirListWithTheirHandlers () throws Exception
    {
        String html = JspPages.get ("lists/items.jsp");
        assertTrue (html, html.contains ("A[<select name=\"pets\" multiple><option value=\"c\" onclick=\"meow ()\">Cat</option>"
            + "<option value=\"d\" selected>Dog</option><option value=\"f\" selected>Fish</option></select>]"));
        // a choice box selects its selected item by the item's text
        assertTrue (html, html.contains ("B[<select name=\"drink\"><option value=\"t\">Tea</option>"
            + "<option value=\"k\" selected onfocus=\"warm ()\">Coffee</option></select>]"));
        // The radio list writes its items as labels separated by br, and only bus is checked.
        assertTrue (html, html.contains ("C[<label><input type=\"radio\" name=\"way\" value=\"bus\" checked> bus</label>"
            + "<br><label><input type=\"radio\" name=\"way\" value=\"car\"> car</label>]"));
    }
}
