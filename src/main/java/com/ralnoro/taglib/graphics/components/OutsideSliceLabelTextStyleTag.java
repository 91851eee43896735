/*
 * Edits the text style of labels outside pie slices. Inside a PieChartModelTag, doStartTag wraps
 * the model's outside-slice-label AdvancedTextStyle and doEndTag stores the wrapped object back
 * into the same model; under any other parent, nothing is read or written.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class OutsideSliceLabelTextStyleTag extends com.ralnoro.taglib.graphics.components.BaseAdvancedTextStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if ((parent != null) && ((parent instanceof PieChartModelTag))) {
        PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)getParent()).getWrappedObject();

        if (pieChartModel != null)
          setWrappedObject(pieChartModel.getOutsideSliceLabelTextStyle());
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    return super.doStartTag();
  }

  public int doEndTag() throws JspException {
    try {
      Object parent = getParent();

      if ((parent != null) && ((parent instanceof PieChartModelTag))) {
        PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();

        // This PieChartModel is the one PieChartModelTag took from its PieChart or OLAPPieChart,
        // so the change reaches the chart when that tag ends.
        if (pieChartModel != null)
          pieChartModel.setOutsideSliceLabelTextStyle((AdvancedTextStyle)getWrappedObject());
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    return EVAL_PAGE;
  }
}
