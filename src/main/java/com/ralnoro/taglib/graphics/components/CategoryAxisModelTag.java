/*
 * Connects a category axis model to the bar, bar-line, line or waterfall chart model wrapped by
 * the enclosing tag. The start tag reads the chart's category axis and wraps it so nested tags
 * configure it during the body, and the end tag writes the wrapped axis back with the chart's
 * setter. Parent tags are matched by their concrete tag class in an else-if chain, so at most one
 * chart type is handled. A parent of another type, or one with a null model, is ignored in both
 * phases, and exceptions become a JspException with the exception's text.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag to handle the CategoryAxis of a GRAPH.
 */
@SASScope("DEFAULT")public class CategoryAxisModelTag extends BaseAxisModelTag
{
	/**
	 * Called when the start tag is encountered.
	 *
	 * @return Whether to continue evaluation of the start tag's body.
	 */	
	public int doStartTag() throws JspException
	{
		// Holds the axis fetched from the chart; it stays null when no branch matches.
		AxisModel axisModel = null;
		
		try
		{
			Object tag = getParent();
			
			if (tag != null)
			{
				if (tag instanceof BarChartModelTag)
				{
					BarChartModel chart = (BarChartModel)((BarChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 axisModel = chart.getCategoryAxisModel();
						 setWrappedObject(axisModel);
					}
				}
				else if (tag instanceof BarLineChartModelTag)
				{
					BarLineChartModel chart = (BarLineChartModel)((BarLineChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 axisModel = chart.getCategoryAxisModel();
						 setWrappedObject(axisModel);
					}
				}
				else if (tag instanceof LineChartModelTag)
				{
					LineChartModel chart = (LineChartModel)((LineChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 axisModel = chart.getCategoryAxisModel();
						 setWrappedObject(axisModel);
					}
				}				
				else if (tag instanceof WaterfallChartModelTag)
				{
					WaterfallChartModel chart = (WaterfallChartModel)((WaterfallChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 axisModel = chart.getCategoryAxisModel();
						 setWrappedObject(axisModel);
					}
				}				
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}		
		// Called after the axis is wrapped, so the base tag's start logic works on the chart's own
		// axis.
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
				if (tag instanceof BarChartModelTag)
				{
					BarChartModel chart = (BarChartModel)((BarChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 // The cast assumes the wrapped object is still an AxisModel; otherwise
						 // the ClassCastException is rethrown as a JspException.
						 chart.setCategoryAxisModel((AxisModel)getWrappedObject());
					}
				}
				else if (tag instanceof BarLineChartModelTag)
				{
					BarLineChartModel chart = (BarLineChartModel)((BarLineChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 chart.setCategoryAxisModel((AxisModel)getWrappedObject());
					}
				}
				else if (tag instanceof LineChartModelTag)
				{
					LineChartModel chart = (LineChartModel)((LineChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 chart.setCategoryAxisModel((AxisModel)getWrappedObject());
					}
				}
				else if (tag instanceof WaterfallChartModelTag)
				{
					WaterfallChartModel chart = (WaterfallChartModel)((WaterfallChartModelTag)tag).getWrappedObject();
					if (chart != null)
					{
						 chart.setCategoryAxisModel((AxisModel)getWrappedObject());
					}
				}
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}
	    // EVAL_PAGE continues with the rest of the page.
	    return Tag.EVAL_PAGE;
	}
}
