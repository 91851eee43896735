/*
 * Exposes a data label text style for editing, taken either from the graph style or from the tile
 * chart model wrapped by the enclosing tag. doStartTag wraps that style so the body's tags can
 * change it, and doEndTag stores the wrapped style back on the same parent. For a graph style it
 * first makes sure the stored style is an AdvancedTextStyle, so the end tag's cast holds.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.tilechart.TileChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag to handle a data label textstyle inside a GRAPH.
 */
@SASScope("DEFAULT")public class DataLabelTextStyleTag extends BaseAdvancedTextStyleTag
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
				if (tag instanceof BaseGraphStyleTag)
				{
					GraphStyle graphStyle = (GraphStyle)((BaseGraphStyleTag)tag).getWrappedObject();
					if(graphStyle != null)
					{
						AdvancedTextStyle temp = null;
						// A null style also fails this instanceof test, so it too is replaced by a
						// new AdvancedTextStyle built with apply and stored on the graph style
						// before being wrapped.
						if(!(graphStyle.getDataLabelTextStyle() instanceof AdvancedTextStyle))
						{
							temp = new AdvancedTextStyle();
							temp.apply(graphStyle.getDataLabelTextStyle());
							graphStyle.setDataLabelTextStyle(temp);
						}
						// Reads the style back from graphStyle, so the wrapped object is the
						// instance the graph style now holds.
						setWrappedObject(graphStyle.getDataLabelTextStyle());
					}
				}
				else if (tag instanceof BaseTileChartModelTag)
				{
					TileChartModel tileChartModel = (TileChartModel)((BaseTileChartModelTag)tag).getWrappedObject();
					if(tileChartModel != null)
					{
						setWrappedObject(tileChartModel.getDataLabelTextStyle());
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
				if (tag instanceof BaseGraphStyleTag)
				{
					GraphStyle graphStyle = ((GraphStyle)((BaseGraphStyleTag)tag).getWrappedObject());
					if(graphStyle != null)
					{
						graphStyle.setDataLabelTextStyle((AdvancedTextStyle)getWrappedObject());
					}
				}
				else if (tag instanceof BaseTileChartModelTag)
				{
					TileChartModel tileChartModel = (TileChartModel)((BaseTileChartModelTag)getParent()).getWrappedObject();
					if(tileChartModel != null)
					{
						tileChartModel.setDataLabelTextStyle((AdvancedTextStyle)getWrappedObject());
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
