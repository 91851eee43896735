/*
 * Links a color legend model to the scatter plot, line plot or radar chart model of the enclosing
 * tag. doStartTag copies the parent model's color legend into this tag's wrapped object before the
 * body runs. doEndTag then sets the wrapped object back as the parent's color legend, so changes
 * made by nested tags reach the model. Only the first matching parent type in the else-if chain is
 * handled; other parents and null models are skipped.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A handler for the color LEGENDMODEL.
 */
@SASScope("DEFAULT")public class ColorLegendModelTag extends BaseLegendModelTag
{
	/**
	 * Called when the start tag is encountered.
	 *
	 * @return Whether to continue evaluation of the start tag's body.
	 */
	public int doStartTag() throws JspException
	{
		try
		{
			// Only the direct parent is examined, so a legend tag nested deeper below a chart tag
			// finds none of the listed types and does nothing.
			Object tag = getParent();
			
			if (tag != null)
			{
				if (tag instanceof ScatterPlotModelTag)
				{
					ScatterPlotModel parent = (ScatterPlotModel)((ScatterPlotModelTag)tag).getWrappedObject();
					if (parent != null)
					{
						setWrappedObject(parent.getColorLegendModel()); 				
					}
				}
				else if (tag instanceof LinePlotModelTag)
				{
					LinePlotModel parent = (LinePlotModel)((LinePlotModelTag)tag).getWrappedObject();
					if (parent != null)
					{
						setWrappedObject(parent.getColorLegendModel());
					}
				}
				else if (tag instanceof RadarChartModelTag)
				{
					RadarChartModel parent = (RadarChartModel)((RadarChartModelTag)tag).getWrappedObject();
					if (parent != null)
					{
						setWrappedObject(parent.getColorLegendModel());
					}
				}
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}		
		return super.doStartTag();
	}

	/**
	 * Called when the end tag is encountered.
	 *
	 * @return Whether to continue evaluation of the end tag.
	 */
	public int doEndTag() throws JspException 
	{
		try
		{
			Object tag = getParent();
			
			if (tag != null)
			{
				if (tag instanceof ScatterPlotModelTag)
				{
					ScatterPlotModel parent = (ScatterPlotModel)((ScatterPlotModelTag)tag).getWrappedObject();
					if (parent != null)
					{
						// The wrapped object is cast to LegendModel; a different type raises an
						// exception that is reported as a JspException.
						parent.setColorLegendModel((LegendModel)getWrappedObject()); 				
					}
				}
				else if (tag instanceof LinePlotModelTag)
				{
					LinePlotModel parent = (LinePlotModel)((LinePlotModelTag)tag).getWrappedObject();
					if (parent != null)
					{
						parent.setColorLegendModel((LegendModel)getWrappedObject());
					}
				}
				else if (tag instanceof RadarChartModelTag)
				{
					RadarChartModel parent = (RadarChartModel)((RadarChartModelTag)tag).getWrappedObject();
					if (parent != null)
					{
						parent.setColorLegendModel((LegendModel)getWrappedObject());					
					}
				}
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}
	    // EVAL_PAGE keeps processing the page.
	    return Tag.EVAL_PAGE;
	}
}
