/*
 * Moves the baseline reference line of the first response axis between this tag and an enclosing
 * bar, bar-line, line or waterfall chart model tag. Start reads the baseline from the parent's
 * chart model and makes it this tag's wrapped object, then delegates to the base reference line
 * tag. End casts the wrapped object to ReferenceLineModel and passes it to the same parent model's
 * setter. Start and end test the four parent types in the same order, so the baseline goes back to
 * the model it was read from. A parent of any other type, or one with no model, leaves both steps
 * without effect.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class ResponseAxisBaselineModelTag extends BaseReferenceLineModelTag {

    public int doStartTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if (parent != null) {
                // Only the first parent type that matches acts. Each branch casts the parent's
                // wrapped object to that tag's chart model type, and a mismatch ends in the catch.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barChartModelBean.getResponseAxisBaselineModel());
                    }
                }
                else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barLineChartModelBean.getResponseAxisBaselineModel());
                    }
                }
                else if (parent instanceof LineChartModelTag) {
                    LineChartModel lineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (lineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(lineChartModelBean.getResponseAxisBaselineModel());
                    }
                }
                else if (parent instanceof WaterfallChartModelTag) {
                    // A waterfall chart model tag is accepted as a parent here, but it is not
                    // among the parents of the second-axis baseline tag.
                    WaterfallChartModel waterfallChartModelBean = (WaterfallChartModel) ((WaterfallChartModelTag) parent).getWrappedObject();
                    if (waterfallChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(waterfallChartModelBean.getResponseAxisBaselineModel());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure becomes a JspException holding only the caught exception's text.
            throw new JspException(e.toString());
        }
        // The wrapped object is in place before the base class start runs, and its result is
        // returned unchanged.
        return super.doStartTag();
    }

    public int doEndTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if (parent != null) {
                // The wrapped object is cast to ReferenceLineModel before being stored; an object
                // of another type fails the cast and is reported through the catch.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // set property values in parent Bean
                        barChartModelBean.setResponseAxisBaselineModel((com.ralnoro.graphics.components.ReferenceLineModel) getWrappedObject());
                    }
                }
                else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // set property values in parent Bean
                        barLineChartModelBean.setResponseAxisBaselineModel((com.ralnoro.graphics.components.ReferenceLineModel) getWrappedObject());
                    }
                }
                else if (parent instanceof LineChartModelTag) {
                    // This branch applies the same cast and setter to a line chart model; a null
                    // model is skipped.
                    LineChartModel LineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (LineChartModelBean != null) {
                        // set property values in parent Bean
                        LineChartModelBean.setResponseAxisBaselineModel((com.ralnoro.graphics.components.ReferenceLineModel) getWrappedObject());
                    }
                }
                else if (parent instanceof WaterfallChartModelTag) {
                    WaterfallChartModel waterfallChartModelBean = (WaterfallChartModel) ((WaterfallChartModelTag) parent).getWrappedObject();
                    if (waterfallChartModelBean != null) {
                        // set property values in parent Bean
                        waterfallChartModelBean.setResponseAxisBaselineModel((com.ralnoro.graphics.components.ReferenceLineModel) getWrappedObject());
                    }
                }
            }
            // EVAL_PAGE lets processing continue with the rest of the page.
            return EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
