/*
 * JSP tag handler that collects line-plot settings as nullable attribute values and copies them
 * onto a wrapped LinePlotModel. The page container calls the setters (and the lower-case alias
 * setters) to record attributes. doStartTag picks a default wrapped class name before handing off
 * to the parent tag. applyAttributes first lets the parent apply the shared graph attributes, then
 * pushes only the attributes that were actually given, so anything left unset keeps the model's
 * existing value. initialize clears the recorded attributes on request and always drops the cached
 * model reference.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;

import javax.servlet.jsp.JspException;

/**
 * Tag class that allows a com.ralnoro.graphics.components.lineplot.LinePlotModel object to be configured from a jsp.
 */
@SASScope("DEFAULT")

public class BaseLinePlotModelTag extends BaseGraphModelTag
{
    /**
     * Null means the page did not give this baseline, and applyAttributes then leaves the model's
     * own baseline alone.
     */
    private Double xAxisBaseline; //external xaxisbaseline
    private Double yAxisBaseline; //external yaxisbaseline
    private Double y2AxisBaseline; //external y2axisbaseline

    /**
     * Boxed Booleans rather than primitives, so that "not set" (null) can be told apart from an
     * explicit false.
     */
    private Boolean markerEnabled;
    private Boolean fillAreaEnabled;
    private Boolean interpolationEnabled;

    /**
     * Stored like the flags above; null skips the matching setter call on the model.
     */
    private Boolean matchNeedleColor;
    private Boolean matchErrorColor;
    private Boolean matchMarkerLabelColor;
    private Boolean skipMissing;
    private String styleBy;

    /**
     * Kept as raw JSP text and converted through GraphConstants.DATA_LABEL.valueOfJSPAttribute
     * only when applied.
     */
    private String topMarkerLabelContent;
    private String bottomMarkerLabelContent;

    /**
     * The wrapped object cast to LinePlotModel, set in applyAttributes and cleared in initialize.
     */
    private LinePlotModel underlyingObject;

    /**
     * Resets the tag state; the attribute values too when includeAttributes is true.
     */
    @Override
    protected void initialize(boolean includeAttributes)
    {
        // The parent resets its own state first, so shared graph attributes follow the same
        // includeAttributes rule as the fields below.
        super.initialize(includeAttributes);

        // When false, the attribute values survive and only per-use state such as underlyingObject
        // is cleared.
        if (includeAttributes)
        {
            xAxisBaseline = null;
            yAxisBaseline = null;
            y2AxisBaseline = null;

            markerEnabled = null;
            fillAreaEnabled = null;
            interpolationEnabled = null;

            matchNeedleColor = null;
            matchErrorColor = null;
            matchMarkerLabelColor = null;
            skipMissing = null;
            topMarkerLabelContent = null;
            bottomMarkerLabelContent = null;
        }

        // Cleared whether or not attributes are kept, so a reused tag never holds on to the model
        // from an earlier use.
        this.underlyingObject = null;
    }

    @Override
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();

        // The cast fails with a ClassCastException if the wrapped object is not a LinePlotModel;
        // the default class name set in doStartTag is LinePlotModel itself.
        underlyingObject = (LinePlotModel) this.getWrappedObject();

        // Each attribute is applied only when non-null, so null is never passed to a model setter.
        // For example, if only markerEnabled=true was given, setMarkerEnabled(true) is the one
        // setter called in this method.
        if (xAxisBaseline != null)
            underlyingObject.setXAxisBaseline(xAxisBaseline);

        if (yAxisBaseline != null)
            underlyingObject.setYAxisBaseline(yAxisBaseline);

        if (y2AxisBaseline != null)
            underlyingObject.setY2AxisBaseline(y2AxisBaseline);

        if (markerEnabled != null)
            underlyingObject.setMarkerEnabled(markerEnabled);

        if (fillAreaEnabled != null)
            underlyingObject.setFillAreaEnabled(fillAreaEnabled);

        if (interpolationEnabled != null)
            underlyingObject.setInterpolationEnabled(interpolationEnabled);

        if (matchNeedleColor != null)
            underlyingObject.setMatchNeedleColor(matchNeedleColor);

        if (matchErrorColor != null)
            underlyingObject.setMatchErrorColor(matchErrorColor);

        if (matchMarkerLabelColor != null)
            underlyingObject.setMatchMarkerLabelColor(matchMarkerLabelColor);

        if (skipMissing != null)
            underlyingObject.setSkipMissing(skipMissing);

