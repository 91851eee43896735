/*
 * Shares the X axis model of a scatter plot or line plot model with nested JSP content. The start
 * tag pulls the axis model from the enclosing ScatterPlotModelTag or LinePlotModelTag into the
 * wrapped object, and the end tag pushes the wrapped object back through the matching setter.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Used for reading and setting the X axis model of a scatter plot or a line plot.
 */
@SASScope("DEFAULT")
public class XAxisModelTag extends BaseAxisModelTag 
{
    /**
     * Gets the X axis model from the scatter plot or line plot model parent
     * and assigns it as the wrapped object.
     */ 
    @Override
    public int doStartTag() throws JspException 
    {
        try 
        {
            Object parent = getParent();
            if (parent != null) 
            {
                // For example, inside a ScatterPlotModelTag this reads getXAxisModel from the
                // parent's model. An unrecognised parent or a null model skips the assignment.
                if (parent instanceof ScatterPlotModelTag)
                {
                    ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getXAxisModel());
                }
                else if (parent instanceof LinePlotModelTag) 
                {
                    LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getXAxisModel());
                }
            }
        }
        catch (Exception exc) 
        {
            throw new JspException(exc.toString());
        }
        return super.doStartTag();
    }

    /**
     * Sets the X axis model object back in the parent.
     */ 
    @Override
    public int doEndTag() throws JspException 
    { 
        // The parent is looked up before the try block, so only the type checks, casts and setter
        // calls below are wrapped into a JspException.
        Object parent = getParent();
        try 
        {
            if (parent != null) 
            { 
                if (parent instanceof ScatterPlotModelTag) 
                {
                    // The wrapped object must be an AxisModel. A null parent model means nothing
                    // is written back.
                    ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        model.setXAxisModel((AxisModel)getWrappedObject());
                }
                else if (parent instanceof LinePlotModelTag)
                {
                    LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        model.setXAxisModel((AxisModel)getWrappedObject());
                }
            } 
        }
        catch (Exception exc) 
        {
            throw new JspException(exc.toString());
        }
        // EVAL_PAGE keeps the page evaluating after this tag.
        return Tag.EVAL_PAGE;
    } 
}
