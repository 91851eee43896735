/*
 * Moves the response label text style between this tag and an enclosing pie chart model tag. Start
 * makes the pie model's style this tag's wrapped object before the base text style tag runs. End
 * casts the wrapped object to AdvancedTextStyle and stores it back into the same pie model. Any
 * other parent, or a parent without a model, leaves both steps without effect.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class ResponseLabelTextStyleTag extends BaseAdvancedTextStyleTag {

    public int doStartTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if (parent != null) {
                // Only a pie chart model tag parent is handled; any other parent leaves the
                // wrapped object unchanged.
                if(parent instanceof PieChartModelTag) {
                    PieChartModel pieChartModelBean = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
                    if(pieChartModelBean != null) {
                        // retrieve property values from parent Bean
                        setWrappedObject(pieChartModelBean.getResponseLabelTextStyle());
                    }
                }
            }
        }
        catch (Exception e) {
            throw new JspException(e.toString());
        }

        // The base class start result is returned unchanged.
        return super.doStartTag();
    }

    public int doEndTag() throws JspException 
    {
        try {
            Object parent = getParent();
            if(parent != null) {
                if(parent instanceof PieChartModelTag) {
                    PieChartModel pieChartModelBean = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
                    if(pieChartModelBean != null) {
                        // set property values in parent Bean
                        pieChartModelBean.setResponseLabelTextStyle((com.ralnoro.graphics.components.AdvancedTextStyle)getWrappedObject());
                    }
                }
            }
            // EVAL_PAGE lets processing continue with the rest of the page. A failed cast above is
            // reported as a JspException with only the exception's text.
            return EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
