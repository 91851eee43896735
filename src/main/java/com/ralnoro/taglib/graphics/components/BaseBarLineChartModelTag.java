/*
 * Maps JSP tag attributes onto a BarLineChartModel that the base graph-model tag creates. The
 * setters record attribute values in nullable fields. doStartTag names the model class to create
 * unless one is already set. applyAttributes then runs after the inherited attributes, casts the
 * wrapped object, and copies across only the fields that were given. Enumerated string attributes
 * are converted through the GraphConstants lookups and widths through BaseLength, while Double and
 * Boolean values pass straight through; initialize clears the recorded values and the cached model
 * reference between uses.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;

/**
 * SAS internal tag class that sets the attributes for
 * com.ralnoro.graphics.components.barlinechart.BarLineChartModel.
 */
@SASScope("DEFAULT")
public class BaseBarLineChartModelTag extends BaseGraphModelTag {
  /**
   * Wrapper types rather than primitives, so that null means the attribute was not given and
   * applyAttributes leaves the model's own value in place.
   */
  private Double responseAxisUpperThreshold;
  private Double responseAxisLowerThreshold;
  private Double response2AxisUpperThreshold;
  private Double response2AxisLowerThreshold;
  /**
   * Kept as raw JSP text and converted through GraphConstants.BAR_SHAPE only when the model is
   * updated.
   */
  private String barShape;
  /**
   * Width texts are turned into BaseLength objects in applyAttributes, not in the setters.
   */
  private String barWidth;
  private String barWidthSpace;
  private Boolean growBarWidthEnabled;
  /**
   * Both stacking policies and missingPolicy are resolved through GraphConstants.TRI.
   */
  private String stackBarPolicy;
  private String stackLinePolicy;
  private Boolean fillAreaEnabled;
  private Boolean zeroHeightBarsVisible;
  /**
   * Label content strings, including outsideMarkerLabelContent, are resolved through
   * GraphConstants.DATA_LABEL.
   */
  private String insideBarLabelContent;
  private String outsideBarLabelContent;
  private Boolean markerEnabled;
  private String outsideMarkerLabelContent;
  private String missingPolicy;
  private String dimension;
  /**
   * Typed reference to the wrapped model, assigned from getWrappedObject in applyAttributes and
   * cleared by initialize.
   */
  private BarLineChartModel underlyingObject;

  /**
   * Resets all the class attributes.
   * @param includeAttributes If true then the class attributes are reset.
   */
  protected void initialize(final boolean includeAttributes) {
    // The superclass reset runs first, so inherited state is cleared on the same terms as the
    // fields here.
    super.initialize(includeAttributes);
    // With false, the attribute values survive for reuse and only the cached model reference below
    // is dropped.
    if (includeAttributes) {
      responseAxisUpperThreshold = null;
      responseAxisLowerThreshold = null;
      response2AxisUpperThreshold = null;
      response2AxisLowerThreshold = null;
      barShape = null;
      barWidth = null;
      barWidthSpace = null;
      growBarWidthEnabled = null;
      stackBarPolicy = null;
      stackLinePolicy = null;
      fillAreaEnabled = null;
      zeroHeightBarsVisible = null;
      insideBarLabelContent = null;
      outsideBarLabelContent = null;
      markerEnabled = null;
      outsideMarkerLabelContent = null;
      missingPolicy = null;
      dimension = null;
    }
    // Cleared on every reset so that a reused tag never holds a model from an earlier use.
    underlyingObject = null;
  }

  public String getBarShape() {
    return this.barShape;
  }

  public String getBarWidth() {
    return this.barWidth;
  }

  public String getBarWidthSpace() {
    return this.barWidthSpace;
  }

  public Boolean isFillAreaEnabled() {
    return this.fillAreaEnabled;
  }

  public Boolean isGrowBarWidthEnabled() {
    return this.growBarWidthEnabled;
  }

