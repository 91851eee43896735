/*
 * Binds a bottom-marker-label text style between a scatter plot or line plot model tag and this
 * tag's body. The start tag fetches the style from the enclosing model and wraps it so nested tags
 * can edit it, and the end tag stores the wrapped style back on that same model. With any other
 * parent the model is left untouched in both phases, and any exception, including a failed cast,
 * is rethrown as a JspException carrying only its text.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag to handle the BottomMarkerLabel.
 */
@SASScope("DEFAULT")public class BottomMarkerLabelTextStyleTag extends BaseAdvancedTextStyleTag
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
				// Scatter plot is tested first; a parent that is neither kind leaves the wrapped
				// object as the base tag already holds it.
				if (tag instanceof ScatterPlotModelTag)
				{
					ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						setWrappedObject(model.getBottomMarkerLabelTextStyle());
					}					
				}
				else if (tag instanceof LinePlotModelTag)
				{
					LinePlotModel model = (LinePlotModel)((LinePlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						setWrappedObject(model.getBottomMarkerLabelTextStyle());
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
					ScatterPlotModel model = (ScatterPlotModel)((ScatterPlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						model.setBottomMarkerLabelTextStyle((AdvancedTextStyle)getWrappedObject());
					}					
				}
				else if (tag instanceof LinePlotModelTag)
				{
					LinePlotModel model = (LinePlotModel)((LinePlotModelTag)tag).getWrappedObject();
					if (model != null)
					{
						model.setBottomMarkerLabelTextStyle((AdvancedTextStyle)getWrappedObject());
					}					
				}
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}
	    // EVAL_PAGE lets the rest of the page be processed.
	    return Tag.EVAL_PAGE;
	}
}
