/*
 * Lets nested JSP content work on the Y2 axis model of a scatter plot or line plot. The start tag
 * fetches that axis model from the parent plot model tag into the wrapped object, and the end tag
 * returns the wrapped object to the same plot model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Used for reading and setting the Y2 axis model of a scatter plot or a line 
 * plot.
 */
@SASScope("DEFAULT")
public class Y2AxisModelTag extends BaseAxisModelTag 
{
    /**
     * Gets the Y2 axis model from the scatter plot or line plot model parent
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
                // ScatterPlotModelTag is checked first, then LinePlotModelTag. With neither, or
                // with a null wrapped model, the wrapped object keeps its prior value.
                if (parent instanceof ScatterPlotModelTag)
                {
                    ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getY2AxisModel());
                }
                else if (parent instanceof LinePlotModelTag)
                {
                    LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getY2AxisModel());
                }
            }
        }
        catch (Exception exc)
        {
            // The JspException keeps only the toString text of the caught exception, such as a
            // ClassCastException.
            throw new JspException(exc.toString());
        }
        // The Y2 model is in place before the base start logic runs.
        return super.doStartTag();
    }

    /**
     * Sets the Y2 axis model object back in the parent.
     */
    @Override
    public int doEndTag() throws JspException 
    { 
        // The parent lookup sits outside the try, so only the work inside it is converted into a
        // JspException.
        Object parent = getParent();
        try 
        {
            if (parent != null) 
            {
                if (parent instanceof ScatterPlotModelTag)
                {
                    // The wrapped object is cast to AxisModel and handed to setY2AxisModel on the
                    // parent's scatter plot model.
                    ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
                    if (model != null)
                        model.setY2AxisModel((AxisModel)getWrappedObject());
                }
                 else if (parent instanceof LinePlotModelTag)
                 {
                     LinePlotModel model = (LinePlotModel)((LinePlotModelTag)parent).getWrappedObject();
                     if (model != null)
                        model.setY2AxisModel((AxisModel)getWrappedObject());
                 }
            }
        }
        catch (Exception exc) 
        {
            throw new JspException(exc.toString());
        }
        // The rest of the page is evaluated after this tag.
        return Tag.EVAL_PAGE;
    } 
}
