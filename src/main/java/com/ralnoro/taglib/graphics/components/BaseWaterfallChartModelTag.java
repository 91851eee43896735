/*
 * Turns the attributes of a waterfall chart tag into settings on a WaterfallChartModel. Setters
 * only store the raw attribute values in nullable fields. applyAttributes runs after the parent's
 * attribute handling, casts the wrapped object and copies over each field that is not null. Along
 * the way it turns shape, label, dimension, missing-policy, palette and trend-line names into
 * model constants through valueOfJSPAttribute, and width strings into BaseLength values.
 * doStartTag supplies the default model class when none was named and then defers to the parent.
 * initialize resets the stored values on request and the model reference every time.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * JSP tag class that wraps {@link com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel}.
 */
@SASScope("DEFAULT")
public class BaseWaterfallChartModelTag extends BaseGraphModelTag
{
	private String	barShape;
	/**
	 * Width attributes stay as strings here and are converted to BaseLength only in
	 * applyAttributes, so any conversion error from BaseLength arises there rather than in the
	 * setter.
	 */
	private String	barWidth;
	private String	barWidthSpace;
	/**
	 * Boolean wrappers rather than primitives let null stand for "not set", so an attribute that
	 * is absent leaves the model's own value untouched.
	 */
	private Boolean	growBarWidthEnabled;
	private String	outsideBarLabelContent;
	private String dimension;
	private String missingPolicy;
	private String	trendLineType;
	private Boolean	finalBarEnabled;
	private Boolean	missingResponseEnabled;
	private Boolean	zeroHeightBarsVisible;
	private String	colorPaletteType;
	/**
	 * The two IDs are passed to the model exactly as given, with no lookup or conversion.
	 */
	private String	finalBarID;
	/**
	 * Unboxed with doubleValue only when set, so null never reaches the model as a number.
	 */
	private Double	initialBarHeight;
	private String	initialBarID;
	
	private WaterfallChartModel underlyingObject;

