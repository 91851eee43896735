/*
 * Renders list pages and checks choice boxes, radio groups, list boxes and the scripted list
 * views. One lists page serves several tests, loaded plain or with fixed= or missing= naming a
 * tag. fixed= names a tag whose model rejects body items, and missing= names one whose model name
 * finds nothing. The ordered page is loaded again with posted values to check they are read back.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class ListsTest
{
    @Test
    public void choiceBoxRadioAndListBoxComeFromModelsOrBodyLines () throws Exception
    {
        String html = JspPages.get ("lists/lists.jsp");
        // Item descriptions become option titles, and the selected item is marked.
        assertTrue (html, html.contains ("A[<select name=\"size\"><option value=\"S\" title=\"Small\">S</option>"
            + "<option value=\"M\" title=\"Medium\" selected>M</option><option value=\"L\" title=\"Large\">L</option></select>]"));
        // Body lines become options whose value and text are the line itself.
        assertTrue (html, html.contains ("B[<select name=\"pick\" disabled><option value=\"one\">one</option><option value=\"two\">two</option>"
            + "<option value=\"three\" selected>three</option></select>]"));
        // These radios are separated by spaces, while D's are separated by a line break.
        assertTrue (html, html.contains ("C[<label><b>Red</b> <input type=\"radio\" name=\"colour\" value=\"red\"></label>"
            + " <label><b>Green</b> <input type=\"radio\" name=\"colour\" value=\"green\"></label>"
            + " <label><b>Blue</b> <input type=\"radio\" name=\"colour\" value=\"blue\" checked></label>]"));
        // the selected item wins over the selected index; no labels
        assertTrue (html, html.contains ("D[<label><input type=\"radio\" name=\"answer\" value=\"yes\"></label>"
            + "<br><label><input type=\"radio\" name=\"answer\" value=\"no\" checked></label>]"));
        // the selected items model wins over the indexes; the empty description model falls back to the values
        assertTrue (html, html.contains ("E[<select name=\"paint\" size=\"3\" multiple><option value=\"red\">red</option>"
            + "<option value=\"green\" selected>green</option><option value=\"blue\" selected>blue</option></select>]"));
        // G is matched before F, and substring checks do not depend on where each run sits in the
        // page.
        assertTrue (html, html.contains ("G[true]"));
        assertTrue (html, html.contains ("F[<select name=\"day\"><option value=\"mon\">mon</option><option value=\"tue\" selected>tue</option></select>]"));
    }

    @Test
    public void scriptedViewsWriteTheirRulesAndSelectedValues () throws Exception
    {
        String html = JspPages.get ("lists/views.jsp");
        // The shared script is guarded, so a second include keeps the first ralnoroList object.
        assertTrue (html, html.contains ("A[<script type=\"text/javascript\">window.ralnoroList = window.ralnoroList || {"));
        assertTrue (html, html.contains ("check: function (input) {"));
        // The row area's 3.0em height appears inline, and each radio's click goes through
        // ralnoroList.check.
        assertTrue (html, html.contains ("<div class=\"radioBoxList\" data-name=\"rbl\" data-multiple=\"false\" data-validate=\"true\""
            + " data-pre=\"pre\" data-post=\"post\"><div class=\"rows\" style=\"overflow:auto;height:3.0em\">"
            + "<label class=\"row\"><input type=\"radio\" name=\"rbl\" value=\"n0\" onclick=\"return ralnoroList.check (this)\"> Node 0</label><br>"
            + "<label class=\"row\"><input type=\"radio\" name=\"rbl\" value=\"n1\" checked onclick=\"return ralnoroList.check (this)\"> Node 1</label>"));
        assertTrue (html, html.contains ("<div class=\"listBoxView\" data-name=\"lbv\" data-multiple=\"true\" data-validate=\"false\""
            + " data-max=\"2\" data-message=\"Two at most\"><div class=\"rows\"><div class=\"row selected\" data-value=\"n0\""
            + " onclick=\"ralnoroList.pick (this)\"><img src=\"img/n0.png\" alt=\"Node 0\"></div>"));
        // Each selected value is posted through its own hidden input named after the view, here n0
        // and n2.
        assertTrue (html, html.contains ("<span class=\"values\"><input type=\"hidden\" name=\"lbv\" value=\"n0\"><input type=\"hidden\" name=\"lbv\" value=\"n2\"></span>"));
        assertTrue (html, html.contains ("<input type=\"text\" class=\"text\" value=\"beta\" oninput=\"ralnoroList.type (this)\">"));
        // The combo box keeps its value in a hidden input, and its list starts hidden, positioned
        // absolutely below the text field.
        assertTrue (html, html.contains ("<input type=\"hidden\" name=\"cbv\" value=\"beta\"></span><div class=\"list\" style=\""
            + "display:none;position:absolute;left:0;top:100%;background:#fff;overflow:auto;max-height:6.0em\">"
            + "<div class=\"row\" data-value=\"alpha\" data-text=\"alpha\" onclick=\"ralnoroList.choose (this)\">alpha</div>"));
        // A fixed combo shows the selected item's text read-only.
        assertTrue (html, html.contains ("<input type=\"text\" class=\"text\" value=\"Node 2\" readonly>"));
        assertTrue (html, html.contains ("<input type=\"hidden\" name=\"fixedCombo\" value=\"n2\">"));
        // The ordered view posts its values in order, followed by its move buttons.
        assertTrue (html, html.contains ("<input type=\"hidden\" name=\"olbv\" value=\"one\"><input type=\"hidden\" name=\"olbv\" value=\"three\"></span>"
            + "<button type=\"button\" onclick=\"ralnoroList.move (this, -1)\">Up</button>"));
        assertTrue (html, html.contains ("<div class=\"orderedCheckBoxList\" data-name=\"ocbl\" data-multiple=\"true\" data-validate=\"false\">"));
        // Each row is draggable, and dragover calls preventDefault so the row can accept a drop.
        assertTrue (html, html.contains ("<div class=\"row\" data-value=\"n1\" draggable=\"true\" ondragstart=\"return ralnoroList.drag (event, this)\""
            + " ondragover=\"event.preventDefault ()\" ondrop=\"ralnoroList.drop (event, this)\"><label>"
            + "<input type=\"checkbox\" name=\"ocbl\" value=\"n1\" checked onclick=\"return ralnoroList.check (this)\"> Node 1</label></div>"));
    }

    @Test
    public void orderedViewsArePostedBackUnderTheirIds () throws Exception
    {
        String html = JspPages.get ("lists/ordered.jsp");
        assertTrue (html, html.contains ("<input type=\"hidden\" name=\"order\" value=\"two\">"));
        assertTrue (html, html.contains ("name=\"pick\" value=\"b\" checked"));
        // The second request posts the values, and the page must echo them back as received.
        html = JspPages.get ("lists/ordered.jsp?order=two&pick=b");
        assertTrue (html, html.contains ("received=[two b]"));
    }

    @Test
    public void aBodyLineIntoAModelThatTakesNoneGivesTheModelWarning () throws Exception
    {
        // Each case pairs the tag parameter with the words its warning uses.
        String[][] cases = {{"choiceBox", "choice box"}, {"radio", "radio group"}, {"listBox", "list box"},
            {"radioBoxList", "radio box list"}, {"listBoxView", "list view"}, {"comboBoxView", "combo box view"},
            {"orderedListBoxView", "ordered list view"}, {"orderedCheckBoxList", "ordered check box list"}};
        for (String[] c : cases)
        {
            String html = JspPages.get ("lists/lists.jsp?fixed=" + c[0]);
            // The article before the words can be a or an, so either form is accepted.
            assertTrue (c[0] + ": " + html, html.contains ("The model of a " + c[1] + " can take no items from the tag body")
                || html.contains ("The model of an " + c[1] + " can take no items from the tag body"));
            assertFalse (html, html.contains ("modelWarning.txt"));
        }
    }

    @Test
    public void aModelNameThatFindsNothingIsReported () throws Exception
    {
        for (String tag : new String[] {"choiceBox", "radio", "listBox", "radioBoxList", "listBoxView", "comboBoxView",
                                        "orderedListBoxView", "orderedCheckBoxList"})
        {
            String html = JspPages.get ("lists/lists.jsp?missing=" + tag);
            // Every tag reports the same missing name, nowhere, with its quotes escaped.
            assertTrue (tag + ": " + html, html.contains ("Nothing was found under the name &quot;nowhere&quot;."));
        }
    }
}
