/*
 * Checks the HTML that the graphics JSP pages write for charts. Each test fetches one page through
 * JspPages.get and asserts that exact markup fragments appear in it. The fragments cover the chart
 * div with its data table, OLAP data tables, dumps of chart model settings, titles and footnotes,
 * and graph style attributes. No test depends on another, since each one reads only the page it
 * fetched.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class GraphicsTest
{
    /**
     * Splits on the quoted literal with limit -1, so trailing empty pieces are kept, and the piece
     * count minus one is the number of non-overlapping occurrences. For example, "abab" split on
     * "ab" gives three empty pieces, which counts as 2. Pattern.quote keeps regex characters in
     * part, such as brackets, literal.
     */
    private static int count (String html, String part)
    {
        return html.split (java.util.regex.Pattern.quote (part), -1).length - 1;
    }

    @Test
    public void everyChartTypeShowsItsTableDataSizeAndAlternateText () throws Exception
    {
        String html = JspPages.get ("graphics/charts.jsp");
        // All ten chart types must share the same title, size, default style and two-row table.
        // The cell "Pears &amp; plums" shows that cell text is HTML-escaped. The message puts the
        // chart name first, so a failure names the missing type.
        for (String chart : new String[] {"AreaBarChart", "BarChart", "BarLineChart", "LineChart", "LinePlot",
                                          "PieChart", "RadarChart", "ScatterPlot", "TileChart", "WaterfallChart"})
            assertTrue (chart + ": " + html, html.contains ("<div class=\"Graph\" data-chart=\"" + chart
                + "\" title=\"Fruit sales\" style=\"width:300px;height:200px;\" data-graph-style=\"Default\">"
                + "<table class=\"GraphData\"><tr><th>Fruit</th><th>Sales</th></tr><tr><td>Apples</td><td>3</td></tr>"
                + "<tr><td>Pears &amp; plums</td><td>5</td></tr></table></div>"));
    }

    @Test
    public void everyOlapChartShowsTheDataSetMembersAndValues () throws Exception
    {
        String html = JspPages.get ("graphics/olap.jsp");
        for (String chart : new String[] {"BarChart", "BarLineChart", "LineChart", "LinePlot", "PieChart",
                                          "RadarChart", "ScatterPlot", "TileChart", "WaterfallChart"})
            assertTrue (chart + ": " + html, html.contains ("data-chart=\"OLAP" + chart + "\" style=\"width:320px;\""));
        // Exactly nine copies of the table are required, one for each OLAP chart name checked
        // above. Year spans the two row-header columns Region and City, and the Reno row ends in
        // an empty cell for 2024.
        assertEquals (html, 9, count (html, "<table class=\"GraphData\"><tr><th colspan=\"2\">Year</th><th>2023</th>"
            + "<th>2024</th></tr><tr><th>Region</th><th>City</th></tr><tr><th>East</th><th>Boston</th><td>10</td>"
            + "<td>11</td></tr><tr><th>West</th><th>Reno</th><td>20</td><td></td></tr></table>"));
    }

    @Test
    public void chartModelTagSettingsReachTheChartsModel () throws Exception
    {
        String html = JspPages.get ("graphics/model.jsp");
        // The page prints the settings as a map dump, so the order of keys and the units such as
        // px and percent are part of the expected text.
        assertTrue (html, html.contains ("bar=[{antialiasedText=true, responseAxisUpperThreshold=90.0, orientation=0, "
                                         + "barShape=1, stackBarPolicy=1, barWidth=12px}]"));
        // A pie label flag set to false adds nothing: inside is the response alone, outside is untouched.
        assertTrue (html, html.contains ("pie=[{sliceOrder=2, otherThreshold=4.0 percent, insideSliceLabelContent=10603}]"));
    }

    @Test
    public void titlesAndFootnotesFrameTheData () throws Exception
    {
        String html = JspPages.get ("graphics/notes.jsp");
        // Both titles come before both footnotes, each in its own div with the class the page
        // names. The closing div after the last footnote ends the graph.
        assertTrue (html, html.contains ("<div class=\"myGraphTitle\">Fruit &amp; more</div>"
                                         + "<div class=\"myGraphTitle\">By month</div>"
                                         + "<div class=\"myGraphFootnote\">Source: stalls</div>"
                                         + "<div class=\"myGraphFootnote\">Draft</div></div>"));
    }

    @Test
    public void namedGraphStylesAndColourSchemesReachTheGraph () throws Exception
    {
        String html = JspPages.get ("graphics/style.jsp");
        assertTrue (html, html.contains ("data-graph-style=\"Dark\" data-color-scheme=\"Pastel\">"));
        // A selection colour is written as its own attribute after the style name, in place of a
        // colour scheme.
        assertTrue (html, html.contains ("data-graph-style=\"Print\" data-selection-color=\"#ff0000\">"));
        // An unknown style name is only reported; the chart is still drawn, unstyled.
        assertTrue (html, html.contains ("title=\"still drawn\" data-graph-style=\"Default\">"));
    }

    @Test
    public void aNamedGraphStyleKeptByIdIsTheOneAChartNames () throws Exception
    {
        String html = JspPages.get ("graphics/kept.jsp");
        // The selection colour differs from the one on the Print style, so it can only come from
        // the style that was kept by id and then named.
        assertTrue (html, html.contains ("data-graph-style=\"Dark\" data-selection-color=\"#008080\">"));
    }

    @Test
    public void aDataModelOfTheWrongTypeIsReported () throws Exception
    {
        // The wrong=1 parameter makes the page supply a model of another type. The exception name
        // must appear in the page, and no chart div may be written at all.
        String html = JspPages.get ("graphics/charts.jsp?wrong=1");
        assertTrue (html, html.contains ("ClassCastException"));
        assertFalse (html, html.contains ("data-chart"));
    }
}
