/*
 * Shares the inside-bar label text style between this tag and the model of an enclosing bar,
 * bar-line or area-bar chart model tag. doStartTag pulls the style from whichever of the three
 * parents is present into the wrapped object. doEndTag pushes the wrapped object back through the
 * matching setter. Both methods test the parents in the same order against the concrete chart
 * model tag classes.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class InsideBarLabelTextStyleTag
  extends BaseAdvancedTextStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if (parent != null) {
        // The branches are exclusive and tried in this order. A parent of none of the three types
        // leaves the wrapped object as it was.
        if ((parent instanceof BarChartModelTag))
        {
          BarChartModel barChartModel = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
          if (barChartModel != null) {
            // A null chart model is skipped rather than raising an error, so the tag keeps
            // whatever it already wraps.
            setWrappedObject(barChartModel.getInsideBarLabelTextStyle());
          }
        }
        else if ((parent instanceof BarLineChartModelTag))
        {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
          if (barLineChartModel != null) {
            setWrappedObject(barLineChartModel.getInsideBarLabelTextStyle());
          }
        }
        else if ((parent instanceof AreaBarChartModelTag))
        {
          AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((AreaBarChartModelTag)parent).getWrappedObject();
          if (areaBarChartModel != null) {
            setWrappedObject(areaBarChartModel.getInsideBarLabelTextStyle());
          }
        }
      }
    }
    catch (Exception ex)
    {
      // Wraps any failure into a JspException whose message is the exception's toString. This
      // includes a ClassCastException when a parent wraps an unexpected model type.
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
        if ((parent instanceof BarChartModelTag))
        {
          BarChartModel barChartModel = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();
          if (barChartModel != null) {
            barChartModel.setInsideBarLabelTextStyle((AdvancedTextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof BarLineChartModelTag))
        {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();
          if (barLineChartModel != null) {
            barLineChartModel.setInsideBarLabelTextStyle((AdvancedTextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof AreaBarChartModelTag))
        {
          AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((AreaBarChartModelTag)parent).getWrappedObject();
          if (areaBarChartModel != null) {
            areaBarChartModel.setInsideBarLabelTextStyle((AdvancedTextStyle)getWrappedObject());
          }
        }
      }
      // EVAL_PAGE tells the container to keep evaluating the rest of the page after this tag.
      return EVAL_PAGE;
    }
    catch (Exception ex)
    {
      throw new JspException(ex.toString());
    }
  }
}
