/*
 * Binds a grid-line stroke style tag to the axis model or graph style of its enclosing tag. On
 * start it takes the parent's current grid-line style as its wrapped object, and only then runs
 * the inherited start logic. On end it stores the wrapped object back into the same parent, so
 * changes made during the tag body reach that model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class GridLineStyleTag
  extends BaseStrokeLineStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();
      if (parent != null) {
        // Axis-model parents are checked first. A parent that matches neither base type leaves the
        // wrapped object untouched, and nothing is written back at end.
        if ((parent instanceof BaseAxisModelTag))
        {
          AxisModel axisModel = (AxisModel)((BaseAxisModelTag)parent).getWrappedObject();
          if (axisModel != null) {
            setWrappedObject(axisModel.getGridLineStyle());
          }
        }
        else if ((parent instanceof BaseGraphStyleTag))
        {
          GraphStyle graphStyle = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
          if (graphStyle != null) {
            setWrappedObject(graphStyle.getGridLineStyle());
          }
        }
      }
    }
    catch (Exception ex)
    {
      // Any failure, such as a parent wrapping an object of another type, becomes a JspException
      // that carries only the exception's toString text.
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
            // A null wrapped object still passes the cast and is handed to the setter as null.
            axisModel.setGridLineStyle((StrokeLineStyle)getWrappedObject());
          }
        }
        else if ((parent instanceof BaseGraphStyleTag))
        {
          GraphStyle graphStyle = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
          if (graphStyle != null) {
            graphStyle.setGridLineStyle((StrokeLineStyle)getWrappedObject());
          }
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
