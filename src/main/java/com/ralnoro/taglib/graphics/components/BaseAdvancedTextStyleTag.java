/*
 * Tag handler that sets an optional baseline angle on an AdvancedTextStyle after the parent tag's
 * applyAttributes has run, and makes AdvancedTextStyle the default wrapped class in doStartTag.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BaseAdvancedTextStyleTag extends BaseTextStyleTag {

    private Double baselineAngle;
    private AdvancedTextStyle underlyingObject;

    public Double getBaselineAngle() {
        return baselineAngle;
    }

    public void setBaselineAngle(Double angle) {
        this.baselineAngle = angle;
    }

    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        // The cast needs any wrapped class name set on the tag to name an AdvancedTextStyle or a
        // subtype, or it throws ClassCastException.
        underlyingObject = (AdvancedTextStyle)getWrappedObject();
        if (baselineAngle != null) {
            underlyingObject.setBaselineAngle(baselineAngle.doubleValue());
        }
    }

    public int doStartTag() throws JspException {
        if (this.getWrappedClassName() == null) {
            this.setWrappedClassName("com.ralnoro.graphics.components.AdvancedTextStyle");
        }
        super.doStartTag();
        return EVAL_BODY_BUFFERED;
    }
}