	protected void initialize(boolean clearAttributes)
	{
		super.initialize(clearAttributes);
		// With false, values set earlier survive for the next use; only underlyingObject is reset
		// below.
		if (clearAttributes)
		{
			barShape = null;
			barWidth = null;
			barWidthSpace = null;
			growBarWidthEnabled = null;
			outsideBarLabelContent = null;
			dimension = null;
			missingPolicy = null;
			trendLineType = null;
			finalBarEnabled = null;
			missingResponseEnabled = null;
			zeroHeightBarsVisible = null;
			colorPaletteType = null;
			finalBarID = null;
			initialBarHeight = null;
			initialBarID = null;
		}
		underlyingObject = null;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#getOutsideBarLabelContent
	 */
	public String getOutsideBarLabelContent()
	{
		return outsideBarLabelContent;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#getBarShape
	 */
	public String getBarShape()
	{
		return barShape;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#getBarWidth
	 */
	public String getBarWidth()
	{
		return barWidth;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#getBarWidthSpace
	 */
	public String getBarWidthSpace()
	{
		return barWidthSpace;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#isGrowBarWidthEnabled
	 */
	public Boolean isGrowBarWidthEnabled()
	{
		return growBarWidthEnabled;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#setOutsideBarLabelContent
	 */
	public void setOutsideBarLabelContent(String outsideBarLabelContent)
	{
		this.outsideBarLabelContent = outsideBarLabelContent;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#setBarShape
	 */
	public void setBarShape(String barShape)
	{
		this.barShape = barShape;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#setBarWidth
	 */
	public void setBarWidth(String barWidth)
	{
		this.barWidth = barWidth;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#setBarWidthSpace
	 */
	public void setBarWidthSpace(String barWidthSpace)
	{
		this.barWidthSpace = barWidthSpace;
	}

	/**
	 * @see com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel#setGrowBarWidthEnabled
	 */
	public void setGrowBarWidthEnabled(Boolean growBarWidthEnabled)
	{
		this.growBarWidthEnabled = growBarWidthEnabled;
	}

	public String getDimension() {
		return dimension;
	}

	public void setDimension(String dimension){
		this.dimension = dimension;
	}
	
	public String getMissingPolicy(){
		return missingPolicy;
	}
	
	public void setMissingPolicy(String missingPolicy){
		this.missingPolicy = missingPolicy;
	}
	
	public Boolean isFinalBarEnabled() {
		return finalBarEnabled;
	}

	public void setFinalBarEnabled(Boolean finalBarEnabled) {
		this.finalBarEnabled = finalBarEnabled;
	}

	public Boolean isMissingResponseEnabled() {
		return missingResponseEnabled;
	}
	
	public void setMissingResponseEnabled(Boolean missingResponseEnabled) {
		this.missingResponseEnabled = missingResponseEnabled;
	}

	public String getTrendLineType() {
		return trendLineType;
	}
	
	public void setTrendLineType(String trendLineType) {
		this.trendLineType = trendLineType;
	}

	public Boolean isZeroHeightBarsVisible() {
		return zeroHeightBarsVisible;
	}

	public void setZeroHeightBarsVisible(Boolean zeroHeightBarsVisible) {
		this.zeroHeightBarsVisible = zeroHeightBarsVisible;
	}

    public String getColorPaletteType() {
		return colorPaletteType;
	}
	
	public void setColorPaletteType(String colorPaletteType) {
		this.colorPaletteType = colorPaletteType;
	}

	public String getFinalBarID() {
		return finalBarID;
	}

	public void setFinalBarID(String finalBarID) {
		this.finalBarID = finalBarID;
	}
	
	public Double getInitialBarHeight() {
		return initialBarHeight;
	}

	public void setInitialBarHeight(Double initialBarHeight) {
		this.initialBarHeight = initialBarHeight;
	}
	
	public String getInitialBarID() {
		return initialBarID;
	}

	public void setInitialBarID(String initialBarID) {
		this.initialBarID = initialBarID;
	}
			
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		// The cast throws ClassCastException if the page named a wrapped class that is not a
		// WaterfallChartModel.
		underlyingObject = (WaterfallChartModel) getWrappedObject();
		
		// Each named value is looked up in its own GraphConstants table, so the same string can
		// mean different constants for different attributes.
		if (barShape != null)
			underlyingObject.setBarShape(com.ralnoro.graphics.components.GraphConstants.BAR_SHAPE.valueOfJSPAttribute(barShape));
		
		if (growBarWidthEnabled != null)
			underlyingObject.setGrowBarWidthEnabled(growBarWidthEnabled.booleanValue());
		
		if (outsideBarLabelContent != null)
			underlyingObject.setOutsideBarLabelContent(com.ralnoro.graphics.components.GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideBarLabelContent));
		
		// A new BaseLength is built from the string on every call to applyAttributes; no parsed
		// value is cached between calls.
		if (barWidth != null)
			underlyingObject.setBarWidth(new BaseLength(barWidth));
		
		if (barWidthSpace != null)
			underlyingObject.setBarWidthSpace(new BaseLength(barWidthSpace));
		
		if (dimension != null)
			underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(dimension));

		// Missing-policy names are resolved through the TRI table, so they must be values that
		// table accepts.
		if (missingPolicy != null)
			underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(missingPolicy));
		
		if (colorPaletteType != null)
			underlyingObject.setColorPaletteType(GraphConstants.COLOR_PALETTE.valueOfJSPAttribute(colorPaletteType));
		
		if (finalBarID != null)
			underlyingObject.setFinalBarID(finalBarID);
		
		if (initialBarHeight != null)
			underlyingObject.setInitialBarHeight(initialBarHeight.doubleValue());
		
		if (initialBarID != null)
			underlyingObject.setInitialBarID(initialBarID);
		
		// The field is trendLineType but the model setter is setTrendlineType; renaming either
		// side means updating this call to match.
		if (trendLineType != null)
			underlyingObject.setTrendlineType(GraphConstants.TRENDLINE.valueOfJSPAttribute(trendLineType));
		
		if (finalBarEnabled != null)
			underlyingObject.setFinalBarEnabled(finalBarEnabled.booleanValue());
		
		if (missingResponseEnabled != null)
			underlyingObject.setMissingResponseEnabled(missingResponseEnabled.booleanValue());
		
		// Properties whose fields are null are skipped, so a tag that sets none of its own
		// attributes only applies what the parent set.
		if (zeroHeightBarsVisible != null)
			underlyingObject.setZeroHeightBarsVisible(zeroHeightBarsVisible.booleanValue());
		
	}

	public int doStartTag() throws JspException
	{
		// The default is used only when no class name was given; the parent's return value is
		// ignored and the body is always buffered.
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}	
}
