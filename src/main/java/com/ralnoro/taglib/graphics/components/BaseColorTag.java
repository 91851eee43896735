package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * SAS internal tag class that implements the behavior for &lt;sas:color&gt;.
 */
@SASScope("DEFAULT")
public class BaseColorTag extends BaseBodyTag {
  /**
   * Holds the color name; null leaves the wrapped color as it is.
   */
  private String value;

  /**
   * Removes all attributes
   * @param includeAttributes
   */
  protected void initialize(final boolean includeAttributes) {
    super.initialize(includeAttributes);
    if (includeAttributes) {
      value = null;
    }
  }

  /**
   * Set the attributes for the underlying object.
   * 
   * @throws javax.servlet.jsp.JspException
   */
  protected void applyAttributes() throws JspException {
    super.applyAttributes();
    if (value != null) {
      // A name that StringToColor cannot resolve is ignored, so the gray default or a prior color
      // remains.
      Color c = StringToColor.getColorForName(value);
      if (c != null) {
        setWrappedObject(c);
      }
    }
  }

  public String getValue() {
    return this.value;
  }

  /**
   * Set the color value. See
   * {@link StringToColor#getColorForName(String) StringToColor.getColorForName(String)}
   * for allowed values.
   * @param value
   */
  public void setValue(final String value) {
    this.value = value;
  }

  /**
   * @throws javax.servlet.jsp.JspException
   */
  public int doStartTag() throws JspException {
    /*
     * Default color is gray instead of null.
     */
    setWrappedObject(Color.gray);
    // The wrapped object is already a Color, so the class name serves only as a type label.
    if (getWrappedClassName() == null) {
      setWrappedClassName("java.awt.Color");
    }
    // Instantiation is turned off so the superclass keeps the preset gray rather than building a
    // new Color.
    setInstantiate(false);
    super.doStartTag();
    return EVAL_BODY_BUFFERED;
  }

}
