package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.StrokeLineStyle;

import java.awt.BasicStroke;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag to handle the BasicStroke class.
 */
@SASScope("DEFAULT")public class BasicStrokeTag extends BaseBasicStrokeTag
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
			// The parent's stroke is wrapped before the base start logic runs, so nested tags and
			// attributes act on that stroke rather than a new one.
			Object tag = getParent();
			
			if (tag != null)
			{
				if (tag instanceof BaseStrokeLineStyleTag)
				{
					StrokeLineStyle strokeLineStyle = (StrokeLineStyle)((BaseStrokeLineStyleTag)tag).getWrappedObject();
					if (strokeLineStyle != null)
					{
						setWrappedObject(strokeLineStyle.getStroke());
					}					
				}
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}		
		// Without a recognised parent nothing is wrapped here, and the base class decides what
		// object this tag holds.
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
				if (tag instanceof BaseStrokeLineStyleTag)
				{
					// The end tag writes the stroke back because BasicStroke is immutable; child
					// tags may have swapped in a new instance.
					StrokeLineStyle strokeLineStyle = (StrokeLineStyle)((BaseStrokeLineStyleTag)tag).getWrappedObject();
					if (strokeLineStyle != null)
					{
						// The cast throws ClassCastException if the wrapped object is not a
						// BasicStroke, which surfaces as a JspException.
						strokeLineStyle.setStroke((BasicStroke)getWrappedObject());
					}					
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
