/*
 * Exposes the line style of an enclosing tick-style tag for editing. doStartTag takes the parent
 * TickStyle's line style as this tag's wrapped object, and doEndTag stores the wrapped object back
 * into that TickStyle; under any other parent nothing is read or written.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TickStyle;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class LineStyleTag extends com.ralnoro.taglib.graphics.components.BaseLineStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if ((parent != null) && ((parent instanceof BaseTickStyleTag))) {
        TickStyle tickStyle = (TickStyle)((BaseTickStyleTag)parent).getWrappedObject();

        if (tickStyle != null)
          setWrappedObject(tickStyle.getLineStyle());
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

      if ((parent != null) && ((parent instanceof BaseTickStyleTag))) {
        TickStyle tickStyle = (TickStyle)((BaseTickStyleTag)parent).getWrappedObject();

        // Works under both MajorTickStyleTag and MinorTickStyleTag parents, since each extends
        // BaseTickStyleTag.
        if (tickStyle != null)
          tickStyle.setLineStyle((LineStyle)getWrappedObject());
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    return EVAL_PAGE;
  }
}
