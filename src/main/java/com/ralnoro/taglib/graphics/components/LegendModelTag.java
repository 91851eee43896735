/*
 * Gives a legend model tag access to the legend of an enclosing chart model tag, for six chart
 * kinds: bar, pie, bar-line, line, waterfall and area-bar. On start, the legend model held by the
 * parent's chart model becomes this tag's wrapped object, and then the inherited start logic runs.
 * On end, the wrapped object is set back as that chart model's legend. Both methods walk the same
 * instanceof chain, so adding a chart kind means adding a branch to each, in matching order.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class LegendModelTag
  extends BaseLegendModelTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if (parent != null) {
        // The tests use the concrete chart model tag classes, and the first match wins. A parent
        // of none of the six types leaves the wrapped object unchanged.
        if ((parent instanceof BarChartModelTag))
        {
          BarChartModel barChartModel = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
          if (barChartModel != null) {
            // A null chart model skips the lookup rather than failing, so the tag then runs with
            // whatever object it already wraps.
            setWrappedObject(barChartModel.getLegendModel());
          }
        }
        else if ((parent instanceof PieChartModelTag))
        {
          PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
          if (pieChartModel != null) {
            setWrappedObject(pieChartModel.getLegendModel());
          }
        }
        else if ((parent instanceof BarLineChartModelTag))
        {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
          if (barLineChartModel != null) {
            setWrappedObject(barLineChartModel.getLegendModel());
          }
        }
        else if ((parent instanceof LineChartModelTag))
        {
          LineChartModel lineChartModel = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
          if (lineChartModel != null) {
            setWrappedObject(lineChartModel.getLegendModel());
          }
        }
        else if ((parent instanceof WaterfallChartModelTag))
        {
          WaterfallChartModel waterfallChartModel = (WaterfallChartModel)((WaterfallChartModelTag)parent).getWrappedObject();
          if (waterfallChartModel != null) {
            setWrappedObject(waterfallChartModel.getLegendModel());
          }
        }
        else if ((parent instanceof AreaBarChartModelTag))
        {
          AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((AreaBarChartModelTag)parent).getWrappedObject();
          if (areaBarChartModel != null) {
            setWrappedObject(areaBarChartModel.getLegendModel());
          }
        }
      }
    }
    catch (Exception ex)
    {
      // Any exception is rethrown as a JspException carrying the exception's toString text. One
      // example is a ClassCastException when the parent's wrapped object is not the expected chart
      // model.
      throw new JspException(ex.toString());
    }
    // Runs only after the lookup, so the inherited start logic sees the parent's legend model.
    return super.doStartTag();
  }
  
  public int doEndTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if (parent != null) {
        if ((parent instanceof BarChartModelTag))
        {
          BarChartModel barChartModel = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
          if (barChartModel != null) {
            // Writes back the object read at start unless the wrapped object was replaced during
            // the tag body. A null wrapped object is stored as null.
            barChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if ((parent instanceof PieChartModelTag))
        {
          PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
          if (pieChartModel != null) {
            pieChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if ((parent instanceof BarLineChartModelTag))
        {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
          if (barLineChartModel != null) {
            barLineChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if ((parent instanceof LineChartModelTag))
        {
          LineChartModel lineChartModel = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();
          if (lineChartModel != null) {
            lineChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if ((parent instanceof WaterfallChartModelTag))
        {
          WaterfallChartModel waterfallChartModel = (WaterfallChartModel)((WaterfallChartModelTag)parent).getWrappedObject();
          if (waterfallChartModel != null) {
            waterfallChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
        else if ((parent instanceof AreaBarChartModelTag))
        {
          AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((AreaBarChartModelTag)parent).getWrappedObject();
          if (areaBarChartModel != null) {
            // Area-bar charts are the last case, and unmatched parents fall through with no
            // write-back.
            areaBarChartModel.setLegendModel((LegendModel)getWrappedObject());
          }
        }
      }
      // Returned after any write-back, so the container keeps evaluating the page.
      return EVAL_PAGE;
    }
    catch (Exception ex)
    {
      throw new JspException(ex.toString());
    }
  }
}
