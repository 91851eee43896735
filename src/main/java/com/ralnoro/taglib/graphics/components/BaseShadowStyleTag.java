package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * JSP tag class that wraps {@link com.ralnoro.graphics.components.ShadowStyle}.
 */
@SASScope( "DEFAULT" )
public class BaseShadowStyleTag extends BaseBodyTag
{
	/**
	 * Null in any of these fields means the attribute was not given, and the matching ShadowStyle
	 * setting is left alone.
	 */
	private Boolean visible;
	private String color;
	private String offsetX;
	private String offsetY;
	private Double softness;

	private ShadowStyle underlyingObject;

	/**
	 * Attribute fields are cleared only on request, but the model reference is always dropped.
	 */
	protected void initialize(boolean clearAttributes)
	{
		super.initialize(clearAttributes);
		if (clearAttributes)
		{
			visible = null;
			color = null;
			offsetX = null;
			offsetY = null;
			softness = null;
		}
		underlyingObject = null;
	}

	/*
	* generated getters/setters/is methods
	* @sasgenerated
	*/

	/**
	* Gets the result of the color attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.ShadowStyle#getColor
	* @sasattribute tagonly false
	*/
	public String getColor()
	{
		return color;
	}

	/**
	* Gets the result of the offsetX attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.ShadowStyle#getOffsetX
	* @sasattribute tagonly false
	*/
	public String getOffsetX()
	{
		return offsetX;
	}

	/**
	* Gets the result of the offsetY attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.ShadowStyle#getOffsetY
	* @sasattribute tagonly false
	*/
	public String getOffsetY()
	{
		return offsetY;
	}

	/**
	* Gets the result of the softness attribute.
	* @return Object of type Double.
	* @see com.ralnoro.graphics.components.ShadowStyle#getSoftness
	* @sasattribute tagonly false
	*/
	public Double getSoftness()
	{
		return softness;
	}

	/**
	* Gets the result of the visible attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.ShadowStyle#isVisible
	* @sasattribute tagonly false
	*/
	public Boolean isVisible()
	{
		return visible;
	}

	/**
	* Sets the value of the color attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.ShadowStyle#setColor
	* @sasattribute tagonly false
	*/
	public void setColor( String value )
	{
		color = value;
	}

	/**
	* Sets the value of the offsetX attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.ShadowStyle#setOffsetX
	* @sasattribute tagonly false
	*/
	public void setOffsetX( String value )
	{
		offsetX = value;
	}

	/**
	* Sets the value of the offsetY attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.ShadowStyle#setOffsetY
	* @sasattribute tagonly false
	*/
	public void setOffsetY( String value )
	{
		offsetY = value;
	}

	/**
	* Sets the value of the softness attribute.
	* @param value Object of type Double.
	* @see com.ralnoro.graphics.components.ShadowStyle#setSoftness
	* @sasattribute tagonly false
	*/
	public void setSoftness( Double value )
	{
		softness = value;
	}

	/**
	* Sets the value of the visible attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.ShadowStyle#setVisible
	* @sasattribute tagonly false
	*/
	public void setVisible( Boolean value )
	{
		visible = value;
	}

	protected void applyAttributes() throws JspException
	{
		// Base tag attributes are applied before the ShadowStyle fields.
		super.applyAttributes();
		underlyingObject = (ShadowStyle) getWrappedObject();
		if (visible != null) {
			underlyingObject.setVisible(visible.booleanValue());
		}

		if (color != null) {
			// A name that StringToColor cannot resolve yields null, and the shadow then keeps its
			// current color rather than being set to null.
			Color c = StringToColor.getColorForName(color);
			if (c != null) underlyingObject.setColor(c);
		}

		// Offsets are parsed by BaseLength from the raw attribute text.
		if (offsetX != null){
			underlyingObject.setOffsetX(new BaseLength(offsetX));
		}

		if (offsetY != null){
			underlyingObject.setOffsetY(new BaseLength(offsetY));
		}

		if (softness != null){
			underlyingObject.setSoftness(softness.doubleValue());
		}
	}

	public int doStartTag() throws JspException
	{
		// Falls back to ShadowStyle only when no class name was supplied.
		if (getWrappedClassName() == null)
			 setWrappedClassName("com.ralnoro.graphics.components.ShadowStyle");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
