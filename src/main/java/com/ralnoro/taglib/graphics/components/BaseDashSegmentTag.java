/*
 * Holds a single dash length as a Double wrapped object. It defaults to zero when nothing is
 * wrapped yet, and the length attribute replaces it when that attribute is given.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BaseDashSegmentTag extends BaseBodyTag {

  Double length;

  private Double underlyingObject;

  /**
   * Removes all attributes
   * 
   * @param includeAttributes
   */
  protected void initialize(final boolean includeAttributes) {
    super.initialize(includeAttributes);
    if (includeAttributes) {
      length = null;
    }
    underlyingObject = null;
  }

  /**
   * Set the attributes for the underlying object.
   * 
   * @throws javax.servlet.jsp.JspException
   */
  protected void applyAttributes() throws JspException {
    super.applyAttributes();
    // Captures the value that was wrapped before any replacement below.
    underlyingObject = (Double) getWrappedObject();
    if (length != null) {
      // Double is immutable, so the given length replaces the wrapped object instead of updating
      // it.
      setWrappedObject(length);
    }
  }

  /**
   * @throws javax.servlet.jsp.JspException
   */
  public int doStartTag() throws JspException {
    // A zero default is set only when no wrapped object exists yet.
    if (getWrappedObject() == null) {
      setWrappedObject(new Double(0.));
    }
    if (getWrappedClassName() == null) {
      setWrappedClassName("java.lang.Double");
    }

    super.doStartTag();
    return EVAL_BODY_BUFFERED;
  }

  public Double getLength() {
    return this.length;
  }

  public void setLength(final Double dl) {
    this.length = dl;
  }
}
