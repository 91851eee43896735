/*
 * Renders the dual list page and checks its script and two selectors. The trip selector has its
 * lists and buttons all disabled. The team selector is built from nested items, and its selected
 * item sits in the target list with a hidden input carrying the value.
 */
package com.ralnoro.taglib.servlet.tbeans.dualselector;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class DualListSelectorTest
{
    @Test
    public void selectedEntriesStandInTheTargetListAndAreSubmitted () throws Exception
    {
        String html = JspPages.get ("lists/dual.jsp");
        assertTrue (html, html.contains ("shift: function (button, forward) {"));
        // The unselected entries fill the source list, and the selected ROM, with no description,
        // shows its value as text.
        assertTrue (html, html.contains ("<table class=\"dualListSelector\" data-name=\"trip\"><tr><td><select multiple disabled>"
            + "<option value=\"OSL\">Oslo</option><option value=\"RIO\">Rio</option></select></td><td>"
            + "<button type=\"button\" disabled onclick=\"ralnoroList.shift (this, true)\">&gt;</button><br>"
            + "<button type=\"button\" disabled onclick=\"ralnoroList.shift (this, false)\">&lt;</button></td><td>"
            + "<select multiple disabled><option value=\"ROM\">ROM</option></select>"));
        // nested items: the selected one goes to the target list, which the form submits
        assertTrue (html, html.contains ("<table class=\"dualListSelector\" data-name=\"team\"><tr><td><select multiple size=\"3\">"
            + "<option value=\"1\">Ann</option><option value=\"3\">3</option></select></td>"));
        // The hidden input named after the selector is what the form submits, and only Bob's value
        // 2 appears in it.
        assertTrue (html, html.contains ("<select multiple size=\"3\"><option value=\"2\">Bob</option></select>"
            + "<span class=\"values\"><input type=\"hidden\" name=\"team\" value=\"2\"></span></td></tr></table>]"));
    }
}
