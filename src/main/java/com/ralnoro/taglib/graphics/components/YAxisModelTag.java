/*
 * Exposes the Y axis model of a scatter plot or line plot to nested JSP content. The start tag
 * copies the axis model from the parent plot model tag into the wrapped object, and the end tag
 * writes that object back with the plot model's setYAxisModel.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/** 
 * Used for reading and setting the Y axis model of a scatter plot or a line 
 * plot.
 */
@SASScope("DEFAULT")
public class YAxisModelTag extends BaseAxisModelTag 
{ 
    /**
     * Gets the Y axis model from the scatter plot or line plot model parent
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
               // Only these two parent tag types are recognised. Any other parent, or a parent
               // whose model is null, leaves the wrapped object as it was before the base start
               // logic runs.
               if (parent instanceof ScatterPlotModelTag)
               {
                   ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                   if (model != null)
                       setWrappedObject(model.getYAxisModel());
               }
               else if (parent instanceof LinePlotModelTag)
               {
                   LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
                   if (model != null)
                       setWrappedObject(model.getYAxisModel());
               }
           }
        } 
        catch (Exception exc) 
        {
            // A failed cast or getter call is reported as a JspException with the original
            // exception's toString as its message.
            throw new JspException(exc.toString());
        } 
        return super.doStartTag();
    }

    /**
     * Sets the Y axis model object back in the parent.
     */
    @Override
    public int doEndTag() throws JspException 
    {
        try
        {
            Object parent = getParent();
            if (parent != null)
            {
                // The write-back follows the same branch order as the start tag, so it reaches the
                // plot model that the axis came from.
                if (parent instanceof ScatterPlotModelTag)
                {
                    ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        model.setYAxisModel((AxisModel)getWrappedObject());
                }
                else if (parent instanceof LinePlotModelTag)
                {
                    LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        model.setYAxisModel((AxisModel)getWrappedObject());
                }
            }
        }
        catch (Exception exc) 
        { 
            throw new JspException(exc.toString());
        }
        // EVAL_PAGE lets the container continue with the remainder of the page.
        return Tag.EVAL_PAGE;
    } 
}
