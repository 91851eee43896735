/*
 * Renders chart pages and compares the model properties or HTML they print with expected strings.
 * The pages cover axis, legend, data tip, subgroup, data element style, title text, graph style,
 * dash stroke and misplaced tags. Each expected string is matched as a substring, so its key
 * order, spacing and number formatting must match the printed text exactly. Numeric codes are
 * compared as printed, not interpreted.
 */
package com.ralnoro.taglib.graphics.components;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class ChartConfigurationTest
{
    @Test
    public void axisTagsSetTheAxisItsStylesReferenceLinesWallAndMatrixAxis () throws Exception
    {
        String html = JspPages.get ("graphics/axes.jsp");
        // The reference line list shows two shapes side by side: one line placed by a numeric
        // position with a label, and one placed at a category value.
        assertTrue (html, html.contains ("bar=[{categoryAxisModel={label=Fruit, categories=[Apples, Pears], "
            + "labelTextStyle={color=#ff0000}, majorTickStyle={placement=11302, baseLength=4px, "
            + "lineStyle={color=#0000ff, thickness=2}}, gridLineStyle={color=#c0c0c0, SASGraphLineStyle=3}, "
            + "referenceLineModels=[{position=4.0, label=Target}, {labelPlacement=11309, positionAsObject=Pears}]}, "
            + "responseAxisBaselineModel={position=0.0, textStyle={color=#00ff00, baselineAngle=90.0}}, "
            + "axisWallModel={floorFillStyle={fillType=2, gradientFill=3}}, "
            + "columnAxisModel={visible=false, valueCellStyle={frameLineStyle={color=#000000}}}}]"));
    }

    @Test
    public void legendDataTipAndSubgroupTagsSetTheirModels () throws Exception
    {
        String html = JspPages.get ("graphics/legends.jsp");
        assertTrue (html, html.contains ("pie=[{legendModel={label=Kinds, labelPlacement=11302, placement=5, "
            + "valueTextStyle={color=#000080}, shadowStyle={offsetX=2px, softness=3.0}}, "
            + "dataTipModel={color=#700000, visible=false, font=java.awt.Font[family=SansSerif,name=SansSerif,style=plain,size=9]}, "
            // The subgroup text style tags style the subgroup model's label and value text.
            + "subgroupLabelModel={placement=3, labelTextStyle={color=#ff0000}, valueTextStyle={baselineAngle=45.0}}}]"));
    }

    @Test
    public void theFirstStyleReplacesTheDefaultsLaterOnesAppendAndErrorStylesAlwaysAppend () throws Exception
    {
        String html = JspPages.get ("graphics/elements.jsp");
        // Two fill styles remain, the page's first replacing the defaults and its second appended,
        // while both error fill styles are kept in order.
        assertTrue (html, html.contains ("line=[{dataElementStyles={continuousFillTwoColorStartColor=#ffffff, "
            + "fillStyles=[{solidFillColor=#ff0000}, {solidFillColor=#336699}], "
            + "markerStyles=[{symbol=2, size=6px, color=#703070}], discreteFillColors=[#008080], "
            + "errorFillStyles=[{solidFillColor=#000000}, {solidFillColor=#ffffff}]}}]"));
    }

    @Test
    public void aTitlesTextStyleWithFontAndShadowStylesTheTitleAndAnUnknownColourIsIgnored () throws Exception
    {
        String html = JspPages.get ("graphics/text.jsp");
        // The style attribute holds only font, alignment and shadow, so the unreadable colour left
        // no color entry behind.
        assertTrue (html, html.contains ("<div class=\"GraphTitle\" style=\"font:italic bold 16pt Serif;text-align:right;"
            + "text-shadow:2px 3px 4px #c0c0c0;\">Sales</div>"));
    }

    @Test
    public void aGraphStylesTitleTextStylesStyleTheTitlesUnlessANoteHasItsOwn () throws Exception
    {
        String html = JspPages.get ("graphics/graphstyle.jsp");
        // The title takes the graph style's navy colour and shadow, while the footnote keeps its
        // own red colour and has no shadow.
        assertTrue (html, html.contains ("data-graph-style=\"Light\"><div class=\"GraphTitle\" "
            + "style=\"color:#000080;font:18pt SansSerif;text-shadow:1px 1px 1px #000000;\">Sales</div>"
            + "<div class=\"GraphFootnote\" style=\"color:#ff0000;font:12pt SansSerif;\">Source</div>"));
        // The graph style's remaining settings are printed as a map, and this run must close the
        // list.
        assertTrue (html, html.contains ("textShadowStyle={color=#000000}, axisLineStyle={color=#0000ff}, "
            + "majorTickStyle={placement=11301}}]"));
    }

    @Test
    public void dashSegmentsReachTheBasicStrokeOfTheLineStyle () throws Exception
    {
        String html = JspPages.get ("graphics/stroke.jsp");
        // The bracketed dash array [4.0, 2.0] shows that the tag's dash segments reached the
        // stroke unchanged.
        assertTrue (html, html.contains ("stroke=[2.0 1 [4.0, 2.0]]"));
    }

    @Test
    public void aTagUnderAParentItDoesNotAcceptChangesNothing () throws Exception
    {
        String html = JspPages.get ("graphics/misplaced.jsp");
        // The legend model stays an empty map, so the tag placed under a parent that does not
        // accept it left no trace there.
        assertTrue (html, html.contains ("pie=[{startAngle=90.0, legendModel={}}]"));
    }
}
