package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataTipModel;
import com.ralnoro.graphics.components.GraphModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A handler for the data tip MODEL.
 */
@SASScope("DEFAULT")public class DataTipModelTag extends BaseDataTipModelTag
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
			// Only a graph model parent supplies the data tip model; other parents leave the base
			// class to choose.
			if (tag != null && tag instanceof BaseGraphModelTag)
			{
				GraphModel graph = (GraphModel)((BaseGraphModelTag)tag).getWrappedObject();
				if(graph != null)
				{
					// The graph's existing data tip model is wrapped so this tag's attributes edit
					// it in place.
					setWrappedObject(graph.getDataTipModel());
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
					// Writing back at the end tag applies a model replaced inside the body; a null
					// wrapped object is passed through as is.
					graph.setDataTipModel((DataTipModel)getWrappedObject());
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
