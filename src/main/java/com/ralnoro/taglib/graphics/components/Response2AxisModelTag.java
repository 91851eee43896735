/*
 * Moves the second response axis model between this tag and an enclosing bar, bar-line or line
 * chart model tag. Start fetches the axis model from the parent's chart model and makes it this
 * tag's wrapped object, then runs the base axis tag logic. End casts the wrapped object to
 * AxisModel and stores it back through the same parent's setter. The parent checks run in the same
 * order in both methods, so the model returns to the chart model it came from. An unrelated
 * parent, or one holding no model, changes nothing.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class Response2AxisModelTag extends BaseAxisModelTag {
    
    public int doStartTag() throws JspException {
        try {
            Object parent = getParent();
            if (parent != null) {
                // Branches are tried in order and only the first matching parent type acts; with
                // no match the wrapped object stays as it was.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barChartModelBean.getResponse2AxisModel());
                    }
                } else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barLineChartModelBean.getResponse2AxisModel());
                    }
                }
                else if (parent instanceof LineChartModelTag) {
                    LineChartModel lineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (lineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(lineChartModelBean.getResponse2AxisModel());
                    }
                }
            }
        } catch (Exception e) {
            // Cast errors and other failures are rethrown as a JspException carrying only the
            // original exception's text.
            throw new JspException(e.toString());
        }

        // The base class start runs once the wrapped object is set, and its return value is passed
        // on.
        return super.doStartTag();
    }

    public int doEndTag() throws JspException {
        try {
            Object parent = getParent();
            if (parent != null) {
                // Each branch writes the wrapped object back as an AxisModel; a wrapped object of
                // another type fails the cast and ends in the catch.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // set property values in parent Bean
                        barChartModelBean.setResponse2AxisModel((com.ralnoro.graphics.components.AxisModel) getWrappedObject());
                    }
                } else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // set property values in parent Bean
                        barLineChartModelBean.setResponse2AxisModel((com.ralnoro.graphics.components.AxisModel) getWrappedObject());
                    }
                }
                else if (parent instanceof LineChartModelTag) {
                    LineChartModel lineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (lineChartModelBean != null) {
                        // set property values in parent Bean
                        lineChartModelBean.setResponse2AxisModel((com.ralnoro.graphics.components.AxisModel) getWrappedObject());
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
