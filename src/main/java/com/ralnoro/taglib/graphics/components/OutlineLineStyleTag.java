/*
 * Edits the outline line style held by an enclosing DataElementStylesTag. doStartTag wraps the
 * current outline LineStyle of that tag's DataElementStyles, and doEndTag stores the wrapped
 * object back. Only the concrete DataElementStylesTag is accepted as parent, whereas
 * MarkerStyleTag accepts any BaseDataElementStylesTag.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.LineStyle;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class OutlineLineStyleTag extends com.ralnoro.taglib.graphics.components.BaseLineStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if ((parent != null) && ((parent instanceof DataElementStylesTag))) {
        DataElementStyles dataElementStyles = (DataElementStyles)((DataElementStylesTag)parent).getWrappedObject();

        if (dataElementStyles != null)
          setWrappedObject(dataElementStyles.getOutlineLineStyle());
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

      if ((parent != null) && ((parent instanceof DataElementStylesTag))) {
        DataElementStyles dataElementStyles = (DataElementStyles)((DataElementStylesTag)parent).getWrappedObject();

        // A parent whose DataElementStyles is null is skipped, so the style edited here is then
        // not stored anywhere.
        if (dataElementStyles != null)
          dataElementStyles.setOutlineLineStyle((LineStyle)getWrappedObject());
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    return EVAL_PAGE;
  }
}
