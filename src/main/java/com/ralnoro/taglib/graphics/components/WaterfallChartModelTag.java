/*
 * Binds a waterfall chart's graph model to this tag for nested JSP content. The start tag reads
 * the model from a parent WaterfallChart or OLAPWaterfallChart, and the end tag hands the possibly
 * changed wrapped object back to the same chart. Both chart kinds are handled the same way.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.WaterfallChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPWaterfallChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.WaterfallChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPWaterfallChartTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Used for reading and setting the graph model of a Waterfall Chart.
 */
@SASScope("DEFAULT")
public class WaterfallChartModelTag extends BaseWaterfallChartModelTag
{
    /**
     * Gets the graph model from the WaterfallChart parent and assigns it as the
     * wrapped object.
     */
    @Override
    public int doStartTag() throws JspException
    {
        try
        {
            Object parent = getParent();
            if (parent != null)
            {
                // This branch serves the plain chart tag and the next one serves the OLAP chart
                // tag. Any other parent type, or a parent whose chart is still null, leaves the
                // wrapped object untouched.
                if (parent instanceof WaterfallChartTag)
                {
                    WaterfallChart chart = (WaterfallChart)((WaterfallChartTag) parent).getWrappedObject();
                    if (chart != null)
                        setWrappedObject(chart.getGraphModel());
                }
                else if (parent instanceof OLAPWaterfallChartTag)
                {
                    OLAPWaterfallChart chart = (OLAPWaterfallChart)((OLAPWaterfallChartTag)parent).getWrappedObject();
                    if (chart != null) 
                        setWrappedObject(chart.getGraphModel());
                } 
            }
        }
        catch (Exception exc)
        {
            // Casting errors and other exceptions are reported as a JspException carrying only the
            // original exception's toString text.
            throw new JspException(exc.toString());
        }
        // The model is set before the base class's start handling, so that handling works on the
        // chart's model.
        return super.doStartTag();
    }

    /**
     * Sets the graph model object back in the parent chart.
     */ 
    @Override
    public int doEndTag() throws JspException
    {
        try
        {
            Object parent = getParent();
            if (parent != null)
            {
                // The wrapped object is cast to WaterfallChartModel, so a wrapped object of
                // another type fails here and is rethrown as a JspException.
                if (parent instanceof WaterfallChartTag)
                {
                    WaterfallChart chart = (WaterfallChart)((WaterfallChartTag)parent).getWrappedObject();
                    if (chart != null)
                        chart.setGraphModel((WaterfallChartModel)getWrappedObject());
                }
                else if (parent instanceof OLAPWaterfallChartTag)
                {
                    OLAPWaterfallChart chart = (OLAPWaterfallChart)((OLAPWaterfallChartTag)parent).getWrappedObject();
                    if (chart != null) 
                        chart.setGraphModel((WaterfallChartModel)getWrappedObject());
                }
            }
        }
        catch (Exception exc) 
        {
            throw new JspException(exc.toString());
        }
        // EVAL_PAGE tells the container to continue with the rest of the page.
        return Tag.EVAL_PAGE;
    }
}
