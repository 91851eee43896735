/*
 * Attaches a plain label text style tag to whichever of five enclosing tag kinds it sits in: an
 * axis model, a legend model, a graph-matrix axis model, a graph style or a pie chart subgroup
 * model. doStartTag reads that parent's label text style into the wrapped object and calls the
 * inherited start logic afterwards. doEndTag writes the wrapped object back through the matching
 * setter. Both methods rely on the same ordered chain of instanceof tests to pick the parent.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.piechart.PieChartSubgroupModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class LabelTextStyleTag
  extends BaseTextStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if (parent != null) {
        // The first matching branch wins. If one of these base classes extended another, the
        // earlier test would decide which model is used, so keep this order identical in doEndTag.
        if ((parent instanceof BaseAxisModelTag))
        {
          AxisModel axisModel = (AxisModel)((BaseAxisModelTag)parent).getWrappedObject();
          if (axisModel != null) {
            setWrappedObject(axisModel.getLabelTextStyle());
          }
        }
        else if ((parent instanceof BaseLegendModelTag))
        {
          LegendModel legendModel = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
          if (legendModel != null) {
            setWrappedObject(legendModel.getLabelTextStyle());
          }
        }
        else if ((parent instanceof BaseGraphMatrixAxisModelTag))
        {
          GraphMatrixAxisModel graphMatrixAxisModel = (GraphMatrixAxisModel)((BaseGraphMatrixAxisModelTag)parent).getWrappedObject();
          if (graphMatrixAxisModel != null) {
            setWrappedObject(graphMatrixAxisModel.getLabelTextStyle());
          }
        }
        else if ((parent instanceof BaseGraphStyleTag))
        {
          GraphStyle graphStyle = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
          if (graphStyle != null) {
            setWrappedObject(graphStyle.getLabelTextStyle());
          }
        }
        else if ((parent instanceof BasePieChartSubgroupModelTag))
        {
          // Pie chart subgroup parents are the last case. A parent of any other type, or one
          // wrapping null, leaves the wrapped object unchanged.
          PieChartSubgroupModel pieChartSubgroupModel = (PieChartSubgroupModel)((BasePieChartSubgroupModelTag)parent).getWrappedObject();
          if (pieChartSubgroupModel != null) {
            setWrappedObject(pieChartSubgroupModel.getLabelTextStyle());
          }
        }
      }
    }
    catch (Exception ex)
    {
      // Failures become a JspException with the exception's toString as its message. One example
      // is a parent wrapping an object that is not the expected model class.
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
        if ((parent instanceof BaseAxisModelTag))
        {
          AxisModel axisModel = (AxisModel)((BaseAxisModelTag)parent).getWrappedObject();
          if (axisModel != null) {
            // The wrapped object is cast to TextStyle. A null value passes the cast and is stored
            // as is, while another type throws and is reported as a JspException.
            axisModel.setLabelTextStyle((TextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof BaseLegendModelTag))
        {
          LegendModel legendModel = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
          if (legendModel != null) {
            legendModel.setLabelTextStyle((TextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof BaseGraphMatrixAxisModelTag))
        {
          GraphMatrixAxisModel graphMatrixAxisModel = (GraphMatrixAxisModel)((BaseGraphMatrixAxisModelTag)parent).getWrappedObject();
          if (graphMatrixAxisModel != null) {
            graphMatrixAxisModel.setLabelTextStyle((TextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof BaseGraphStyleTag))
        {
          GraphStyle graphStyle = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
          if (graphStyle != null) {
            graphStyle.setLabelTextStyle((TextStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof BasePieChartSubgroupModelTag))
        {
          PieChartSubgroupModel pieChartSubgroupModel = (PieChartSubgroupModel)((BasePieChartSubgroupModelTag)parent).getWrappedObject();
          if (pieChartSubgroupModel != null) {
            pieChartSubgroupModel.setLabelTextStyle((TextStyle)getWrappedObject());
          }
        }
      }
      // Returned whether or not a parent was matched or updated, so the page continues in both
      // cases.
      return EVAL_PAGE;
    }
    catch (Exception ex)
    {
      throw new JspException(ex.toString());
    }
  }
}
