/*
 * A JSP body tag that copies radar chart settings onto a wrapped RadarChartModel. When no class
 * was named, doStartTag sets RadarChartModel as the wrapped class. applyAttributes then casts the
 * wrapped object and applies each attribute that is not null, so unset ones keep the model's
 * values. radarType goes through the model's RADAR_TYPE lookup and missingPolicy through the TRI
 * lookup. The filled and fillEnabled accessors share one field.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

@SASScope("DEFAULT") 
public class BaseRadarChartModelTag extends BaseGraphModelTag
{
	private String radarType;
	private Double startAngle;
	private Boolean fillEnabled;
	private Boolean uniformAxes;
	private String missingPolicy;
	
	private RadarChartModel underlyingObject;
	
	/**
	 * With includeAttributes false only the model reference is cleared; the page's attribute
	 * values are kept.
	 */
	protected void initialize(boolean includeAttributes) 
	{
		super.initialize(includeAttributes);
		if (includeAttributes)
		{
			this.radarType = null;
			this.startAngle = null;
			this.fillEnabled = null;
			this.uniformAxes = null;
			this.missingPolicy = null;
		}
		this.underlyingObject = null;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		this.underlyingObject = (RadarChartModel)getWrappedObject();
		if (this.radarType != null)
		{
			this.underlyingObject.setRadarType(RadarChartModel.RADAR_TYPE.valueOfJSPAttribute(this.radarType));
		}
		if (this.startAngle != null)
		{
			this.underlyingObject.setStartAngle(this.startAngle.doubleValue());
		}
		if (this.fillEnabled != null)
		{
			this.underlyingObject.setFillEnabled(this.fillEnabled.booleanValue());
		}
		if (this.uniformAxes != null)
		{
			this.underlyingObject.setUniformAxes(this.uniformAxes.booleanValue());
		}
		if (this.missingPolicy != null)
		{
			this.underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(this.missingPolicy));
		}		
	}

	public String getRadarType()
	{
		return radarType;
	}
	
	public Double getStartAngle()
	{
		return startAngle;
	}

	public void setRadarType(String radarType)
	{
		this.radarType = radarType;
	}

	public void setStartAngle(Double startAngle)
	{
		this.startAngle = startAngle;
	}

	/**
	 * Alias of isFillEnabled, so both property names read the same value.
	 */
	public Boolean isFilled()
	{
		return isFillEnabled();
	}

	public Boolean isFillEnabled()
	{
		return this.fillEnabled;
	}

	public Boolean isUniformAxes()
	{
		return this.uniformAxes;
	}

	/**
	 * Alias setter: filledRadar and fillEnabled write the same field, and whichever is set last
	 * wins.
	 */
	public void setFilledRadar(Boolean filledRadar)
	{
		setFillEnabled(filledRadar);
	}

	public void setFillEnabled(Boolean fillEnabled)
	{
		this.fillEnabled = fillEnabled;
	}

	public void setUniformAxes(Boolean uniformAxes)
	{
		this.uniformAxes = uniformAxes;
	}

	public String getMissingPolicy()
	{
		return this.missingPolicy;
	}

	public void setMissingPolicy(String missingPolicy)
	{
		this.missingPolicy = missingPolicy;
	}

	
	/**
	 * The default class name is set only when the page gave none, before the base tag starts.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.radarchart.RadarChartModel");
		super.doStartTag();
		
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
