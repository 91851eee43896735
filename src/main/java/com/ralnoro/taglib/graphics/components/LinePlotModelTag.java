/*
 * Binds a line-plot graph model to an enclosing LinePlotTag or OLAPLinePlotTag. doStartTag takes
 * the plot's current model as this tag's wrapped object before the base class's start processing,
 * and doEndTag hands the wrapped object back to that plot. Nested tags such as NeedleLineStyleTag
 * read and replace parts of this same wrapped model between the two calls.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.servlet.tbeans.graphics.html.LinePlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlot;
import com.ralnoro.taglib.servlet.tbeans.graphics.LinePlotTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPLinePlotTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class LinePlotModelTag extends com.ralnoro.taglib.graphics.components.BaseLinePlotModelTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof LinePlotTag)) {
          // A plot whose wrapped object is still null is skipped, leaving this tag's wrapped
          // object as the base class set it.
          LinePlot linePlot = (LinePlot)((LinePlotTag)parent).getWrappedObject();

          if (linePlot != null) {
            setWrappedObject(linePlot.getGraphModel());
          }

        }
        else if ((parent instanceof OLAPLinePlotTag)) {
          OLAPLinePlot olapLinePlot = (OLAPLinePlot)((OLAPLinePlotTag)parent).getWrappedObject();

          if (olapLinePlot != null) {
            setWrappedObject(olapLinePlot.getGraphModel());
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, including a ClassCastException from an unexpected wrapped type, surfaces as a
      // JspException whose message is only the original exception's text.
      throw new JspException(e.toString());
    }

    return super.doStartTag();
  }

  public int doEndTag() throws JspException
  {
    try {
      Object parent = getParent();

      if (parent != null) {
        if ((parent instanceof LinePlotTag)) {
          LinePlot linePlot = (LinePlot)((LinePlotTag)parent).getWrappedObject();

          if (linePlot != null) {
            // The wrapped object is cast to LinePlotModel here; if it is anything else, the cast
            // fails and the catch below reports it.
            linePlot.setGraphModel((LinePlotModel)getWrappedObject());
          }

        }
        else if ((parent instanceof OLAPLinePlotTag)) {
          OLAPLinePlot olapLinePlot = (OLAPLinePlot)((OLAPLinePlotTag)parent).getWrappedObject();

          if (olapLinePlot != null) {
            olapLinePlot.setGraphModel((LinePlotModel)getWrappedObject());
          }
        }
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    // EVAL_PAGE lets the container continue with the rest of the page after this tag.
    return EVAL_PAGE;
  }
}
