/*
 * Moves a radar chart model between this tag and an enclosing radar chart tag, which may be the
 * plain or the OLAP variant. At start it takes the chart bean held by the parent tag and makes
 * that bean's graph model this tag's wrapped object before the base class runs. At end it stores
 * the wrapped object back into the same parent bean. The model therefore flows down at start and
 * back up at end. A parent of another type, or a parent holding no bean, leaves both steps without
 * effect.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.RadarChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.RadarChartTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class RadarChartModelTag extends BaseRadarChartModelTag {

    /**
     * execute logic at the start of the tag
     */
    public int doStartTag() throws JspException {
        try {
            Object parent = getParent();
            if (parent != null) {
                // The parent types are tried in order and only the first match acts; any other
                // parent leaves the wrapped object as it was.
                if (parent instanceof RadarChartTag) {
                    RadarChart radarChartBean = (RadarChart) ((RadarChartTag) parent).getWrappedObject();
                    if (radarChartBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(radarChartBean.getGraphModel());
                    }
                } else if (parent instanceof com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPRadarChartTag) {
                    com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart olapRadarChartBean =
                        (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart) ((com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPRadarChartTag)parent).getWrappedObject();
                    if(olapRadarChartBean != null) {
                        setWrappedObject(olapRadarChartBean.getGraphModel());
                    }
                }
            }
        }
        catch (Exception e) {
            // Any failure, such as casting a parent bean of an unexpected type, is reported as a
            // JspException that keeps only the original exception's text.
            throw new JspException(e.toString());
        }

        // The wrapped object is set before delegating, and the base class result is returned
        // unchanged.
        return super.doStartTag();
    }

    /**
     * execute logic at the end of the tag
     */
    public int doEndTag() throws JspException {
        try {
            Object parent = getParent();
            if (parent != null) {
                if (parent instanceof RadarChartTag) {
                    // By JSP nesting order this end tag runs before the parent's, so the parent
                    // bean already holds the model when the parent finishes.
                    RadarChart radarChartBean = (RadarChart) ((RadarChartTag) parent).getWrappedObject();
                    if (radarChartBean != null) {
                        // set property values in parent Bean
                        radarChartBean.setGraphModel((RadarChartModel) getWrappedObject());
                    }
                } else if (parent instanceof com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPRadarChartTag) {
                    com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart olapRadarChartBean =
                        (com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPRadarChart) ((com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPRadarChartTag)parent).getWrappedObject();
                    if (olapRadarChartBean != null) {
                        olapRadarChartBean.setGraphModel((RadarChartModel) getWrappedObject());
                    }
                }
            }
            // EVAL_PAGE lets processing continue with the rest of the page.
            return EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
