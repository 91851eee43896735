/*
 * Binds a legend background fill style tag to the graph style of its parent tag. doStartTag takes
 * the graph style's current legend background fill as the wrapped object before the inherited
 * start logic runs. doEndTag writes the wrapped object back. Parents of other types, or a parent
 * wrapping null, are ignored in both steps.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class LegendBackgroundFillStyleTag
  extends BaseFillStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if ((parent != null) && ((parent instanceof BaseGraphStyleTag)))
      {
        GraphStyle graphStyle = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
        if (graphStyle != null) {
          setWrappedObject(graphStyle.getLegendBackgroundFillStyle());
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
      if ((parent != null) && ((parent instanceof BaseGraphStyleTag)))
      {
        GraphStyle graphStyle = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
        if (graphStyle != null) {
          // The wrapped object is not filtered: null is stored, and another type throws and
          // becomes a JspException.
          graphStyle.setLegendBackgroundFillStyle((FillStyle)getWrappedObject());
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
