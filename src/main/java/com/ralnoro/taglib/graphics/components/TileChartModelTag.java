/*
 * Links a tile chart model to an enclosing tile chart tag, in either the plain or the OLAP form.
 * On start, the parent chart's graph model becomes this tag's wrapped object, so the base start
 * logic runs against it. On end, the wrapped object is cast to TileChartModel and set back as that
 * chart's graph model. With no parent, another parent type, or a parent holding no chart, the tag
 * neither reads nor writes a chart.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.TileChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.TileChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPTileChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SASScope("DEFAULT")
public class TileChartModelTag extends BaseTileChartModelTag {
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null) {
                // Both parent kinds are treated alike; only the chart class used in the cast
                // differs.
                if (parent instanceof TileChartTag) {
                    TileChart chart = (TileChart) ((TileChartTag) parent).getWrappedObject();
                    if (chart != null)
                        setWrappedObject(chart.getGraphModel());
                } else if (parent instanceof OLAPTileChartTag) {
                    OLAPTileChart chart = (OLAPTileChart) ((OLAPTileChartTag) parent).getWrappedObject();
                    if (chart != null)
                        setWrappedObject(chart.getGraphModel());
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return super.doStartTag();
    }

    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null) {
                if (parent instanceof TileChartTag) {
                    TileChart chart = (TileChart) ((TileChartTag) parent).getWrappedObject();
                    if (chart != null)
                        chart.setGraphModel((TileChartModel) this.getWrappedObject());
                } else if (parent instanceof OLAPTileChartTag) {
                    OLAPTileChart chart = (OLAPTileChart) ((OLAPTileChartTag) parent).getWrappedObject();
                    if (chart != null)
                        chart.setGraphModel((TileChartModel) this.getWrappedObject());
                }
            }
        } catch (Exception e) {
            // A wrapped object that is not a TileChartModel fails the cast above. It is reported
            // here as a JspException that keeps only the original's toString text.
            throw new JspException(e.toString());
        }

        return EVAL_PAGE;
    }
}
