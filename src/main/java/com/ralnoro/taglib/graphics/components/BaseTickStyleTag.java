package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * JSP tag class that wraps {@link com.ralnoro.graphics.components.TickStyle}.
 */
@SASScope( "DEFAULT" )
public class BaseTickStyleTag extends BaseBodyTag
{
	/**
	 * Both values stay as strings until applyAttributes converts them.
	 */
	private String placement;
	private String length;

	private TickStyle underlyingObject;

	/**
	 * Clears the attributes only when asked; the TickStyle reference is always reset.
	 */
	protected void initialize(boolean clearAttributes)
	{
		super.initialize(clearAttributes);
		if (clearAttributes)
		{
			placement = null;
			length = null;
		}
		underlyingObject = null;
	}

	/*
	* generated getters/setters/is methods
	* @sasgenerated
	*/

	/**
	* Gets the result of the length attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.TickStyle#getBaseLength
	* @sasattribute tagonly false
	*/
	public String getLength()
	{
		return length;
	}

	/**
	* Gets the result of the placement attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.TickStyle#getPlacement
	* @sasattribute tagonly false
	*/
	public String getPlacement()
	{
		return placement;
	}

	/**
	* Sets the value of the length attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.TickStyle#setBaseLength
	* @sasattribute tagonly false
	*/
	public void setLength( String value )
	{
		length = value;
	}

	/**
	* Sets the value of the placement attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.TickStyle#setPlacement
	* @sasattribute tagonly false
	*/
	public void setPlacement( String value )
	{
		placement = value;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		underlyingObject = (TickStyle) getWrappedObject();
		// Placement text is mapped through PLACEMENT.valueOfJSPAttribute.
		if (placement != null) {
			underlyingObject.setPlacement(com.ralnoro.graphics.components.TickStyle.PLACEMENT.valueOfJSPAttribute(placement));
		}
		if (length != null){
			// The length attribute goes to setBaseLength as a BaseLength parsed from the string.
			underlyingObject.setBaseLength(new BaseLength(length));
		}
	}

	/**
	 * Uses TickStyle only when no wrapped class name was set.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			 setWrappedClassName("com.ralnoro.graphics.components.TickStyle");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
