/*
 * Connects a graph matrix column axis model to whichever chart or plot model the enclosing tag
 * wraps: bar, bar-line, line, pie, scatter plot, line plot, radar or waterfall. doStartTag pulls
 * the model's column axis into this tag's wrapped object so nested tags can edit it, and doEndTag
 * pushes the wrapped object back through the model's setter. Parents are matched against the
 * Base*ModelTag classes, so subclasses of those tags qualify too. The checks are independent ifs
 * rather than an else-if chain, so every type the parent is an instance of is visited in order.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag to handle the ColumnAxis of a Graph.
 */
@SASScope("DEFAULT")public class ColumnAxisModelTag extends BaseGraphMatrixAxisModelTag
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
			Object tag = getParent();
			
			if (tag != null)
			{
				// With independent ifs, a parent that is an instance of more than one listed base
				// tag would trigger setWrappedObject once per match, and the last match in this
				// order would win; a parent matching none leaves the wrapped object unchanged.
				if (tag instanceof BaseBarChartModelTag)
				{
					// A null model is skipped rather than failing, so the tag then works on
					// whatever wrapped object it already held.
					BarChartModel model = (BarChartModel)((BaseBarChartModelTag)tag).getWrappedObject();
					if (model != null)
					{
						setWrappedObject(model.getColumnAxisModel());
					}					
				}								
				if (tag instanceof BaseBarLineChartModelTag)
				{
					BarLineChartModel model = (BarLineChartModel)((BaseBarLineChartModelTag)tag).getWrappedObject();
					if (model != null)
					{					
						setWrappedObject(model.getColumnAxisModel());
					}					
				}								
				if (tag instanceof BaseLineChartModelTag)
				{
					LineChartModel model = (LineChartModel)((BaseLineChartModelTag)tag).getWrappedObject();
					if (model != null)
					{				
						setWrappedObject(model.getColumnAxisModel());
					}					
				}								
				if (tag instanceof BasePieChartModelTag)
				{
					PieChartModel model = (PieChartModel)((BasePieChartModelTag)tag).getWrappedObject();
					if (model != null)
					{				
						setWrappedObject(model.getColumnAxisModel());
					}					
				}								
				if (tag instanceof BaseScatterPlotModelTag)
				{
					ScatterPlotModel model = (ScatterPlotModel)((BaseScatterPlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						setWrappedObject(model.getColumnAxisModel());
					}					
				}								
				if (tag instanceof BaseLinePlotModelTag)
				{
					LinePlotModel model = (LinePlotModel)((BaseLinePlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						setWrappedObject(model.getColumnAxisModel());
					}					
				}								
				if (tag instanceof BaseRadarChartModelTag)
				{
                    RadarChartModel model = (RadarChartModel)((BaseRadarChartModelTag)tag).getWrappedObject();
                    if (model != null)
                    {
                        setWrappedObject(model.getColumnAxisModel());
                    }                   
				}								
				// Waterfall is the last check, so in the start tag its axis would replace any set
				// by an earlier match.
				if (tag instanceof BaseWaterfallChartModelTag)
				{
                    WaterfallChartModel model = (WaterfallChartModel)((BaseWaterfallChartModelTag)tag).getWrappedObject();
                    if (model != null)
                    {
                        setWrappedObject(model.getColumnAxisModel());
                    }                   
				}								
			}			
		}
		catch (Exception ex)
		{
			// Any exception, such as a ClassCastException when a base tag wraps an unexpected
			// model type, is rethrown as a JspException holding only its text, not its cause.
			throw new JspException(ex.toString());
		}		
		// The base start tag runs after the axis is set, so it acts on the model's axis.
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
			// The same parent lookup is repeated because the end tag must write to the model the
			// start tag read from.
			Object tag = getParent();
			
			if (tag != null)
			{
				// Every matching check writes the same wrapped object back, so a parent matching
				// several base tags would receive it once per match.
				if (tag instanceof BaseBarChartModelTag)
				{
					BarChartModel model = (BarChartModel)((BaseBarChartModelTag)tag).getWrappedObject();
					if (model != null)
					{
						// Casting to GraphMatrixAxisModel requires the wrapped object to have kept
						// that type through the body.
						model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
					}					
				}								
				if (tag instanceof BaseBarLineChartModelTag)
				{
					BarLineChartModel model = (BarLineChartModel)((BaseBarLineChartModelTag)tag).getWrappedObject();
					if (model != null)
					{					
						model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
					}					
				}								
				if (tag instanceof BaseLineChartModelTag)
				{
					LineChartModel model = (LineChartModel)((BaseLineChartModelTag)tag).getWrappedObject();
					if (model != null)
					{				
						model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
					}					
				}								
				if (tag instanceof BasePieChartModelTag)
				{
					PieChartModel model = (PieChartModel)((BasePieChartModelTag)tag).getWrappedObject();
					if (model != null)
					{				
						model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
					}					
				}								
				if (tag instanceof BaseScatterPlotModelTag)
				{
					ScatterPlotModel model = (ScatterPlotModel)((BaseScatterPlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
					}					
				}								
				if (tag instanceof BaseLinePlotModelTag)
				{
					LinePlotModel model = (LinePlotModel)((BaseLinePlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
					}					
				}								
				if (tag instanceof BaseRadarChartModelTag)
				{
                    RadarChartModel model = (RadarChartModel)((BaseRadarChartModelTag)tag).getWrappedObject();
                    if (model != null)
                    {
                        model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }                   
				}								
				if (tag instanceof BaseWaterfallChartModelTag)
				{
                    WaterfallChartModel model = (WaterfallChartModel)((BaseWaterfallChartModelTag)tag).getWrappedObject();
                    if (model != null)
                    {
                        model.setColumnAxisModel((GraphMatrixAxisModel)getWrappedObject());
                    }                   
				}								
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}
	    // EVAL_PAGE lets the page continue after this tag.
	    return Tag.EVAL_PAGE;
	}
}