  public String getInsideBarLabelContent() {
    return this.insideBarLabelContent;
  }

  public String getOutsideBarLabelContent() {
    return this.outsideBarLabelContent;
  }

  public Double getResponse2AxisLowerThreshold() {
    return this.response2AxisLowerThreshold;
  }

  public Double getResponse2AxisUpperThreshold() {
    return this.response2AxisUpperThreshold;
  }

  public Double getResponseAxisLowerThreshold() {
    return this.responseAxisLowerThreshold;
  }

  public Double getResponseAxisUpperThreshold() {
    return this.responseAxisUpperThreshold;
  }

  public String getStackBarPolicy() {
    return this.stackBarPolicy;
  }

  public String getStackLinePolicy() {
    return this.stackLinePolicy;
  }

  public Boolean isZeroHeightBarsVisible() {
    return this.zeroHeightBarsVisible;
  }

  public void setBarShape(final String barShape) {
    this.barShape = barShape;
  }

  public void setBarWidth(final String barWidth) {
    this.barWidth = barWidth;
  }

  public void setBarWidthSpace(final String barWidthSpace) {
    this.barWidthSpace = barWidthSpace;
  }

  public void setFillAreaEnabled(final Boolean fillAreaEnabled) {
    this.fillAreaEnabled = fillAreaEnabled;
  }

  public void setGrowBarWidthEnabled(final Boolean growBarWidthEnabled) {
    this.growBarWidthEnabled = growBarWidthEnabled;
  }

  public void setInsideBarLabelContent(final String insideBarLabelContent) {
    this.insideBarLabelContent = insideBarLabelContent;
  }

  public void setOutsideBarLabelContent(final String outsideBarLabelContent) {
    this.outsideBarLabelContent = outsideBarLabelContent;
  }

  public void setResponse2AxisLowerThreshold(final Double response2AxisLowerThreshold) {
    this.response2AxisLowerThreshold = response2AxisLowerThreshold;
  }

  public void setResponse2AxisUpperThreshold(final Double response2AxisUpperThreshold) {
    this.response2AxisUpperThreshold = response2AxisUpperThreshold;
  }

  public void setResponseAxisLowerThreshold(final Double responseAxisLowerThreshold) {
    this.responseAxisLowerThreshold = responseAxisLowerThreshold;
  }

  public void setResponseAxisUpperThreshold(final Double responseAxisUpperThreshold) {
    this.responseAxisUpperThreshold = responseAxisUpperThreshold;
  }

  public void setStackBarPolicy(final String sbp) {
    this.stackBarPolicy = sbp;
  }

  public void setStackLinePolicy(final String slp) {
    this.stackLinePolicy = slp;
  }

  public void setZeroHeightBarsVisible(final Boolean zhbv) {
    this.zeroHeightBarsVisible = zhbv;
  }

  public Boolean isMarkerEnabled() {
    return this.markerEnabled;
  }

  public void setMarkerEnabled(final Boolean markerEnabled) {
    this.markerEnabled = markerEnabled;
  }

  public String getOutsideMarkerLabelContent() {
    return this.outsideMarkerLabelContent;
  }

  public void setOutsideMarkerLabelContent(final String outsideMarkerLabelContent) {
    this.outsideMarkerLabelContent = outsideMarkerLabelContent;
  }

  public String getMissingPolicy() {
    return this.missingPolicy;
  }

  public void setMissingPolicy(final String missingPolicy) {
    this.missingPolicy = missingPolicy;
  }

  /**
   * @return Returns the dimension.
   */
  public String getDimension() {
    return this.dimension;
  }

  /**
   * Set the dimension of the bar line chart.
   * 
   * @param dimension Dimension of the bar line chart.
   */
  public void setDimension(final String dimension) {
    this.dimension = dimension;
  }

