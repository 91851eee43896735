/*
 * Connects a pie-chart graph model to its enclosing PieChartTag or OLAPPieChartTag. doStartTag
 * takes the chart's current model as this tag's wrapped object, so nested tags such as
 * OutsideSliceLabelTextStyleTag can change parts of it while the body runs. doEndTag then passes
 * the wrapped object back to the chart with setGraphModel. Both chart kinds use the same
 * PieChartModel type, so one tag serves both.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.PieChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.PieChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPPieChartTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class PieChartModelTag extends com.ralnoro.taglib.graphics.components.BasePieChartModelTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof PieChartTag)) {
          PieChart pieChart = (PieChart)((PieChartTag)parent).getWrappedObject();

          if (pieChart != null) {
            setWrappedObject(pieChart.getGraphModel());
          }
        }
        else if ((parent instanceof OLAPPieChartTag)) {
          OLAPPieChart olapPieChart = (OLAPPieChart)((OLAPPieChartTag)parent).getWrappedObject();

          if (olapPieChart != null)
            setWrappedObject(olapPieChart.getGraphModel());
        }
      }
    }
    catch (Exception e)
    {
      // Any exception, for instance a parent wrapping something other than a PieChart, is rethrown
      // as a JspException carrying only its text.
      throw new JspException(e.toString());
    }

    return super.doStartTag();
  }

  public int doEndTag() throws JspException {
    try {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof PieChartTag)) {
          PieChart pieChart = (PieChart)((PieChartTag)parent).getWrappedObject();

          if (pieChart != null)
            pieChart.setGraphModel((PieChartModel)getWrappedObject());
        }
        else if ((parent instanceof OLAPPieChartTag)) {
          OLAPPieChart olapPieChart = (OLAPPieChart)((OLAPPieChartTag)parent).getWrappedObject();

          if (olapPieChart != null)
            olapPieChart.setGraphModel((PieChartModel)getWrappedObject());
        }
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    // EVAL_PAGE continues evaluation of the page after the tag.
    return EVAL_PAGE;
  }
}
