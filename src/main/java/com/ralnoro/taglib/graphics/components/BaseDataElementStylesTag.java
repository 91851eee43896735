/*
 * Applies colour attributes from a JSP tag to a DataElementStyles object that the base tag
 * creates. The setters store ten colour names as text, in fill and contrast groups with two-colour
 * and three-colour entries. applyAttributes resolves each given name through
 * StringToColor.getColorForName and sets it on the model only when the lookup returns a colour.
 * Four boolean changed flags are kept alongside; initialize resets them on every call, but clears
 * the colour names only when attributes are included.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BaseDataElementStylesTag extends BaseBodyTag {

  /**
   * Colour names stay as text until applyAttributes runs, and null means the model's colour is
   * left alone.
   */
  private String continuousFillTwoColorStartColor;
  private String continuousFillTwoColorEndColor;
  private String continuousFillThreeColorStartColor;
  private String continuousFillThreeColorEndColor;
  private String continuousFillThreeColorNeutralColor;
  private String continuousContrastTwoColorStartColor;
  private String continuousContrastTwoColorEndColor;
  private String continuousContrastThreeColorStartColor;
  private String continuousContrastThreeColorEndColor;
  private String continuousContrastThreeColorNeutralColor;

  /**
   * Plain booleans, so their reset value is false rather than null; they are set through their
   * setters and cleared on every initialize.
   */
  boolean discreteFillColorsChanged;
  boolean fillStylesChanged;
  boolean lineStylesChanged;
  boolean markerStylesChanged;

  /**
   * Typed view of the wrapped object, assigned in applyAttributes and dropped by initialize.
   */
  private DataElementStyles underlyingObject;

  protected void initialize(final boolean includeAttributes) {
    // The parent reset runs first, then the flags, which are cleared even when includeAttributes
    // is false.
    super.initialize(includeAttributes);

    discreteFillColorsChanged = false;
    fillStylesChanged = false;
    lineStylesChanged = false;
    markerStylesChanged = false;

    // Only a full reset clears the colour names, so they survive a partial reset for reuse.
    if (includeAttributes) {
      continuousFillTwoColorStartColor = null;
      continuousFillTwoColorEndColor = null;
      continuousFillThreeColorStartColor = null;
      continuousFillThreeColorEndColor = null;
      continuousFillThreeColorNeutralColor = null;
      continuousContrastTwoColorStartColor = null;
      continuousContrastTwoColorEndColor = null;
      continuousContrastThreeColorStartColor = null;
      continuousContrastThreeColorEndColor = null;
      continuousContrastThreeColorNeutralColor = null;
    }
    // Cleared on every reset so that a stale model reference is never carried into the next use.
    underlyingObject = null;
  }

  public String getContinuousContrastThreeColorEndColor() {
    return this.continuousContrastThreeColorEndColor;
  }

  public String getContinuousContrastThreeColorNeutralColor() {
    return this.continuousContrastThreeColorNeutralColor;
  }

  public String getContinuousContrastThreeColorStartColor() {
    return this.continuousContrastThreeColorStartColor;
  }

  public String getContinuousContrastTwoColorEndColor() {
    return this.continuousContrastTwoColorEndColor;
  }

  public String getContinuousContrastTwoColorStartColor() {
    return this.continuousContrastTwoColorStartColor;
  }

  public String getContinuousFillThreeColorEndColor() {
    return this.continuousFillThreeColorEndColor;
  }

  public String getContinuousFillThreeColorNeutralColor() {
    return this.continuousFillThreeColorNeutralColor;
  }

  public String getContinuousFillThreeColorStartColor() {
    return this.continuousFillThreeColorStartColor;
  }

  public String getContinuousFillTwoColorEndColor() {
    return this.continuousFillTwoColorEndColor;
  }

  public String getContinuousFillTwoColorStartColor() {
    return this.continuousFillTwoColorStartColor;
  }

  public void setContinuousContrastThreeColorEndColor(final String continuousContrastThreeColorEndColor) {
    this.continuousContrastThreeColorEndColor = continuousContrastThreeColorEndColor;
  }

  public void setContinuousContrastThreeColorNeutralColor(final String continuousContrastThreeColorNeutralColor) {
    this.continuousContrastThreeColorNeutralColor = continuousContrastThreeColorNeutralColor;
  }

  public void setContinuousContrastThreeColorStartColor(final String continuousContrastThreeColorStartColor) {
    this.continuousContrastThreeColorStartColor = continuousContrastThreeColorStartColor;
  }

  public void setContinuousContrastTwoColorEndColor(final String continuousContrastTwoColorEndColor) {
    this.continuousContrastTwoColorEndColor = continuousContrastTwoColorEndColor;
  }

  public void setContinuousContrastTwoColorStartColor(final String continuousContrastTwoColorStartColor) {
    this.continuousContrastTwoColorStartColor = continuousContrastTwoColorStartColor;
  }

  public void setContinuousFillThreeColorEndColor(final String continuousFillThreeColorEndColor) {
    this.continuousFillThreeColorEndColor = continuousFillThreeColorEndColor;
  }

  public void setContinuousFillThreeColorNeutralColor(final String continuousFillThreeColorNeutralColor) {
    this.continuousFillThreeColorNeutralColor = continuousFillThreeColorNeutralColor;
  }

  public void setContinuousFillThreeColorStartColor(final String continuousFillThreeColorStartColor) {
    this.continuousFillThreeColorStartColor = continuousFillThreeColorStartColor;
  }

  public void setContinuousFillTwoColorEndColor(final String continuousFillTwoColorEndColor) {
    this.continuousFillTwoColorEndColor = continuousFillTwoColorEndColor;
  }

  public void setContinuousFillTwoColorStartColor(final String continuousFillTwoColorStartColor) {
    this.continuousFillTwoColorStartColor = continuousFillTwoColorStartColor;
  }

  public boolean isDiscreteFillColorsChanged() {
    return discreteFillColorsChanged;
  }

  public boolean isFillStylesChanged() {
    return fillStylesChanged;
  }

  public boolean isLineStylesChanged() {
    return lineStylesChanged;
  }

  public boolean isMarkerStylesChanged() {
    return markerStylesChanged;
  }

  public void setDiscreteFillColorsChanged(final boolean discreteFillColorsChanged) {
    this.discreteFillColorsChanged = discreteFillColorsChanged;
  }

  public void setFillStylesChanged(final boolean fillStylesChanged) {
    this.fillStylesChanged = fillStylesChanged;
  }

  public void setLineStylesChanged(final boolean lineStylesChanged) {
    this.lineStylesChanged = lineStylesChanged;
  }

  public void setMarkerStylesChanged(final boolean markerStylesChanged) {
    this.markerStylesChanged = markerStylesChanged;
  }

  protected void applyAttributes() throws JspException {
    // Inherited attributes are applied first; the wrapped object must then be a DataElementStyles
    // for the cast to succeed.
    super.applyAttributes();
    underlyingObject = (DataElementStyles) getWrappedObject();

    // Every colour goes through the same two checks. It is skipped when the attribute is absent,
    // and skipped again when getColorForName returns null for an unrecognised name, so a misspelt
    // colour keeps the model's current colour instead of clearing it.
    if (continuousFillTwoColorStartColor != null) {
      Color c = StringToColor.getColorForName(continuousFillTwoColorStartColor);
      if (c != null) {
        underlyingObject.setContinuousFillTwoColorStartColor(c);
      }
    }
    if (continuousFillTwoColorEndColor != null) {
      Color c = StringToColor.getColorForName(continuousFillTwoColorEndColor);
      if (c != null) {
        underlyingObject.setContinuousFillTwoColorEndColor(c);
      }
    }
    // The three-colour fill group adds a neutral entry that the two-colour group lacks.
    if (continuousFillThreeColorStartColor != null) {
      Color c = StringToColor.getColorForName(continuousFillThreeColorStartColor);
      if (c != null) {
        underlyingObject.setContinuousFillThreeColorStartColor(c);
      }
    }
    if (continuousFillThreeColorEndColor != null) {
      Color c = StringToColor.getColorForName(continuousFillThreeColorEndColor);
      if (c != null) {
        underlyingObject.setContinuousFillThreeColorEndColor(c);
      }
    }
    if (continuousFillThreeColorNeutralColor != null) {
      Color c = StringToColor.getColorForName(continuousFillThreeColorNeutralColor);
      if (c != null) {
        underlyingObject.setContinuousFillThreeColorNeutralColor(c);
      }
    }
    // The contrast colours follow the same layout as the fill group, two-colour entries first and
    // then three-colour.
    if (continuousContrastTwoColorStartColor != null) {
      Color c = StringToColor.getColorForName(continuousContrastTwoColorStartColor);
      if (c != null) {
        underlyingObject.setContinuousContrastTwoColorStartColor(c);
      }
    }
    if (continuousContrastTwoColorEndColor != null) {
      Color c = StringToColor.getColorForName(continuousContrastTwoColorEndColor);
      if (c != null) {
        underlyingObject.setContinuousContrastTwoColorEndColor(c);
      }
    }
    if (continuousContrastThreeColorStartColor != null) {
      Color c = StringToColor.getColorForName(continuousContrastThreeColorStartColor);
      if (c != null) {
        underlyingObject.setContinuousContrastThreeColorStartColor(c);
      }
    }
    if (continuousContrastThreeColorEndColor != null) {
      Color c = StringToColor.getColorForName(continuousContrastThreeColorEndColor);
      if (c != null) {
        underlyingObject.setContinuousContrastThreeColorEndColor(c);
      }
    }
    // applyAttributes ends with this lookup; the changed flags are neither read nor written during
    // apply.
    if (continuousContrastThreeColorNeutralColor != null) {
      Color c = StringToColor.getColorForName(continuousContrastThreeColorNeutralColor);
      if (c != null) {
        underlyingObject.setContinuousContrastThreeColorNeutralColor(c);
      }
    }
  }

  public int doStartTag() throws JspException {
    // Only a missing class name is defaulted, so a class chosen earlier is kept for instantiation.
    if (getWrappedClassName() == null) {
      setWrappedClassName("com.ralnoro.graphics.components.DataElementStyles");
    }
    super.doStartTag();
    // Asks the JSP container to buffer the tag body, as the BodyTag contract defines for
    // EVAL_BODY_BUFFERED.
    return EVAL_BODY_BUFFERED;
  }

}
