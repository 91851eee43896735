/*
 * Edits the text style of labels placed outside line markers, for a parent that is either a
 * BarLineChartModelTag or a LineChartModelTag. doStartTag reads that model's outside-marker-label
 * AdvancedTextStyle into this tag's wrapped object before the base class's start processing, and
 * doEndTag writes the wrapped object back with the model's setter. The bar-line model also carries
 * an outside-bar-label style, edited by OutsideBarLabelTextStyleTag, so both tags may be nested
 * under the same BarLineChartModelTag.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class OutsideMarkerLabelTextStyleTag extends com.ralnoro.taglib.graphics.components.BaseAdvancedTextStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof BarLineChartModelTag)) {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();

          if (barLineChartModel != null)
            setWrappedObject(barLineChartModel.getOutsideMarkerLabelTextStyle());
        }
        else if ((parent instanceof LineChartModelTag)) {
          LineChartModel lineChartModel = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();

          if (lineChartModel != null)
            setWrappedObject(lineChartModel.getOutsideMarkerLabelTextStyle());
        }
      }
    }
    catch (Exception e)
    {
      throw new JspException(e.toString());
    }

    return super.doStartTag();
  }

  public int doEndTag() throws JspException {
    try {
      Object parent = getParent();

      // The parent is looked up again rather than kept from doStartTag, and the same two type
      // tests decide where the style is stored.
      if (parent != null) {
        if ((parent instanceof BarLineChartModelTag)) {
          BarLineChartModel barLineChartModel = (BarLineChartModel)((BarLineChartModelTag)parent).getWrappedObject();

          if (barLineChartModel != null)
            barLineChartModel.setOutsideMarkerLabelTextStyle((AdvancedTextStyle)getWrappedObject());
        }
        else if ((parent instanceof LineChartModelTag)) {
          LineChartModel lineChartModel = (LineChartModel)((LineChartModelTag)parent).getWrappedObject();

          if (lineChartModel != null)
            lineChartModel.setOutsideMarkerLabelTextStyle((AdvancedTextStyle)getWrappedObject());
        }
      }
    }
    catch (Exception e)
    {
      throw new JspException(e.toString());
    }

    return EVAL_PAGE;
  }
}
