/*
 * Edits the text style used for labels outside the bars of four chart models: bar, bar-line,
 * waterfall and area-bar. doStartTag finds which model tag encloses it, takes that model's
 * outside-bar-label AdvancedTextStyle as this tag's wrapped object and then runs the base class's
 * start logic. doEndTag repeats the same type tests and hands the wrapped object back through the
 * matching setter. Both methods must recognize the same parent types in the same order, otherwise
 * a style loaded from one model could be stored into another or lost.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class OutsideBarLabelTextStyleTag extends com.ralnoro.taglib.graphics.components.BaseAdvancedTextStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      // Each branch checks for a null model, so a parent tag that holds no model yet leaves the
      // base class's wrapped object in place.
      if (parent != null) {
        if ((parent instanceof BarChartModelTag)) {
          BarChartModel barChartModel = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();

          if (barChartModel != null)
            setWrappedObject(barChartModel.getOutsideBarLabelTextStyle());
        }
        else if ((parent instanceof BarLineChartModelTag)) {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();

          if (barLineChartModel != null)
            setWrappedObject(barLineChartModel.getOutsideBarLabelTextStyle());
        }
        else if ((parent instanceof WaterfallChartModelTag)) {
          WaterfallChartModel waterfallChartModel = (WaterfallChartModel)((WaterfallChartModelTag)parent).getWrappedObject();

          if (waterfallChartModel != null)
            setWrappedObject(waterfallChartModel.getOutsideBarLabelTextStyle());
        }
        else if ((parent instanceof AreaBarChartModelTag)) {
          AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((AreaBarChartModelTag)parent).getWrappedObject();

          if (areaBarChartModel != null)
            setWrappedObject(areaBarChartModel.getOutsideBarLabelTextStyle());
        }
      }
    }
    catch (Exception e)
    {
      // Errors from a cast or a model getter are reported as a JspException whose message is the
      // original exception's toString().
      throw new JspException(e.toString());
    }

    return super.doStartTag();
  }

  public int doEndTag() throws JspException {
    try {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof BarChartModelTag)) {
          BarChartModel barChartModel = (BarChartModel)((BarChartModelTag)parent).getWrappedObject();

          // The cast requires the wrapped object to be an AdvancedTextStyle; anything else becomes
          // a JspException below.
          if (barChartModel != null)
            barChartModel.setOutsideBarLabelTextStyle((AdvancedTextStyle)getWrappedObject());
        }
        else if ((parent instanceof BarLineChartModelTag)) {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();

          if (barLineChartModel != null) {
            barLineChartModel.setOutsideBarLabelTextStyle((AdvancedTextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof WaterfallChartModelTag)) {
          WaterfallChartModel waterfallChartModel = (WaterfallChartModel)((WaterfallChartModelTag)parent).getWrappedObject();

          if (waterfallChartModel != null) {
            waterfallChartModel.setOutsideBarLabelTextStyle((AdvancedTextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof AreaBarChartModelTag)) {
          AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((AreaBarChartModelTag)parent).getWrappedObject();

          if (areaBarChartModel != null) {
            areaBarChartModel.setOutsideBarLabelTextStyle((AdvancedTextStyle)getWrappedObject());
          }
        }
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    // EVAL_PAGE tells the container to continue processing the page after this tag.
    return EVAL_PAGE;
  }
}
