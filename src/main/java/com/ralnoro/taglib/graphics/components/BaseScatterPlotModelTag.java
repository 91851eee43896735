package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.measures.BaseLength;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * JSP tag class that wraps {@link com.ralnoro.graphics.components.scatterplot.ScatterPlotModel}.
 */
@SASScope( "DEFAULT" )
public class BaseScatterPlotModelTag extends BaseGraphModelTag
{
	/**
	 * Every attribute is held as a wrapper or a String so that null can mean "not set in the JSP";
	 * applyAttributes only touches the model for non-null fields, and the model keeps its own
	 * default otherwise.
	 */
	private Boolean interpolationEnabled;
	private Boolean fillAreaEnabled;
	private Boolean markerEnabled;
	private Boolean skipMissing;
	private Double	xBaseline;
	private Double	yBaseline;
	private Double	y2Baseline;
	private Boolean	matchNeedleColor;
	private Boolean	matchErrorColor;
	private Boolean	matchMarkerLabelColor;
	/**
	 * Marker sizes stay as raw strings until applyAttributes, where each is turned into a
	 * BaseLength.
	 */
	private String	minMarkerSize;
	private String	maxMarkerSize;
	/**
	 * The two marker label content fields are not reset in initialize, so a value set earlier
	 * stays on this instance after a clearing initialize.
	 */
	private String	topMarkerLabelContent;
	private String	bottomMarkerLabelContent;

	private ScatterPlotModel underlyingObject;

	/**
	 * Clears the attribute fields only when clearAttributes is true, but always drops the model
	 * reference so the next applyAttributes fetches the wrapped object again.
	 */
	protected void initialize(boolean clearAttributes)
	{
		super.initialize(clearAttributes);
		if (clearAttributes)
		{
			interpolationEnabled = null;
			fillAreaEnabled = null;
			markerEnabled = null;
			skipMissing = null;
			xBaseline = null;
			yBaseline = null;
			y2Baseline = null;
			matchNeedleColor = null;
			matchErrorColor = null;
		    // topMarkerLabelContent and bottomMarkerLabelContent are not cleared here, unlike the
		    // other attributes.
		    matchMarkerLabelColor = null;
		    minMarkerSize = null;
		    maxMarkerSize = null;
		}
		// Runs whether or not attributes are cleared, so a stale model from an earlier use of the
		// tag is never reused.
		underlyingObject = null;
	}

	/*
	* generated getters/setters/is methods
	* @sasgenerated
	*/

	/**
	* Gets the result of the fillAreaEnabled attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#isFillAreaEnabled
	* @sasattribute tagonly false
	*/
	public Boolean isFillAreaEnabled()
	{
		return fillAreaEnabled;
	}

	/**
	* Gets the result of the interpolationEnabled attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#isInterpolationEnabled
	* @sasattribute tagonly false
	*/
	public Boolean isInterpolationEnabled()
	{
		return interpolationEnabled;
	}

	/**
	* Gets the result of the markerEnabled attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#isMarkerEnabled
	* @sasattribute tagonly false
	*/
	public Boolean isMarkerEnabled()
	{
		return markerEnabled;
	}

	/**
	* Gets the result of the maxMarkerSize attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#getMaximumMarkerSize
	* @sasattribute tagonly false
	*/
	public String getMaxMarkerSize()
	{
		return maxMarkerSize;
	}

	/**
	* Gets the result of the minMarkerSize attribute.
	* @return Object of type String.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#getMinimumMarkerSize
	* @sasattribute tagonly false
	*/
	public String getMinMarkerSize()
	{
		return minMarkerSize;
	}

	/**
	* Gets the result of the skipMissing attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#isSkipMissing
	* @sasattribute tagonly false
	*/
	public Boolean isSkipMissing()
	{
		return skipMissing;
	}

	/**
	* Gets the result of the matchErrorColor attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#isMatchErrorColor
	* @sasattribute tagonly false
	*/
	public Boolean isMatchErrorColor()
	{
		return matchErrorColor;
	}

