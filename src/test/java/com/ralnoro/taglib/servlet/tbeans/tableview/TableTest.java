package com.ralnoro.taglib.servlet.tbeans.tableview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class TableTest
{
    /** Asserts that the parts come in html in the order given. */
    private static void assertInOrder (String html, String... parts)
    {
        int at = -1;
        for (String part : parts)
        {
            int next = html.indexOf (part, at + 1);
            assertTrue (part + " after position " + at + " in " + html, next > at);
            at = next;
        }
    }

    @Test
    public void tableViewWritesTheModelsFirstPageWithCaptionHeadersAndLinks () throws Exception
    {
        String html = JspPages.get ("table/table.jsp");
        assertTrue (html, html.contains ("<table class=\"tTable\" summary=\"Fish by water\" border=\"1\" cellpadding=\"3\""
                                         + " cellspacing=\"0\" width=\"50%\" align=\"center\"><caption class=\"tCaption\">Fish</caption>"));
        assertTrue (html, html.contains ("<thead style=\"position: sticky; top: 0\"><tr class=\"tRow\">"
                                         + "<th class=\"tColumnHeaderArea\">Fish/Data</th>"
                                         + "<th class=\"tColumnHeader\" scope=\"col\">Name</th>"
                                         + "<th class=\"tColumnHeader\" scope=\"col\">Count</th></tr></thead>"));
        assertTrue (html, html.contains ("<tr class=\"tRow\"><th class=\"tRowHeader\" scope=\"row\">2</th>"
                                         + "<td class=\"tCell\"><a href=\"fish.jsp?row=1&amp;col=0&amp;v=Eel+%26+co\">Eel &amp; co</a></td>"));
        assertFalse (html, html.contains ("Water"));
        assertFalse (html, html.contains ("Pike"));
    }

    @Test
    public void anUnknownModelNameIsReported () throws Exception
    {
        String html = JspPages.get ("table/table.jsp?missing=1");
        assertTrue (html, html.contains ("noSuchModel"));
    }

    @Test
    public void columnsComeInTheirOrderHeldAndSortedOrAsDeclared () throws Exception
    {
        String html = JspPages.get ("table/columns.jsp");
        assertInOrder (html, ">Town<", ">Age<", ">Name<");
        assertInOrder (html, ">Bergen<", ">30<", ">Cid<", ">Ann<", ">Bob<", ">Dan<", "declared:");
        String declared = html.substring (html.indexOf ("declared:"));
        assertTrue (declared, declared.contains ("<th scope=\"col\">Where</th><th scope=\"col\">Who</th></tr>"));
        assertTrue (declared, declared.contains ("<tr><td>Oslo</td><td>Ann</td></tr>"));
    }

    @Test
    public void aBadSortValueLeavesTheOtherSortsRight () throws Exception
    {
        String html = JspPages.get ("table/columns.jsp?bad=1");
        assertInOrder (html, ">Cid<", ">Ann<", ">Bob<", ">Dan<");
    }

    @Test
    public void aCellRendererCoversItsRangeOfCells () throws Exception
    {
        String html = JspPages.get ("table/cells.jsp");
        String odd = "<td class=\"oddCell\" bgcolor=\"#eeeeee\" align=\"right\" nowrap>";
        assertTrue (html, html.contains ("<td>r1c1</td>" + odd + "r1c2</td>" + odd + "r1c3</td>"));
        assertTrue (html, html.contains ("<td>r2c1</td><td>r2c2</td><td>r2c3</td>"));
        assertTrue (html, html.contains ("<td>r3c1</td>" + odd + "r3c2</td>"));
        String last = "<td id=\"last\" headers=\"A\" colspan=\"2\" width=\"40%\">";
        assertTrue (html, html.contains (last + "r4c1</td>" + last + "r4c2</td><td>r4c3</td>"));
    }

    @Test
    public void cellContentsRenderersWriteLabelsTemplatesAndNamedClasses () throws Exception
    {
        String html = JspPages.get ("table/contents.jsp");
        assertTrue (html, html.contains ("<tr><td><a href=\"dish.jsp\">Fish &amp; chips</a></td><td>[<b>5</b> kg]</td><td>***</td></tr>"));
        assertTrue (html, html.contains ("<tr><td><a href=\"dish.jsp\">(none)</a></td><td>[<b>2</b> kg]</td><td>*</td></tr>"));
    }

    @Test
    public void aRendererClassWithoutTheInterfaceGetsTheBundlesMessage () throws Exception
    {
        String html = JspPages.get ("table/badrenderer.jsp");
        assertTrue (html, html.contains ("The class named by className does not implement TableCellContentsRenderer directly."));
    }

    @Test
    public void rowTagsGiveTheirRowsAndHeadersAttributes () throws Exception
    {
        String html = JspPages.get ("table/rows.jsp");
        assertTrue (html, html.contains ("<thead><tr bgcolor=\"#000080\" data-head=\"yes\"><th></th>"));
        String rowHeader = "<th class=\"rhRowHeader\" scope=\"row\" align=\"left\">";
        assertTrue (html, html.contains ("<tr>" + rowHeader + "1</th><td>a1</td>"));
        assertTrue (html, html.contains ("<tr class=\"evenRow\" bgcolor=\"#f0f0f0\" valign=\"top\">" + rowHeader + "2</th>"));
        assertTrue (html, html.contains ("<tr>" + rowHeader + "3</th>"));
        assertTrue (html, html.contains ("<tr class=\"evenRow\" bgcolor=\"#f0f0f0\" valign=\"top\">" + rowHeader + "4</th>"));
        assertFalse (html, html.contains ("Nothing to show"));
    }

    @Test
    public void aModelWithoutRowsShowsTheNoRowsText () throws Exception
    {
        String html = JspPages.get ("table/rows.jsp?empty=1");
        assertTrue (html, html.contains ("<tbody><tr><td colspan=\"3\">Nothing to show</td></tr></tbody>"));
    }
}
