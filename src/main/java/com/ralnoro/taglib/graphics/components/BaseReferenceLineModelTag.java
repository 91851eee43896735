/*
 * A JSP body tag that sets up a wrapped ReferenceLineModel from page attributes: position, label,
 * drawing order, label placement, visibility and a position given as text. doStartTag defaults the
 * wrapped class, and applyAttributes casts the wrapped object and applies each attribute that was
 * set. value and position are two property names for one field.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

@SASScope("DEFAULT") 
public class BaseReferenceLineModelTag extends BaseBodyTag
{

	private Double position;
	private String positionAsString;
	private String label;
	private Boolean inFront;
	private String labelPlacement;
	private Boolean visible;
	
	private ReferenceLineModel underlyingObject;
	
	protected void initialize(boolean includeAttributes) 
	{
		super.initialize(includeAttributes);
		if (includeAttributes)
		{
			this.position = null;
			this.positionAsString = null;
			this.label = null;
			this.inFront = null;
			this.labelPlacement = null;
			this.visible = null;
		}
		this.underlyingObject = null;
	}
	
	public Boolean isInFront()
	{
		return this.inFront;
	}
	
	public String getLabel()
	{
		return this.label;
	}
	
	/**
	 * Reads the position field, so getValue and getPosition always agree.
	 */
	public Double getValue()
	{
		return this.position;
	}
	
	public void setInFront(Boolean inFront)
	{
		this.inFront = inFront;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	/**
	 * Writes the same field as setPosition, so whichever is called later wins.
	 */
	public void setValue(Double value)
	{
		this.position = value;
	}
	
	public String getLabelPlacement()
	{
		return labelPlacement;
	}

	public void setLabelPlacement(String labelPlacement)
	{
		this.labelPlacement = labelPlacement;
	}

	
	public Double getPosition()
	{
		return this.position;
	}
	
	public void setPosition(Double position)
	{
		this.position = position;
	}

	
	public Boolean isVisible()
	{
		return this.visible;
	}
	
	public void setVisible(Boolean visible)
	{
		this.visible = visible;
	}

	public String getPositionAsString() 
	{
		return this.positionAsString;
	}
	
	public void setPositionAsString(String positionAsString) 
	{
		this.positionAsString = positionAsString;
	}


	
	/**
	 * Each attribute is applied only when non-null. The text position comes after the numeric one,
	 * so when both are given setPositionAsObject is the last call on the model.
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		this.underlyingObject = (ReferenceLineModel)getWrappedObject();
		if (this.position != null)
		{
			this.underlyingObject.setPosition(this.position.doubleValue());
		}
		if (this.label != null)
		{
			this.underlyingObject.setLabel(this.label);
		}
		if (this.inFront != null)
		{
			this.underlyingObject.setInFront(this.inFront.booleanValue());
		}
		// Label placement codes: 11311 inside low, 11302 outside, 11309 inside high, 11301 inside
		if (this.labelPlacement != null)
		{
			if (this.labelPlacement.equalsIgnoreCase("InsideLow"))
				this.underlyingObject.setLabelPlacement(11311);
			else if (this.labelPlacement.equalsIgnoreCase("Outside"))
				this.underlyingObject.setLabelPlacement(11302);
			else if (this.labelPlacement.equalsIgnoreCase("InsideHigh"))
				this.underlyingObject.setLabelPlacement(11309);
			else if (this.labelPlacement.equalsIgnoreCase("Inside"))
				this.underlyingObject.setLabelPlacement(11301);
		}
		if (this.visible != null)
		{
			this.underlyingObject.setVisible(this.visible.booleanValue());
		}
		if (this.positionAsString != null)
		{
			this.underlyingObject.setPositionAsObject(this.positionAsString);
		}
	}
	
		
	/**
	 * The default class name is set only when the page gave none, and before the base tag starts.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.ReferenceLineModel");
		super.doStartTag();
		
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
