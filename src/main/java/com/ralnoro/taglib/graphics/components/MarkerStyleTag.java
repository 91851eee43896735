/*
 * Collects marker styles from nested tags into the enclosing data-element styles. Each
 * MarkerStyleTag, when it ends, adds its wrapped MarkerStyle to the parent's DataElementStyles
 * array. The parent tag's markerStylesChanged flag is the state shared between sibling marker
 * tags: it tells the first one to discard the existing array and the rest to append.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.MarkerStyle;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class MarkerStyleTag extends com.ralnoro.taglib.graphics.components.BaseMarkerStyleTag
{
  public int doStartTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if ((parent != null) && ((parent instanceof BaseDataElementStylesTag)));
    }
    catch (Exception e)
    {
      throw new JspException(e.toString());
    }

    // Unlike the other style tags, nothing is taken from the parent at start, so the wrapped
    // marker style is whatever the base class provides.
    return super.doStartTag();
  }

  public int doEndTag()
    throws JspException
  {
    try
    {
      Object parent = getParent();

      if ((parent != null) && ((parent instanceof BaseDataElementStylesTag))) {
        DataElementStyles dataElementStyles = (DataElementStyles)((BaseDataElementStylesTag)parent).getWrappedObject();

        boolean markerStylesChanged = ((BaseDataElementStylesTag)parent).isMarkerStylesChanged();
        MarkerStyle[] markerStyles = dataElementStyles.getMarkerStyles();

        // The first nested marker style replaces the defaults; later ones are appended.
        if (!markerStylesChanged) {
          ((BaseDataElementStylesTag)parent).setMarkerStylesChanged(true);
          // A one-slot array drops whatever styles the DataElementStyles held before, whatever
          // their count.
          markerStyles = new MarkerStyle[1];
        } else {
          MarkerStyle[] tempMarkerStyles = markerStyles;
          // Example: after two marker tags the array has length 2; the third copies both into a
          // new array of length 3 and fills index 2.
          markerStyles = new MarkerStyle[markerStyles.length + 1];
          System.arraycopy(tempMarkerStyles, 0, markerStyles, 0, tempMarkerStyles.length);
        }
        markerStyles[(markerStyles.length - 1)] = ((MarkerStyle)getWrappedObject());

        dataElementStyles.setMarkerStyles(markerStyles);
      }
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }

    return EVAL_PAGE;
  }
}
