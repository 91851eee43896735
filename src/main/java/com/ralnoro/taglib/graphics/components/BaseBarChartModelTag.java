/*
 * Tag handler that configures a BarChartModel from JSP attributes, after the parent tag's own
 * attributes. The attributes cover upper and lower thresholds for two response axes, orientation,
 * bar shape, width and spacing, width growth, stacking, inside and outside label content,
 * dimension and missing-value policy. Setters only store the raw values. applyAttributes casts the
 * wrapped object and converts each non-null value, so an attribute left unset keeps the model's
 * own setting. Choice names go through GraphConstants tables, length strings become BaseLength
 * objects and boxed numbers are unboxed. initialize clears the stored values on a full reset and
 * always drops the cached model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

@SASScope("DEFAULT")
public class BaseBarChartModelTag extends BaseGraphModelTag {

    /**
     * Thresholds for the first response axis; the two fields after these hold the same pair for
     * the second response axis.
     */
    private Double responseAxisUpperThreshold;
    private Double responseAxisLowerThreshold;
    private Double response2AxisUpperThreshold;
    private Double response2AxisLowerThreshold;
    private String orientation;
    private String barShape;
    private String barWidth;
    private String barWidthSpace;
    private Boolean growBarWidthEnabled;
    private String stackBarPolicy;
    private String insideBarLabelContent;
    private String outsideBarLabelContent;
    private String dimension;
    private String missingPolicy;
    /**
     * Cast from getWrappedObject in applyAttributes; null until then and after each initialize.
     */
    private BarChartModel underlyingObject;

    /**
     * A partial reset keeps every attribute value and clears only the model reference.
     */
    protected void initialize(boolean resetAll) {
        super.initialize(resetAll);
        if (resetAll) {
            this.responseAxisUpperThreshold = null;
            this.responseAxisLowerThreshold = null;
            this.response2AxisUpperThreshold = null;
            this.response2AxisLowerThreshold = null;
            this.orientation = null;
            this.barShape = null;
            this.barWidth = null;
            this.barWidthSpace = null;
            this.growBarWidthEnabled = null;
            this.stackBarPolicy = null;
            this.insideBarLabelContent = null;
            this.outsideBarLabelContent = null;
            this.dimension = null;
            this.missingPolicy = null;
        }
        this.underlyingObject = null;
    }

    public String getInsideBarLabelContent() {
        return insideBarLabelContent;
    }

    public String getOutsideBarLabelContent() {
        return outsideBarLabelContent;
    }

    public String getBarShape() {
        return barShape;
    }

    public String getBarWidth() {
        return barWidth;
    }

    public String getBarWidthSpace() {
        return barWidthSpace;
    }

    public Boolean isGrowBarWidthEnabled() {
        return growBarWidthEnabled;
    }

    public String getOrientation() {
        return orientation;
    }

    public Double getResponse2AxisLowerThreshold() {
        return response2AxisLowerThreshold;
    }

    public Double getResponse2AxisUpperThreshold() {
        return response2AxisUpperThreshold;
    }

    public Double getResponseAxisLowerThreshold() {
        return responseAxisLowerThreshold;
    }

    public Double getResponseAxisUpperThreshold() {
        return responseAxisUpperThreshold;
    }

    public String getStackBarPolicy() {
        return stackBarPolicy;
    }

    public void setInsideBarLabelContent(String insideBarLabelContent) {
        this.insideBarLabelContent = insideBarLabelContent;
    }

    public void setOutsideBarLabelContent(String outsideBarLabelContent) {
        this.outsideBarLabelContent = outsideBarLabelContent;
    }

    public void setBarShape(String barShape) {
        this.barShape = barShape;
    }

    public void setBarWidth(String barWidth) {
        this.barWidth = barWidth;
    }

    public void setBarWidthSpace(String barWidthSpace) {
        this.barWidthSpace = barWidthSpace;
    }

    public void setGrowBarWidthEnabled(Boolean growBarWidthEnabled) {
        this.growBarWidthEnabled = growBarWidthEnabled;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setResponse2AxisLowerThreshold(Double response2AxisLowerThreshold) {
        this.response2AxisLowerThreshold = response2AxisLowerThreshold;
    }

    public void setResponse2AxisUpperThreshold(Double response2AxisUpperThreshold) {
        this.response2AxisUpperThreshold = response2AxisUpperThreshold;
    }

    public void setResponseAxisLowerThreshold(Double responseAxisLowerThreshold) {
        this.responseAxisLowerThreshold = responseAxisLowerThreshold;
    }

    public void setResponseAxisUpperThreshold(Double responseAxisUpperThreshold) {
        this.responseAxisUpperThreshold = responseAxisUpperThreshold;
    }

    public void setStackBarPolicy(String stackBarPolicy) {
        this.stackBarPolicy = stackBarPolicy;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getMissingPolicy() {
        return this.missingPolicy;
    }

    public void setMissingPolicy(String missingPolicy) {
        this.missingPolicy = missingPolicy;
    }

    protected void applyAttributes() throws JspException {
        // The parent's attributes are applied before the bar chart settings below.
        super.applyAttributes();
        // The wrapped object must be a BarChartModel or a subtype, or this cast throws
        // ClassCastException.
        underlyingObject = (BarChartModel)getWrappedObject();
        // Each threshold is passed on only if set, so an upper threshold given alone leaves the
        // lower one as the model already has it.
        if (responseAxisUpperThreshold != null) {
            underlyingObject.setResponseAxisUpperThreshold(responseAxisUpperThreshold.doubleValue());
        }
        if (responseAxisLowerThreshold != null) {
            underlyingObject.setResponseAxisLowerThreshold(responseAxisLowerThreshold.doubleValue());
        }
        if (response2AxisUpperThreshold != null) {
            underlyingObject.setResponse2AxisUpperThreshold(response2AxisUpperThreshold.doubleValue());
        }
        if (response2AxisLowerThreshold != null) {
            underlyingObject.setResponse2AxisLowerThreshold(response2AxisLowerThreshold.doubleValue());
        }
        // Ignores case, so "HORIZONTAL" gives SwingConstants.HORIZONTAL; any text other than the
        // two names is ignored and the orientation stays as it was.
        if (orientation != null) {
            if (orientation.equalsIgnoreCase("Vertical")) {
                underlyingObject.setOrientation(SwingConstants.VERTICAL);
            } else if (orientation.equalsIgnoreCase("Horizontal")) {
                underlyingObject.setOrientation(SwingConstants.HORIZONTAL);
            }
        }
        if (barShape != null) {
            // GraphConstants.BAR_SHAPE turns the attribute text into the model's bar shape value.
            underlyingObject.setBarShape(GraphConstants.BAR_SHAPE.valueOfJSPAttribute(barShape));
        }
        if (growBarWidthEnabled != null) {
            underlyingObject.setGrowBarWidthEnabled(growBarWidthEnabled.booleanValue());
        }
        if (stackBarPolicy != null) {
            // The stacking policy is read through the TRI table, the same table used for
            // missingPolicy below.
            underlyingObject.setStackBarPolicy(GraphConstants.TRI.valueOfJSPAttribute(stackBarPolicy));
        }
        if (insideBarLabelContent != null) {
            // Inside and outside label content share the DATA_LABEL table, so both accept the same
            // attribute values.
            underlyingObject.setInsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(insideBarLabelContent));
        }
        if (outsideBarLabelContent != null) {
            underlyingObject.setOutsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
        }
        if (barWidth != null) {
            // The width and spacing strings are handed to new BaseLength objects, so they must be
            // in a form BaseLength accepts.
            underlyingObject.setBarWidth(new BaseLength(barWidth));
        }
        if (barWidthSpace != null) {
            underlyingObject.setBarWidthSpace(new BaseLength(barWidthSpace));
        }
        if (dimension != null) {
            underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(dimension));
        }
        if (missingPolicy != null) {
            underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(missingPolicy));
        }
    }

    /**
     * Names BarChartModel as the wrapped class only when no class name was given.
     */
    public int doStartTag() throws JspException {
        if (this.getWrappedClassName() == null) {
            this.setWrappedClassName("com.ralnoro.graphics.components.barchart.BarChartModel");
        }
        super.doStartTag();
        // The body is buffered, so it and any nested tags are evaluated.
        return EVAL_BODY_BUFFERED;
    }
}
