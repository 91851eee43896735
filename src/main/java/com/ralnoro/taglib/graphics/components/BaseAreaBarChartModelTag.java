/*
 * Tag handler that configures an AreaBarChartModel from string JSP attributes for orientation,
 * inside and outside bar label content, and dimension, after the parent tag's own attributes. The
 * setters only store text. Later, applyAttributes casts the wrapped object and converts each
 * stored value into the model's form, skipping any value left null so the model keeps its own
 * setting. initialize clears the stored attributes only on a full reset, but drops the cached
 * model reference every time.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

@SASScope
public class BaseAreaBarChartModelTag extends BaseGraphModelTag {
    private String orientation;
    private String insideBarLabelContent;
    private String outsideBarLabelContent;
    private String dimension;
    /**
     * Set from getWrappedObject in applyAttributes; null until then and again after every
     * initialize.
     */
    private AreaBarChartModel underlyingObject;

    protected void initialize(boolean resetAll) {
        super.initialize(resetAll);
        if (resetAll) {
            this.orientation = null;
            this.insideBarLabelContent = null;
            this.outsideBarLabelContent = null;
            this.dimension = null;
        }
        this.underlyingObject = null;
    }

    public String getInsideBarLabelContent() {
        return insideBarLabelContent;
    }

    public String getOutsideBarLabelContent() {
        return outsideBarLabelContent;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setInsideBarLabelContent(String insideBarLabelContent) {
        this.insideBarLabelContent = insideBarLabelContent;
    }

    public void setOutsideBarLabelContent(String outsideBarLabelContent) {
        this.outsideBarLabelContent = outsideBarLabelContent;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        underlyingObject = (AreaBarChartModel)getWrappedObject();
        // Matching ignores case, so "vertical" gives SwingConstants.VERTICAL, while any other text
        // such as "diagonal" leaves the model's orientation unchanged.
        if (orientation != null) {
            if (orientation.equalsIgnoreCase("Vertical")) {
                underlyingObject.setOrientation(SwingConstants.VERTICAL);
            } else if (orientation.equalsIgnoreCase("Horizontal")) {
                underlyingObject.setOrientation(SwingConstants.HORIZONTAL);
            }
        }
        if (insideBarLabelContent != null) {
            // GraphConstants.DATA_LABEL turns the attribute text into the model's label content
            // value, and the outside label below uses the same table.
            underlyingObject.setInsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(insideBarLabelContent));
        }
        if (outsideBarLabelContent != null) {
            underlyingObject.setOutsideBarLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
        }
        if (dimension != null) {
            underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(dimension));
        }
    }

    /**
     * Names AreaBarChartModel as the wrapped class only when the page gave none, so a configured
     * class name takes precedence.
     */
    public int doStartTag() throws JspException {
        if (this.getWrappedClassName() == null) {
            this.setWrappedClassName("com.ralnoro.graphics.components.areabarchart.AreaBarChartModel");
        }
        super.doStartTag();
        // The body is buffered, so nested tags in it are processed.
        return EVAL_BODY_BUFFERED;
    }
}
