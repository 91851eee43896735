/*
 * Configures a tile chart model from the attributes of a JSP tag. Each attribute setter only
 * records its value in a nullable field. applyAttributes first lets the parent apply its own
 * attributes, then casts the wrapped object to TileChartModel and copies across only the fields
 * that were set, turning palette and layout names into model values through their
 * valueOfJSPAttribute lookups. doStartTag picks the default model class when the page named none,
 * then hands control to the parent. initialize clears the recorded values only when asked, but
 * always drops the model reference.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.tilechart.TileChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * JSP tag class that wraps {@link com.ralnoro.graphics.components.tilechart.TileChartModel}.
 */
@SASScope( "DEFAULT" )
public class BaseTileChartModelTag extends BaseGraphModelTag
{
	/**
	 * Each attribute stays null until the page sets it, and null means the model keeps whatever
	 * value it already has for that property.
	 */
	private Boolean colorByVisibleTiles;
	private String colorPaletteType;
	private Integer dataLabelLevel;
	private Integer detailLevel;
	private String layoutType;
	private String otherLabel;
	private Double otherThreshold;

	private TileChartModel underlyingObject;

	protected void initialize(boolean clearAttributes)
	{
		super.initialize(clearAttributes);
		if (clearAttributes)
		{
			colorByVisibleTiles = null;
			colorPaletteType = null;
			dataLabelLevel = null;
			detailLevel = null;
			layoutType = null;
			otherLabel = null;
			otherThreshold = null;
		}
		// Reset whether or not attributes are cleared, so the reference never outlives this call;
		// applyAttributes fetches it again from the wrapped object.
		underlyingObject = null;
	}

	public Boolean isColorByVisibleTiles()
	{
		return colorByVisibleTiles;
	}

	public void setColorByVisibleTiles(Boolean colorByVisibleTiles)
	{
		this.colorByVisibleTiles = colorByVisibleTiles;
	}

	public String getColorPaletteType()
	{
		return colorPaletteType;
	}

	public void setColorPaletteType(String colorPaletteType)
	{
		this.colorPaletteType = colorPaletteType;
	}

	public Integer getDataLabelLevel()
	{
		return dataLabelLevel;
	}

	public void setDataLabelLevel(Integer dataLabelLevel)
	{
		this.dataLabelLevel = dataLabelLevel;
	}
	
	public Integer getDetailLevel()
	{
		return this.detailLevel;
	}

	public void setDetailLevel(Integer detailLevel)
	{
		this.detailLevel = detailLevel;
	}	

	public String getLayoutType()
	{
		return layoutType;
	}

	public void setLayoutType(String layoutType)
	{
		this.layoutType = layoutType;
	}

	public String getOtherLabel()
	{
		return otherLabel;
	}

	public void setOtherLabel(String otherLabel)
	{
		this.otherLabel = otherLabel;
	}

	public Double getOtherThreshold()
	{
		return otherThreshold;
	}

	public void setOtherThreshold(Double otherThreshold)
	{
		this.otherThreshold = otherThreshold;
	}

	public TileChartModel getUnderlyingObject()
	{
		return underlyingObject;
	}

	/**
	 * Any model stored here is replaced the next time applyAttributes runs and is set back to null
	 * by initialize.
	 */
	public void setUnderlyingObject(TileChartModel underlyingObject)
	{
		this.underlyingObject = underlyingObject;
	}
	
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		// The cast throws ClassCastException if the page named a wrapped class that is not a
		// TileChartModel.
		underlyingObject = (TileChartModel) getWrappedObject();
		
		if (colorByVisibleTiles != null)
			underlyingObject.setColorByVisibleTiles(colorByVisibleTiles.booleanValue());

		if (colorPaletteType != null)
			underlyingObject.setColorPaletteType(GraphConstants.COLOR_PALETTE.valueOfJSPAttribute(colorPaletteType));

		if (dataLabelLevel != null)
			underlyingObject.setDataLabelLevel(dataLabelLevel.intValue());
			
		if (detailLevel != null)
			underlyingObject.setDetailLevel(detailLevel.intValue());

		if (layoutType != null)
			underlyingObject.setLayoutType(TileChartModel.LAYOUT.valueOfJSPAttribute(layoutType));

		if (otherLabel != null)
			underlyingObject.setOtherLabel(otherLabel);

		if (otherThreshold != null)
			underlyingObject.setOtherThreshold(otherThreshold.doubleValue());
	}

	public int doStartTag() throws JspException
	{
		// The default is used only when no class name was given; the parent's return value is
		// ignored, so the body is always buffered.
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.tilechart.TileChartModel");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
