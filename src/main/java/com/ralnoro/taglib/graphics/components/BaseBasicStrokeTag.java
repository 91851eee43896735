/*
 * Builds a java.awt.BasicStroke from JSP attributes. It starts from the wrapped stroke's current
 * settings and overrides only the ones that were given. Setters record nullable values, and
 * doStartTag names BasicStroke as the class to create unless another is set. applyAttributes reads
 * width, cap, join, miter limit, dash phase and dash array from the wrapped stroke, swaps in any
 * given values, and installs a newly built stroke as the wrapped object.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.BasicStroke;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BaseBasicStrokeTag extends BaseBodyTag {

  /**
   * Null in any of these means the value of the existing stroke is kept.
   */
  Double lineWidth;
  String endCap;
  String lineJoin;
  Double miterLimit;
  Double dashPhase;

  private BasicStroke underlyingObject;

  /**
   * Reset to false by every initialize call, whether or not the attributes are cleared.
   */
  private boolean dashSegmentsChanged;

  /**
   * Removes all attributes
   * 
   * @param includeAttributes whether or not to reset the attributes for each component.
   */
  protected void initialize(final boolean includeAttributes) {
    super.initialize(includeAttributes);

    dashSegmentsChanged = false;

    if (includeAttributes) {
      lineWidth = null;
      endCap = null;
      lineJoin = null;
      miterLimit = null;
      dashPhase = null;
    }
    underlyingObject = null;

  }

  /**
   * Set the attributes for the underlying object.
   * 
   */
  protected void applyAttributes() throws JspException {
    super.applyAttributes();
    // The cast needs the wrapped object to be a BasicStroke.
    underlyingObject = (BasicStroke) getWrappedObject();

    // get existing properties
    float width = underlyingObject.getLineWidth();
    int cap = underlyingObject.getEndCap();
    int join = underlyingObject.getLineJoin();
    float miter = underlyingObject.getMiterLimit();
    float phase = underlyingObject.getDashPhase();
    // No attribute sets the dash array, so the existing array is carried into the new stroke
    // unchanged.
    float[] dashArray = underlyingObject.getDashArray();

    // set any new properties
    if (lineWidth != null) {
      width = lineWidth.floatValue();
    }

    // Names match ignoring case, and text matching none of them keeps the existing cap: "ROUND"
    // gives CAP_ROUND, but "Rounded" leaves the old cap.
    if (endCap != null) {
      if (endCap.equalsIgnoreCase("Butt")) cap = BasicStroke.CAP_BUTT;
      if (endCap.equalsIgnoreCase("Round")) cap = BasicStroke.CAP_ROUND;
      if (endCap.equalsIgnoreCase("Square")) cap = BasicStroke.CAP_SQUARE;
    }

    // Same matching rule as the cap: an unrecognised join name keeps the existing join.
    if (lineJoin != null) {
      if (lineJoin.equalsIgnoreCase("Bevel")) join = BasicStroke.JOIN_BEVEL;
      if (lineJoin.equalsIgnoreCase("Miter")) join = BasicStroke.JOIN_MITER;
      if (lineJoin.equalsIgnoreCase("Round")) join = BasicStroke.JOIN_ROUND;
    }

    if (miterLimit != null) {
      miter = miterLimit.floatValue();
    }

    if (dashPhase != null) {
      phase = dashPhase.floatValue();
    }

    // BasicStroke is immutable, so a new stroke replaces the wrapped one
    underlyingObject = new BasicStroke(width, cap, join, miter, dashArray, phase);
    // This line is reached only if the BasicStroke constructor accepted the values. It throws
    // IllegalArgumentException for a negative width or for a miter limit below 1 with a miter
    // join, and in that case the wrapped stroke stays as it was.
    setWrappedObject(underlyingObject);
  }

  public Double getDashPhase() {
    return this.dashPhase;
  }

  public String getEndCap() {
    return this.endCap;
  }

  public String getLineJoin() {
    return this.lineJoin;
  }

  public Double getLineWidth() {
    return this.lineWidth;
  }

  public Double getMiterLimit() {
    return this.miterLimit;
  }

  public void setDashPhase(final Double dp) {
    this.dashPhase = dp;
  }

  public void setEndCap(final String endCap) {
    this.endCap = endCap;
  }

  public void setLineJoin(final String lj) {
    this.lineJoin = lj;
  }

  public void setLineWidth(final Double lw) {
    this.lineWidth = lw;
  }

  public void setMiterLimit(final Double ml) {
    this.miterLimit = ml;
  }

  public boolean isDashSegmentsChanged() {
    return dashSegmentsChanged;
  }

  public void setDashSegmentsChanged(final boolean dsc) {
    this.dashSegmentsChanged = dsc;
  }

  /**
   * Create a new java.awt.BasicStroke object to be the wrapped object.
   */
  public int doStartTag() throws JspException {
    // The default class is set only when none was chosen, before super.doStartTag creates the
    // instance.
    if (getWrappedClassName() == null) {
      setWrappedClassName("java.awt.BasicStroke");
    }
    super.doStartTag();
    return EVAL_BODY_BUFFERED;
  }

}
