package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Used for reading and setting the width axis model of an area bar chart.
 */
@SASScope("DEFAULT")
public class WidthAxisModelTag extends BaseAxisModelTag 
{
    /**
     * Gets the width axis model from the area bar chart model parent and
     * assigns it as the wrapped object.
     */ 
    @Override
    public int doStartTag() throws JspException 
    { 
        try 
        {
            Object parent = getParent();
            if (parent != null) 
            {
                // Only an area bar chart model parent is handled; under any other parent the
                // wrapped object is left unchanged.
                if (parent instanceof BaseAreaBarChartModelTag) 
                {
                    AreaBarChartModel model = (AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject();
                    if (model != null)
                       setWrappedObject(model.getWidthAxisModel());
                }
            }
        }
        catch (Exception exc) 
        {
            throw new JspException(exc.toString());
        }
        // The superclass start tag runs after the width axis model is wrapped so that attribute
        // values are applied to it.
        return super.doStartTag();
    } 

    /**
     * Sets the width axis model object back in the parent.
     */
    @Override 
    public int doEndTag() throws JspException 
    { 
        try 
        { 
            Object parent = getParent();
            if (parent != null) 
            { 
                if (parent instanceof BaseAreaBarChartModelTag) 
                {
                    // The model is read again at end time, and nothing is written back when it is
                    // null.
                    AreaBarChartModel model = (AreaBarChartModel)((BaseAreaBarChartModelTag)parent).getWrappedObject();
                    if (model != null) 
                        model.setWidthAxisModel((AxisModel)getWrappedObject());
                }
            }
        }
        catch (Exception exc) 
        { 
            // Only the exception's string form reaches the JspException, so the original stack
            // trace is dropped.
            throw new JspException(exc.toString());
        }
        return Tag.EVAL_PAGE;
    }
}