	/**
	* Gets the result of the matchNeedleColor attribute.
	* @return Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#isMatchNeedleColor
	* @sasattribute tagonly false
	*/
	public Boolean isMatchNeedleColor()
	{
		return matchNeedleColor;
	}

	/**
	 * Gets the result of the matchMarkerLabelColor attribute.
	 * @return Object of type Boolean.
	 * @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#isMatchMarkerLabelColor
	 * @sasattribute tagonly false
	 */
	public Boolean isMatchMarkerLabelColor()
	{
		return matchMarkerLabelColor;
	}

	/**
	* Gets the result of the xBaseline attribute.
	* @return Object of type Double.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#getXAxisBaseline
	* @sasattribute tagonly false
	*/
	public Double getXBaseline()
	{
		return xBaseline;
	}

	/**
	* Gets the result of the y2Baseline attribute.
	* @return Object of type Double.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#getY2AxisBaseline
	* @sasattribute tagonly false
	*/
	public Double getY2Baseline()
	{
		return y2Baseline;
	}

	/**
	* Gets the result of the yBaseline attribute.
	* @return Object of type Double.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#getYAxisBaseline
	* @sasattribute tagonly false
	*/
	public Double getYBaseline()
	{
		return yBaseline;
	}

	/**
	* Sets the value of the fillAreaEnabled attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setFillAreaEnabled
	* @sasattribute tagonly false
	*/
	public void setFillAreaEnabled( Boolean value )
	{
		fillAreaEnabled = value;
	}

	/**
	* Sets the value of the interpolationEnabled attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setInterpolationEnabled
	* @sasattribute tagonly false
	*/
	public void setInterpolationEnabled( Boolean value )
	{
		interpolationEnabled = value;
	}

	/**
	* Sets the value of the markerEnabled attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setMarkerEnabled
	* @sasattribute tagonly false
	*/
	public void setMarkerEnabled( Boolean value )
	{
		markerEnabled = value;
	}

	/**
	* Sets the value of the maxMarkerSize attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setMaximumMarkerSize
	* @sasattribute tagonly false
	*/
	public void setMaxMarkerSize( String value )
	{
		maxMarkerSize = value;
	}

	/**
	* Sets the value of the minMarkerSize attribute.
	* @param value Object of type String.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setMinimumMarkerSize
	* @sasattribute tagonly false
	*/
	public void setMinMarkerSize( String value )
	{
		minMarkerSize = value;
	}

	/**
	* Sets the value of the skipMissing attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setSkipMissing
	* @sasattribute tagonly false
	*/
	public void setSkipMissing( Boolean value )
	{
		skipMissing = value;
	}

	/**
	* Sets the value of the matchErrorColor attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setMatchErrorColor
	* @sasattribute tagonly false
	*/
	public void setMatchErrorColor( Boolean value )
	{
		matchErrorColor = value;
	}

	/**
	* Sets the value of the matchNeedleColor attribute.
	* @param value Object of type Boolean.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setMatchNeedleColor
	* @sasattribute tagonly false
	*/
	public void setMatchNeedleColor( Boolean value )
	{
		matchNeedleColor = value;
	}

	/**
	 * Sets the value of the matchMarkerLabelColor attribute.
	 * @param value Object of type Boolean.
	 * @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setMatchMarkerLabelColor
	 * @sasattribute tagonly false
	 */
	public void setMatchMarkerLabelColor( Boolean value )
	{
		matchMarkerLabelColor = value;
	}

	/**
	* Sets the value of the xBaseline attribute.
	* @param value Object of type Double.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setXAxisBaseline
	* @sasattribute tagonly false
	*/
	public void setXBaseline( Double value )
	{
		xBaseline = value;
	}

	/**
	* Sets the value of the y2Baseline attribute.
	* @param value Object of type Double.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setY2AxisBaseline
	* @sasattribute tagonly false
	*/
	public void setY2Baseline( Double value )
	{
		y2Baseline = value;
	}

