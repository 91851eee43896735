/*
 * Edits the needle line style of a scatter-plot or line-plot model. doStartTag copies the
 * enclosing model's needle LineStyle into this tag's wrapped object, and doEndTag writes the
 * wrapped object back. The enclosing LinePlotModelTag or ScatterPlotModelTag must already hold its
 * model, which LinePlotModelTag takes from its plot in its own doStartTag, so the nesting order
 * plot, model, needle style is what makes a value available here.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class NeedleLineStyleTag extends com.ralnoro.taglib.graphics.components.BaseLineStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof ScatterPlotModelTag)) {
          ScatterPlotModel scatterPlotModel = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();

          if (scatterPlotModel != null)
            setWrappedObject(scatterPlotModel.getNeedleLineStyle());
        }
        // The two parent types are tested independently rather than as an else-if chain; each test
        // that passes sets the wrapped object, and the later one wins.
        if ((parent instanceof LinePlotModelTag)) {
          LinePlotModel linePlotModel = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();

          if (linePlotModel != null)
            setWrappedObject(linePlotModel.getNeedleLineStyle());
        }
      }
    }
    catch (Exception e)
    {
      throw new JspException(e.toString());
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
        if ((parent instanceof ScatterPlotModelTag)) {
          ScatterPlotModel scatterPlotModel = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();

          if (scatterPlotModel != null) {
            scatterPlotModel.setNeedleLineStyle((LineStyle)getWrappedObject());
          }
        }
        if ((parent instanceof LinePlotModelTag)) {
          LinePlotModel linePlotModel = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();

          if (linePlotModel != null)
            linePlotModel.setNeedleLineStyle((LineStyle)getWrappedObject());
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
