package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.swing.SwingConstants;

/**
 * JSP tag class that wraps {@link com.ralnoro.graphics.components.TextStyle}.
 */
@SASScope( "DEFAULT" )
public class BaseTextStyleTag extends BaseBodyTag
{
	/**
	 * Unlike the sibling tags, this class does not override initialize, so these fields are never
	 * cleared here between uses.
	 */
	private String color;
	private String justification;
	private Boolean visible;

	private TextStyle underlyingObject;

	/*
	* generated getters/setters/is methods
	* @sasgenerated
	*/

	/**
	* Gets the result of the color attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.TextStyle#getColor
	* @sasattribute tagonly false
	*/
	public String getColor()
	{
		return color;
	}

	/**
	* Gets the result of the justification attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.TextStyle#getJustification
	* @sasattribute tagonly false
	*/
	public String getJustification()
	{
		return justification;
	}

	/**
	* Gets the result of the visible attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.TextStyle#isVisible
	* @sasattribute tagonly false
	*/
	public Boolean isVisible()
	{
		return visible;
	}

	/**
	* Sets the value of the color attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.TextStyle#setColor
	* @sasattribute tagonly false
	*/
	public void setColor( String value )
	{
		color = value;
	}

	/**
	* Sets the value of the justification attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.TextStyle#setJustification
	* @sasattribute tagonly false
	*/
	public void setJustification( String value )
	{
		justification = value;
	}

	/**
	* Sets the value of the visible attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.TextStyle#setVisible
	* @sasattribute tagonly false
	*/
	public void setVisible( Boolean value )
	{
		visible = value;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		underlyingObject = (TextStyle) getWrappedObject();
		// A color name that does not resolve leaves the text color unchanged.
		if ( color != null ) {
			Color c = StringToColor.getColorForName(color);
			if (c != null) underlyingObject.setColor(c);
		}
		// Matching is case-insensitive and recognises only Right, Center and Left. Any other value
		// is ignored silently.
		if ( justification != null ) {
			if (justification.equalsIgnoreCase("Right"))
				underlyingObject.setJustification(SwingConstants.RIGHT);
			else if (justification.equalsIgnoreCase("Center"))
				underlyingObject.setJustification(SwingConstants.CENTER);
			else if (justification.equalsIgnoreCase("Left"))
				underlyingObject.setJustification(SwingConstants.LEFT);
		}
		if ( visible != null ) {
			underlyingObject.setVisible(visible.booleanValue());
		}
	}

	/**
	 * TextStyle is the default wrapped class when none is given.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			 setWrappedClassName("com.ralnoro.graphics.components.TextStyle");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
