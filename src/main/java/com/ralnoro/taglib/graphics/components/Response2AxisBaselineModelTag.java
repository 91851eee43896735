/*
 * Moves the baseline reference line of the second response axis between this tag and an enclosing
 * bar, bar-line or line chart model tag. Start reads that baseline from the parent's chart model
 * and makes it this tag's wrapped object before the base class runs. End writes the wrapped object
 * back through the matching setter. Both methods test the parent types in the same order, so a
 * baseline read from one chart model is stored back into that same model. Other parents, or a
 * parent with no model, leave both steps without effect.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class Response2AxisBaselineModelTag extends BaseReferenceLineModelTag {

    public int doStartTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if (parent != null) {
                // Each branch casts the parent's wrapped object to that tag's chart model type; a
                // mismatch throws and ends in the catch below. Only the first matching branch
                // acts.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barChartModelBean.getResponse2AxisBaselineModel());
                    }
                } else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barLineChartModelBean.getResponse2AxisBaselineModel());
                    }
                }                
                else if (parent instanceof LineChartModelTag) {
                    LineChartModel lineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (lineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(lineChartModelBean.getResponse2AxisBaselineModel());
                    }
                }
            }
        } catch (Exception e) {
            // The JspException keeps only the text of the caught exception, not the exception
            // itself.
            throw new JspException(e.toString());
        }

        // Delegation happens after the wrapped object is set, and the base class result is passed
        // on unchanged.
        return super.doStartTag();
    }
    public int doEndTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if (parent != null) {
                // The wrapped object is cast to ReferenceLineModel; an object of another type
                // makes the cast fail, which surfaces as a JspException.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // set property values in parent Bean
                        barChartModelBean.setResponse2AxisBaselineModel((com.ralnoro.graphics.components.ReferenceLineModel) getWrappedObject());
                    }
                } else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // set property values in parent Bean
                        barLineChartModelBean.setResponse2AxisBaselineModel((com.ralnoro.graphics.components.ReferenceLineModel) getWrappedObject());
                    }
                }
                else if (parent instanceof LineChartModelTag) {
                    LineChartModel lineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (lineChartModelBean != null) {
                        // set property values in parent Bean
                        lineChartModelBean.setResponse2AxisBaselineModel((com.ralnoro.graphics.components.ReferenceLineModel) getWrappedObject());
                    }
                }
            }
            // EVAL_PAGE lets processing continue with the rest of the page after this tag.
            return EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
