package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.GraphModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag to handle the Data Element Styles of a GRAPH.
 */
@SASScope("DEFAULT")public class DataElementStylesTag extends BaseDataElementStylesTag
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
			// Only a graph model parent supplies data element styles; otherwise nothing is wrapped
			// here.
			if (tag != null && tag instanceof BaseGraphModelTag)
			{
				GraphModel graph = (GraphModel)((BaseGraphModelTag)tag).getWrappedObject();
				if(graph != null)
				{
					// The graph's existing styles are wrapped so attributes and nested tags edit
					// them in place.
					setWrappedObject(graph.getDataElementStyles());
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
			Object tag =  getParent();
			if (tag != null && tag instanceof BaseGraphModelTag)
			{	
				GraphModel graph = (GraphModel)((BaseGraphModelTag)tag).getWrappedObject();
				if(graph != null)
				{
					// Writing back applies a styles object replaced inside the tag body; a null
					// wrapped object is passed through as is.
					graph.setDataElementStyles((DataElementStyles)getWrappedObject());
				}
			}
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}
	    return Tag.EVAL_PAGE;
	}	
}
