/*
 * Connects a line chart model tag to the chart bean wrapped by a parent LineChartTag or
 * OLAPLineChartTag. doStartTag takes that chart's graph model as the wrapped object before the
 * inherited start logic runs. doEndTag casts the wrapped object to LineChartModel and sets it back
 * as the chart's graph model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.LineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.LineChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPLineChartTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class LineChartModelTag
  extends BaseLineChartModelTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if (parent != null) {
        // Plain line chart tags are checked before OLAP ones. Each branch casts the parent's
        // wrapped object to its own chart class, and a mismatch ends in a JspException.
        if ((parent instanceof LineChartTag))
        {
          LineChart lineChart = (LineChart)((LineChartTag)parent).getWrappedObject();
          if (lineChart != null) {
            // A parent wrapping no chart leaves the wrapped object unchanged, and the later
            // write-back is then skipped too.
            setWrappedObject(lineChart.getGraphModel());
          }
        }
        else if ((parent instanceof OLAPLineChartTag))
        {
          OLAPLineChart lineChart = (OLAPLineChart)((OLAPLineChartTag)parent).getWrappedObject();
          if (lineChart != null) {
            setWrappedObject(lineChart.getGraphModel());
          }
        }
      }
    }
    catch (Exception ex)
    {
      throw new JspException(ex.toString());
    }
    return super.doStartTag();
  }
  
  public int doEndTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if (parent != null) {
        if ((parent instanceof LineChartTag))
        {
          LineChart lineChart = (LineChart)((LineChartTag)parent).getWrappedObject();
          if (lineChart != null) {
            lineChart.setGraphModel((LineChartModel)getWrappedObject());
          }
        }
        else if ((parent instanceof OLAPLineChartTag))
        {
          OLAPLineChart lineChart = (OLAPLineChart)((OLAPLineChartTag)parent).getWrappedObject();
          if (lineChart != null) {
            // The OLAP chart also receives a LineChartModel, so the wrapped object must be of that
            // type for either parent or the cast fails.
            lineChart.setGraphModel((LineChartModel)getWrappedObject());
          }
        }
      }
      return EVAL_PAGE;
    }
    catch (Exception ex)
    {
      throw new JspException(ex.toString());
    }
  }
}