  /**
   * Set the attributes for the underlying object.
   * 
   * @throws javax.servlet.jsp.JspException
   */
  protected void applyAttributes() throws JspException {
    // Inherited attributes are applied first; this sets up the wrapped object that is cast on the
    // next line.
    super.applyAttributes();
    // The cast needs the wrapped class to be BarLineChartModel or a subclass; any other class set
    // through setWrappedClassName throws ClassCastException here.
    underlyingObject = (BarLineChartModel) getWrappedObject();
    // Each block below runs only when its attribute was given, so a null leaves the model's
    // existing value. For example, when only barWidth and markerEnabled are set, just setBarWidth
    // and setMarkerEnabled are called.
    if (responseAxisUpperThreshold != null) {
      underlyingObject.setResponseAxisUpperThreshold(this.responseAxisUpperThreshold);
    }
    if (responseAxisLowerThreshold != null) {
      underlyingObject.setResponseAxisLowerThreshold(this.responseAxisLowerThreshold);
    }
    if (response2AxisUpperThreshold != null) {
      underlyingObject.setResponse2AxisUpperThreshold(this.response2AxisUpperThreshold);
    }
    if (response2AxisLowerThreshold != null) {
      underlyingObject.setResponse2AxisLowerThreshold(this.response2AxisLowerThreshold);
    }
    if (barShape != null) {
      // valueOfJSPAttribute turns the attribute text into the matching GraphConstants value before
      // it reaches the model.
      underlyingObject.setBarShape(GraphConstants.BAR_SHAPE.valueOfJSPAttribute(barShape));
    }
    if (barWidth != null) {
      // A fresh BaseLength is built from the raw text on every apply, so the model never shares a
      // length with the tag.
      underlyingObject.setBarWidth(new BaseLength(barWidth));
    }
    if (barWidthSpace != null) {
      underlyingObject.setBarWidthSpace(new BaseLength(barWidthSpace));
    }
    if (growBarWidthEnabled != null) {
      underlyingObject.setGrowBarWidthEnabled(this.growBarWidthEnabled);
    }
    if (stackBarPolicy != null) {
      // The stack line policy and the missing policy further down use the same TRI lookup.
      underlyingObject.setStackBarPolicy(GraphConstants.TRI.valueOfJSPAttribute(stackBarPolicy));
    }
    if (stackLinePolicy != null) {
      underlyingObject.setStackLinePolicy(GraphConstants.TRI.valueOfJSPAttribute(stackLinePolicy));
    }
    if (fillAreaEnabled != null) {
      underlyingObject.setFillAreaEnabled(this.fillAreaEnabled);
    }
    if (outsideMarkerLabelContent != null) {
      underlyingObject.setOutsideMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideMarkerLabelContent));
    }
    if (zeroHeightBarsVisible != null) {
      underlyingObject.setZeroHeightBarsVisible(this.zeroHeightBarsVisible);
    }
    if (insideBarLabelContent != null) {
      underlyingObject.setInsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(insideBarLabelContent));
    }
    if (outsideBarLabelContent != null) {
      underlyingObject.setOutsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
    }
    if (markerEnabled != null) {
      underlyingObject.setMarkerEnabled(this.markerEnabled);
    }
    if (missingPolicy != null) {
      underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(missingPolicy));
    }
    if (dimension != null) {
      underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(dimension));
    }
  }

  /**
   * Create a new com.ralnoro.graphics.components.barlinechart.BarLineChartModel object to be
   * the wrapped object.
   */
  public int doStartTag() throws JspException {
    // A class name chosen earlier is kept; the default applies only when none was set.
    if (getWrappedClassName() == null) {
      setWrappedClassName("com.ralnoro.graphics.components.barlinechart.BarLineChartModel");
    }
    // The superclass start handling runs after the class name is settled, so it sees the class
    // chosen here.
    super.doStartTag();
    // EVAL_BODY_BUFFERED tells the JSP container to evaluate the tag body into a buffer.
    return EVAL_BODY_BUFFERED;
  }

}
