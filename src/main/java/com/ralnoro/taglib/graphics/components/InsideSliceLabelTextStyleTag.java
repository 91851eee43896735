/*
 * Connects an inside-slice label text style tag to the pie chart model of its parent tag. Start
 * copies the model's current inside-slice style into this tag's wrapped object before the
 * inherited start logic runs. End stores the wrapped object back into the model, so changes made
 * in between reach the chart model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class InsideSliceLabelTextStyleTag
  extends BaseAdvancedTextStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if ((parent != null) && ((parent instanceof PieChartModelTag)))
      {
        PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)getParent()).getWrappedObject();
        if (pieChartModel != null) {
          setWrappedObject(pieChartModel.getInsideSliceLabelTextStyle());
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
      if ((parent != null) && ((parent instanceof PieChartModelTag)))
      {
        PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)getParent()).getWrappedObject();
        if (pieChartModel != null) {
          // Skipped when the parent wraps no model, so a missing model never raises an error here.
          pieChartModel.setInsideSliceLabelTextStyle((AdvancedTextStyle)getWrappedObject());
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
