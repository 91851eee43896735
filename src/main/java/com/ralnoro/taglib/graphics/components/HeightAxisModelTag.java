/*
 * Links a height-axis model tag to the area-bar chart model wrapped by its parent tag. Start
 * copies the chart's current height axis model into this tag's wrapped object. End writes the
 * wrapped object back as the chart's height axis model. Only a parent of the area-bar chart model
 * base type is handled, and any other parent is ignored.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class HeightAxisModelTag
  extends BaseAxisModelTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if ((parent != null) && ((parent instanceof BaseAreaBarChartModelTag)))
      {
        AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject();
        if (areaBarChartModel != null) {
          setWrappedObject(areaBarChartModel.getHeightAxisModel());
        }
      }
    }
    catch (Exception ex)
    {
      throw new JspException(ex.toString());
    }
    // Called after the lookup, so the inherited start logic runs with the chart's axis model
    // already wrapped.
    return super.doStartTag();
  }
  
  public int doEndTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if ((parent != null) && ((parent instanceof BaseAreaBarChartModelTag)))
      {
        AreaBarChartModel areaBarChartModel = (AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject();
        if (areaBarChartModel != null) {
          areaBarChartModel.setHeightAxisModel((AxisModel)getWrappedObject());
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
