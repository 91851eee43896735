package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * JSP tag class that wraps {@link com.ralnoro.graphics.components.StrokeLineStyle}.
 */
@SASScope( "DEFAULT" )
public class BaseStrokeLineStyleTag extends BaseLineStyleTag
{
	/**
	 * The field name matches the tag attribute name, including its capitalisation.
	 */
	private String SASGraphLineStyle;

	private StrokeLineStyle underlyingObject;

	/**
	 * Clears only this class's attribute; the BaseLineStyleTag fields are handled by the super
	 * call.
	 */
	protected void initialize(boolean clearAttributes)
	{
		super.initialize(clearAttributes);
		if (clearAttributes)
		{
			SASGraphLineStyle = null;
		}
		underlyingObject = null;
	}

	/*
	* generated getters/setters/is methods
	* @sasgenerated
	*/

	/**
	* Gets the result of the SASGraphLineStyle attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.StrokeLineStyle#getSASGraphLineStyle
	* @sasattribute tagonly false
	*/
	public String getSASGraphLineStyle()
	{
		return SASGraphLineStyle;
	}

	/**
	* Sets the value of the SASGraphLineStyle attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.StrokeLineStyle#setSASGraphLineStyle
	* @sasattribute tagonly false
	*/
	public void setSASGraphLineStyle( String value )
	{
		SASGraphLineStyle = value;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		underlyingObject = (StrokeLineStyle) getWrappedObject();
		if (SASGraphLineStyle != null)
		{
	         // The attribute text is mapped through SASGRAPH_LINE.valueOfJSPAttribute before it
	         // reaches the model.
	         underlyingObject.setSASGraphLineStyle(StrokeLineStyle.SASGRAPH_LINE.valueOfJSPAttribute(SASGraphLineStyle));
		}
	}

	/**
	 * The default class is used only when the tag did not name one.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			 setWrappedClassName("com.ralnoro.graphics.components.StrokeLineStyle");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
