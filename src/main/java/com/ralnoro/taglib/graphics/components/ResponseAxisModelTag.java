/*
 * Moves the first response axis model between this tag and an enclosing bar, bar-line, line or
 * waterfall chart model tag. Start fetches the parent chart model's response axis model and makes
 * it this tag's wrapped object, then runs the base axis tag logic. End casts the wrapped object to
 * AxisModel and stores it back through the same parent's setter. Both methods check the parent
 * types in one fixed order, so the axis returns to the model it came from. Parents of other types,
 * and parents holding no model, are ignored.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class ResponseAxisModelTag extends BaseAxisModelTag {

    public int doStartTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if (parent != null) {
                // Branches are tried in order and only the first matching parent acts; without a
                // match the wrapped object keeps its earlier value.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barChartModelBean.getResponseAxisModel());
                    }
                }
                else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(barLineChartModelBean.getResponseAxisModel());
                    }
                }
                else if (parent instanceof LineChartModelTag) {
                    LineChartModel lineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (lineChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(lineChartModelBean.getResponseAxisModel());
                    }
                }
                else if (parent instanceof WaterfallChartModelTag) {
                    // The waterfall branch reads the response axis model just as the others do;
                    // the second-axis tags have no such branch.
                    WaterfallChartModel waterfallChartModelBean = (WaterfallChartModel) ((WaterfallChartModelTag) parent).getWrappedObject();
                    if (waterfallChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(waterfallChartModelBean.getResponseAxisModel());
                    }
                }
            }
        }
        catch (Exception e) {
            // Failures such as a bad cast are rethrown as a JspException that keeps only the
            // original exception's text.
            throw new JspException(e.toString());
        }

        // The base class start runs after the wrapped object is set, and its result is returned
        // unchanged.
        return super.doStartTag();
    }

    public int doEndTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if (parent != null) {
                // Each branch casts the wrapped object to AxisModel before storing it; an object
                // of another type makes the cast throw and ends in the catch.
                if (parent instanceof BarChartModelTag) {
                    BarChartModel barChartModelBean = (BarChartModel) ((BarChartModelTag) parent).getWrappedObject();
                    if (barChartModelBean != null) {
                        // set property values in parent Bean
                        barChartModelBean.setResponseAxisModel((com.ralnoro.graphics.components.AxisModel) getWrappedObject());
                    }
                }
                else if (parent instanceof BarLineChartModelTag) {
                    BarLineChartModel barLineChartModelBean = (BarLineChartModel) ((BarLineChartModelTag) parent).getWrappedObject();
                    if (barLineChartModelBean != null) {
                        // set property values in parent Bean
                        barLineChartModelBean.setResponseAxisModel((com.ralnoro.graphics.components.AxisModel) getWrappedObject());
                    }
                }
                else if (parent instanceof LineChartModelTag) {
                    LineChartModel lineChartModelBean = (LineChartModel) ((LineChartModelTag) parent).getWrappedObject();
                    if (lineChartModelBean != null) {
                        // set property values in parent Bean
                        lineChartModelBean.setResponseAxisModel((com.ralnoro.graphics.components.AxisModel) getWrappedObject());
                    }
                }
                else if (parent instanceof WaterfallChartModelTag) {
                    WaterfallChartModel waterfallChartModelBean = (WaterfallChartModel) ((WaterfallChartModelTag) parent).getWrappedObject();
                    if (waterfallChartModelBean != null) {
                        // set property values in parent Bean
                        waterfallChartModelBean.setResponseAxisModel((com.ralnoro.graphics.components.AxisModel) getWrappedObject());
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
