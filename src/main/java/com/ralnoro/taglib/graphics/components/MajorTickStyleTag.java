/*
 * Lets a page edit the major tick style of either an axis model or a graph style. doStartTag takes
 * the style from an enclosing BaseAxisModelTag or GraphStyleTag, nested tags such as LineStyleTag
 * edit it through this tag's wrapped object, and doEndTag writes it back to the same parent. The
 * axis check comes first, so a parent matching both types is treated as an axis model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TickStyle;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class MajorTickStyleTag extends com.ralnoro.taglib.graphics.components.BaseTickStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof BaseAxisModelTag)) {
          AxisModel axisModel = (AxisModel)((BaseAxisModelTag)parent).getWrappedObject();

          if (axisModel != null)
            setWrappedObject(axisModel.getMajorTickStyle());
        }
        else if ((parent instanceof GraphStyleTag)) {
          GraphStyle graphStyle = (GraphStyle)((GraphStyleTag)parent).getWrappedObject();

          if (graphStyle != null)
            setWrappedObject(graphStyle.getMajorTickStyle());
        }
      }
    }
    catch (Exception e)
    {
      // Failures, including a wrapped object of the wrong type, reach the page as a JspException
      // carrying only the original exception's text.
      throw new JspException(e.toString());
    }

    return super.doStartTag();
  }

  public int doEndTag() throws JspException {
    try {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof BaseAxisModelTag)) {
          AxisModel axisModel = (AxisModel)((BaseAxisModelTag)parent).getWrappedObject();

          if (axisModel != null)
            axisModel.setMajorTickStyle((TickStyle)getWrappedObject());
        }
        else if ((parent instanceof GraphStyleTag)) {
          GraphStyle graphStyle = (GraphStyle)((GraphStyleTag)parent).getWrappedObject();

          if (graphStyle != null)
            graphStyle.setMajorTickStyle((TickStyle)getWrappedObject());
        }
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    return EVAL_PAGE;
  }
}