	/**
	* Sets the value of the yBaseline attribute.
	* @param value Object of type Double.
	* @see com.ralnoro.graphics.components.scatterplot.ScatterPlotModel#setYAxisBaseline
	* @sasattribute tagonly false
	*/
	public void setYBaseline( Double value )
	{
		yBaseline = value;
	}

	public String getBottomMarkerLabelContent()
	{
		return bottomMarkerLabelContent;
	}

	public String getTopMarkerLabelContent()
	{
		return topMarkerLabelContent;
	}

	public void setBottomMarkerLabelContent(String markerLabelContent)
	{
		this.bottomMarkerLabelContent = markerLabelContent;
	}

	public void setTopMarkerLabelContent(String markerLabelContent)
	{
		this.topMarkerLabelContent = markerLabelContent;
	}

	/**
	 * The superclass applies the shared graph model attributes first, so any setting here
	 * overrides one made there.
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		// The cast assumes the wrapped class is ScatterPlotModel or a subclass; any other wrapped
		// class set through setWrappedClassName fails here with a ClassCastException.
		underlyingObject = (ScatterPlotModel) getWrappedObject();
		if (interpolationEnabled != null) {
			underlyingObject.setInterpolationEnabled(interpolationEnabled.booleanValue());
		}

		if (fillAreaEnabled != null){
			underlyingObject.setFillAreaEnabled(fillAreaEnabled.booleanValue());
		}

		if (markerEnabled != null)
		{
			underlyingObject.setMarkerEnabled(markerEnabled.booleanValue());
		}

		if (skipMissing != null)
		{
			underlyingObject.setSkipMissing(skipMissing.booleanValue());
		}

		if (xBaseline != null)
		{
			underlyingObject.setXAxisBaseline(xBaseline.doubleValue());
		}

		if (yBaseline != null)
		{
			underlyingObject.setYAxisBaseline(yBaseline.doubleValue());
		}

		if (y2Baseline != null)
		{
			underlyingObject.setY2AxisBaseline(y2Baseline.doubleValue());
		}

		if (matchNeedleColor != null)
		{
			underlyingObject.setMatchNeedleColor(matchNeedleColor.booleanValue());
		}

		if (matchErrorColor != null)
		{
			underlyingObject.setMatchErrorColor(matchErrorColor.booleanValue());
		}

		if (matchMarkerLabelColor != null)
		{
			underlyingObject.setMatchMarkerLabelColor(matchMarkerLabelColor.booleanValue());
		}

		// The string is passed to BaseLength unchanged, so how malformed text is handled is up to
		// that constructor.
		if (minMarkerSize != null)
		{
			underlyingObject.setMinimumMarkerSize(new BaseLength(minMarkerSize));
		}

		if (maxMarkerSize != null)
		{
			underlyingObject.setMaximumMarkerSize(new BaseLength(maxMarkerSize));
		}

		// The string is mapped through DATA_LABEL.valueOfJSPAttribute, so it must be one of the
		// names that mapping accepts.
		if (topMarkerLabelContent != null)
		{
			underlyingObject.setTopMarkerLabelContent(com.ralnoro.graphics.components.GraphConstants.DATA_LABEL.valueOfJSPAttribute(topMarkerLabelContent));
		}

		if (bottomMarkerLabelContent != null)
		{
			underlyingObject.setBottomMarkerLabelContent(com.ralnoro.graphics.components.GraphConstants.DATA_LABEL.valueOfJSPAttribute(bottomMarkerLabelContent));
		}

	}

	/**
	 * The default model class is used only when no wrapped class name was given, so a tag can name
	 * a ScatterPlotModel subclass instead.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			 setWrappedClassName("com.ralnoro.graphics.components.scatterplot.ScatterPlotModel");
		super.doStartTag();
		// The parent's return value is ignored; the body is always buffered.
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
