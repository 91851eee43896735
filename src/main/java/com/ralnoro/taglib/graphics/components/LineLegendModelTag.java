/*
 * Exposes the color legend model of a parent line plot model tag to this legend tag. Start wraps
 * the plot's current color legend model before the inherited start logic runs. End stores the
 * wrapped object back as the plot's color legend model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class LineLegendModelTag
  extends BaseLegendModelTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      // Any parent other than a line plot model tag, or one wrapping null, is ignored here and in
      // doEndTag.
      if ((parent != null) && ((parent instanceof LinePlotModelTag)))
      {
        LinePlotModel linePlotModel = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
        if (linePlotModel != null) {
          setWrappedObject(linePlotModel.getColorLegendModel());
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
      if ((parent != null) && ((parent instanceof LinePlotModelTag)))
      {
        LinePlotModel linePlotModel = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
        if (linePlotModel != null) {
          linePlotModel.setColorLegendModel((LegendModel)getWrappedObject());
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