        // Converts the page text to a DATA_LABEL value before setting it; what happens on text
        // that matches no value depends on valueOfJSPAttribute.
        if (topMarkerLabelContent != null)
            underlyingObject.setTopMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(topMarkerLabelContent));

        if (bottomMarkerLabelContent != null)
            underlyingObject.setBottomMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(bottomMarkerLabelContent));
    }

    /**
     * Getter for attribute bottomMarkerLabelContent.
     */
    public String getBottomMarkerLabelContent()
    {
        return bottomMarkerLabelContent;
    }

    /**
     * Getter for attribute matchErrorColor.
     */
    public Boolean isMatchErrorColor()
    {
        return matchErrorColor;
    }

    /**
     * Getter for attribute fillAreaEnabled.
     */
    public Boolean isFillAreaEnabled()
    {

        return fillAreaEnabled;

    }

    /**
     * Getter for attribute interpolationEnabled.
     */
    public Boolean isInterpolationEnabled()
    {
        return interpolationEnabled;

    }

    /**
     * Getter for attribute matchMarkerLabelColor.
     */
    public Boolean isMatchMarkerLabelColor()
    {
        return matchMarkerLabelColor;
    }

    /**
     * Getter for attribute markerEnabled.
     */
    public Boolean isMarkerEnabled()
    {
        return markerEnabled;
    }

    /**
     * Getter for attribute matchNeedleColor.
     */
    public Boolean isMatchNeedleColor()
    {
        return matchNeedleColor;
    }

    /**
     * Getter for attribute skipMissing attribute.
     */
    public Boolean isSkipMissing()
    {
        return skipMissing;
    }

    /**
     * Getter for attribute styleBy attribute.
     */
    public String getStyleBy()
    {
        return styleBy;
    }

    /**
     * Getter for attribute topMarkerLabelContent.
     */
    public String getTopMarkerLabelContent()
    {
        return topMarkerLabelContent;
    }

    /**
     * Getter for attribute xAxisBaseline.
     */
    public Double getXAxisBaseline()
    {
        return xAxisBaseline;
    }

    /**
     * Getter for attribute xaxisBaseline.
     */
    public Double getXaxisBaseline()
    {
        // Alias with lower-case "axis" that reads the same field as getXAxisBaseline, so both
        // attribute spellings see one value.
        return getXAxisBaseline();
    }

    /**
     * Getter for attribute y2AxisBaseline.
     */
    public Double getY2AxisBaseline()
    {
        return y2AxisBaseline;
    }

    /**
     * Getter for attribute yAxisBaseline.
     */
    public Double getYAxisBaseline()
    {
        return yAxisBaseline;
    }

    /**
     * Getter for attribute yaxisBaseline.
     */
    public Double getYaxisBaseline()
    {
        // Alias for getYAxisBaseline; both spellings share the yAxisBaseline field.
        return getYAxisBaseline();
    }

    /**
     * Setter for attribute bottomMarkerLabelContent.
     */
    public void setBottomMarkerLabelContent(String bottomMarkerLabelContent)
    {
        this.bottomMarkerLabelContent = bottomMarkerLabelContent;
    }

    /**
     * Setter for attribute matchErrorColor.
     */
    public void setMatchErrorColor(Boolean errorColorUsed)
    {
        this.matchErrorColor = errorColorUsed;
    }

    /**
     * Setter for attribute fillAreaEnabled.
     */
    public void setFillAreaEnabled(Boolean fillAreaEnabled)
    {

        this.fillAreaEnabled = fillAreaEnabled;

    }

    /**
     * Setter for attribute interpolationEnabled.
     */
    public void setInterpolationEnabled(Boolean interpolationEnabled)
    {
        this.interpolationEnabled = interpolationEnabled;

    }

    /**
     * Setter for attribute matchMarkerLabelColor.
     */
    public void setMatchMarkerLabelColor(Boolean labelColorUsed)
    {
        this.matchMarkerLabelColor = labelColorUsed;
    }

    /**
     * Setter for attribute markerEnabled.
     */
    public void setMarkerEnabled(Boolean markerEnabled)
    {
        this.markerEnabled = markerEnabled;
    }

    /**
     * Setter for attribute matchNeedleColor.
     */
    public void setMatchNeedleColor(Boolean matchNeedleColor)
    {
        this.matchNeedleColor = matchNeedleColor;
    }

    /**
     * Setter for attribute skipMissing
     */
    public void setSkipMissing(Boolean skipMissing)
    {
        this.skipMissing = skipMissing;
    }

    /**
     * Setter for attribute styleBy
     */
    public void setStyleBy(String styleBy)
    {
        this.styleBy = styleBy;
    }

    /**
     * Setter for attribute topMarkerLabelContent.
     */
    public void setTopMarkerLabelContent(String topMarkerLabelContent)
    {
        this.topMarkerLabelContent = topMarkerLabelContent;
    }

    /**
     * Setter for attribute xAxisBaseline.
     */
    public void setXAxisBaseline(Double xAxisBaseline)
    {
        this.xAxisBaseline = xAxisBaseline;
    }

    /**
     * Setter for attribute xaxisBaseline.
     */
    public void setXaxisBaseline(Double xaxisBaseline)
    {
        // Delegates to setXAxisBaseline, so whichever spelling the page sets last is the value
        // applied.
        this.setXAxisBaseline(xaxisBaseline);
    }

    /**
     * Setter for attribute y2AxisBaseline.
     */
    public void setY2AxisBaseline(Double y2AxisBaseline)
    {
        this.y2AxisBaseline = y2AxisBaseline;
    }

    /**
     * Setter for attribute yAxisBaseline.
     */
    public void setYAxisBaseline(Double yAxisBaseline)
    {
        this.yAxisBaseline = yAxisBaseline;
    }

    /**
     * Setter for attribute yaxisBaseline.
     */
    public void setYaxisBaseline(Double yaxisBaseline)
    {
        // Delegates to setYAxisBaseline, sharing the yAxisBaseline field.
        this.setYAxisBaseline(yaxisBaseline);
    }

    @Override
    public int doStartTag() throws JspException
    {
        // A wrapped class name already set, for example by the page, is left as is; only a missing
        // one gets the LinePlotModel default.
        if (this.getWrappedClassName() == null)
        {
            this.setWrappedClassName("com.ralnoro.graphics.components.lineplot.LinePlotModel");
        }
        // The class name has to be in place before the parent's doStartTag runs. The parent's
        // return value is ignored.
        super.doStartTag();
        // Always asks the container to evaluate the body into a buffered BodyContent, whatever the
        // parent returned.
        return EVAL_BODY_BUFFERED;

    }
}
