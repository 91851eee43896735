/*
 * Tag handler that turns JSP attributes into settings on an AxisModel: label, visibility, grid
 * order, offsets, direction, tick placement, categories, range and label placement. Each attribute
 * is held raw, as a String, Boolean, Integer or Double, and nothing reaches the model until
 * applyAttributes. That method runs the parent's handling first, then casts the wrapped object and
 * pushes each non-null value into it, converting text to lengths, constants, arrays or numbers on
 * the way. A null field means the attribute was not given, and the model's own value is kept.
 * initialize clears every stored attribute on a full reset and always drops the cached model.
 * doStartTag names AxisModel as the default wrapped class.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BaseAxisModelTag extends BaseBodyTag {

    private Boolean gridInFront;
    private String label;
    private Boolean visible;
    private String endOffset;
    private String startOffset;
    /**
     * Space-separated category names, split into a String array by applyAttributes.
     */
    private String categories;
    private Boolean reverseDirection;
    private String continuousMajorTickPositionPolicy;
    private Integer continuousMajorTickCount;
    private Integer continuousMinorTickCount;
    private Double continuousMajorTickInterval;
    private Double continuousMajorTickAnchor;
    private Integer majorTickTimeInterval;
    /**
     * Space-separated numbers, parsed into a double array by applyAttributes.
     */
    private String continuousMajorTickValues;
    private Double maximum;
    private Double minimum;
    private String labelPlacementPolicy;
    /**
     * Cast result of getWrappedObject, cached by applyAttributes; null until then and after each
     * initialize.
     */
    private AxisModel underlyingObject;

    /**
     * With resetAll false the attribute values survive and only the model reference is cleared;
     * with true every stored attribute also returns to null.
     */
    protected void initialize(boolean resetAll) {
        super.initialize(resetAll);
        if (resetAll) {
            this.gridInFront = null;
            this.label = null;
            this.visible = null;
            this.endOffset = null;
            this.startOffset = null;
            this.reverseDirection = null;
            this.continuousMajorTickPositionPolicy = null;
            this.continuousMajorTickCount = null;
            this.continuousMinorTickCount = null;
            this.continuousMajorTickInterval = null;
            this.continuousMajorTickAnchor = null;
            this.majorTickTimeInterval = null;
            this.continuousMajorTickValues = null;
            this.categories = null;
            this.maximum = null;
            this.minimum = null;
            this.labelPlacementPolicy = null;
        }
        this.underlyingObject = null;
    }

    public Double getMaximum() {
        return maximum;
    }

    public Double getMinimum() {
        return minimum;
    }

    public String getEndOffset() {
        return endOffset;
    }

    public Boolean isGridInFront() {
        return gridInFront;
    }

    public String getLabel() {
        return label;
    }

    public Double getContinuousMajorTickAnchor() {
        return this.continuousMajorTickAnchor;
    }

    public Integer getContinuousMajorTickCount() {
        return this.continuousMajorTickCount;
    }

    public Double getContinuousMajorTickInterval() {
        return this.continuousMajorTickInterval;
    }

    public String getContinuousMajorTickPositionPolicy() {
        return this.continuousMajorTickPositionPolicy;
    }

    public Integer getMajorTickTimeInterval() {
        return this.majorTickTimeInterval;
    }

    public Integer getContinuousMinorTickCount() {
        return this.continuousMinorTickCount;
    }

    public Boolean isReverseDirection() {
        return this.reverseDirection;
    }

    public String getStartOffset() {
        return this.startOffset;
    }

    public Boolean isVisible() {
        return this.visible;
    }

    public void setMaximum(Double maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(Double minimum) {
        this.minimum = minimum;
    }

    public void setEndOffset(String endOffset) {
        this.endOffset = endOffset;
    }

    public void setGridInFront(Boolean gridInFront) {
        this.gridInFront = gridInFront;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setContinuousMajorTickAnchor(Double majorTickAnchor) {
        this.continuousMajorTickAnchor = majorTickAnchor;
    }

    public void setContinuousMajorTickCount(Integer majorTickCount) {
        this.continuousMajorTickCount = majorTickCount;
    }

    public void setContinuousMajorTickInterval(Double majorTickInterval) {
        this.continuousMajorTickInterval = majorTickInterval;
    }

    public void setContinuousMajorTickPositionPolicy(String majorTickPlacementType) {
        this.continuousMajorTickPositionPolicy = majorTickPlacementType;
    }

    public void setMajorTickTimeInterval(Integer majorTickTimeInterval) {
        this.majorTickTimeInterval = majorTickTimeInterval;
    }

    public void setContinuousMinorTickCount(Integer minorTickCount) {
        this.continuousMinorTickCount = minorTickCount;
    }

    public void setReverseDirection(Boolean reverseDirection) {
        this.reverseDirection = reverseDirection;
    }

    public void setStartOffset(String startOffset) {
        this.startOffset = startOffset;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getContinuousMajorTickValues() {
        return this.continuousMajorTickValues;
    }

    public void setContinuousMajorTickValues(String majorTickValues) {
        this.continuousMajorTickValues = majorTickValues;
    }

    public String getLabelPlacementPolicy() {
        return labelPlacementPolicy;
    }

    public void setLabelPlacementPolicy(String labelPlacementPolicy) {
        this.labelPlacementPolicy = labelPlacementPolicy;
    }

    protected void applyAttributes() throws JspException {
        // The parent's attribute handling runs before any of this class's settings are applied.
        super.applyAttributes();
        // The wrapped object must be an AxisModel; a wrapped class name set to anything else makes
        // this cast throw ClassCastException.
        underlyingObject = (AxisModel)getWrappedObject();
        if (this.gridInFront != null) {
            underlyingObject.setGridInFront(this.gridInFront.booleanValue());
        }
        if (this.label != null) {
            underlyingObject.setLabel(this.label);
        }
        if (this.visible != null) {
            underlyingObject.setVisible(this.visible.booleanValue());
        }
        if (this.endOffset != null) {
            // Offsets stay as strings until this point, where each one is handed to a new
            // BaseLength.
            underlyingObject.setEndOffset(new BaseLength(endOffset));
        }
        if (this.startOffset != null) {
            underlyingObject.setStartOffset(new BaseLength(startOffset));
        }
        if (this.reverseDirection != null) {
            underlyingObject.setReverseDirection(this.reverseDirection.booleanValue());
        }
        if (this.continuousMajorTickPositionPolicy != null) {
            // GraphConstants.TICK_POSITION maps the attribute text to the model's tick position
            // policy value.
            underlyingObject.setContinuousMajorTickPositionPolicy(GraphConstants.TICK_POSITION.valueOfJSPAttribute(continuousMajorTickPositionPolicy));
        }
        if (this.continuousMajorTickCount != null) {
            underlyingObject.setContinuousMajorTickCount(this.continuousMajorTickCount.intValue());
        }
        if (this.continuousMinorTickCount != null) {
            underlyingObject.setContinuousMinorTickCount(this.continuousMinorTickCount.intValue());
        }
        if (this.continuousMajorTickInterval != null) {
            underlyingObject.setContinuousMajorTickInterval(this.continuousMajorTickInterval.doubleValue());
        }
        if (this.continuousMajorTickAnchor != null) {
            underlyingObject.setContinuousMajorTickAnchor(this.continuousMajorTickAnchor.doubleValue());
        }
        if (this.majorTickTimeInterval != null) {
            underlyingObject.setMajorTickTimeInterval(this.majorTickTimeInterval.intValue());
        }
        // An empty string is skipped. A string of only spaces has length above zero and trims to
        // nothing, so it yields an empty array that is still passed to setCategories.
        if (this.categories != null && this.categories.length() > 0) {
            // Only the space character separates names, and runs of spaces produce no empty
            // entries: "Q1  Q2 Q3" becomes {"Q1", "Q2", "Q3"}. A tab is not a separator, so it
            // stays inside a name.
            StringTokenizer tk = new StringTokenizer(this.categories.trim(), " ", false);
            // The count is taken before any nextToken call, so the array is sized for every name.
            int count = tk.countTokens();
            String[] categoryNames = new String[count];
            for (int i = 0; i < count; i++) {
                categoryNames[i] = tk.nextToken();
            }
            this.underlyingObject.setCategories(categoryNames);
        }
        if (this.continuousMajorTickValues != null && this.continuousMajorTickValues.length() > 0) {
            StringTokenizer tk = new StringTokenizer(this.continuousMajorTickValues.trim(), " ", false);
            int count = tk.countTokens();
            double[] tickValues = new double[count];
            for (int i = 0; i < count; i++) {
                // Each token goes through Double.parseDouble, so "0 2.5 10" gives {0.0, 2.5,
                // 10.0}. A non-numeric token throws NumberFormatException, which is not a
                // JspException, and the maximum, minimum and label placement after it are then not
                // applied.
                tickValues[i] = Double.parseDouble(tk.nextToken());
            }
            this.underlyingObject.setContinuousMajorTickValues(tickValues);
        }
        // The range bounds are copied as given; nothing here compares the minimum with the
        // maximum.
        if (maximum != null) {
            underlyingObject.setMaximum(maximum.doubleValue());
        }
        if (minimum != null) {
            underlyingObject.setMinimum(minimum.doubleValue());
        }
        if (labelPlacementPolicy != null) {
            // GraphConstants.PLACEMENT maps the text to the model's label placement policy value.
            underlyingObject.setLabelPlacementPolicy(GraphConstants.PLACEMENT.valueOfJSPAttribute(labelPlacementPolicy));
        }
    }

    /**
     * Supplies AxisModel as the wrapped class only when the page named none; returning
     * EVAL_BODY_BUFFERED has the body, and any tags nested in it, evaluated.
     */
    public int doStartTag() throws JspException {
        if (this.getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.graphics.components.AxisModel");
        }
        super.doStartTag();
        return EVAL_BODY_BUFFERED;
    }
}
