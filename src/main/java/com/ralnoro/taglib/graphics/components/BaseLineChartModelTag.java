package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.linechart.LineChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * BaseLineChartModelTag is the base class for LineChartModelTag.
 * Site specific properties can be defined in the derived class.
 * 
 * @sas.tag name="lineChartModel"
 * 			bodyContent="JSP"
 * 			tei-class="com.ralnoro.taglib.graphics.components.LineChartModelTEI"
 * 			information="Represents a line chart."
 * 
 * @sas.wrapped-class type="com.ralnoro.graphics.components.linechart.LineChartModel"
 * 
 */
@SASScope("DEFAULT")
public class BaseLineChartModelTag extends BaseGraphModelTag {

	/**
	 * As in the other tags, a null field means the attribute was not given, and the LineChartModel
	 * keeps its own value.
	 */
	private Double responseAxisUpperThreshold;
	private Double responseAxisLowerThreshold;
	private Double response2AxisUpperThreshold;
	private Double response2AxisLowerThreshold;
	private String stackLinePolicy;
	private Boolean fillAreaEnabled;
	private Boolean markerEnabled;
	private String outsideMarkerLabelContent;
	private String missingPolicy;
	private LineChartModel underlyingObject;

    /**
     * The super call also resets the antialiasing attributes inherited from BaseGraphModelTag.
     */
    protected void initialize(boolean fullReset)
    {
        super.initialize(fullReset);
        if(fullReset)
        {
        	this.responseAxisUpperThreshold=null;
        	this.responseAxisLowerThreshold=null;
        	this.response2AxisUpperThreshold=null;
        	this.response2AxisLowerThreshold=null;
        	this.stackLinePolicy=null;
        	this.fillAreaEnabled=null;
        	this.markerEnabled=null;
        	this.outsideMarkerLabelContent=null;
        	this.missingPolicy=null;
        }
		underlyingObject =null;
    }

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="Specifies whether the area below the line should be filled in."
	 */
	public Boolean isFillAreaEnabled() {
		return fillAreaEnabled;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="Whether to display a marker symbol for each data value."
	 */
	public Boolean isMarkerEnabled() {
		return markerEnabled;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="double"
	 * 		description="A secondary lower threshold for the RESPONSE axis."
	 */
	public Double getResponse2AxisLowerThreshold() {
		return response2AxisLowerThreshold;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="double"
	 * 		description="A secondary upper threshold for the RESPONSE axis."
	 */
	public Double getResponse2AxisUpperThreshold() {
		return response2AxisUpperThreshold;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="double"
	 * 		description="The lower threshold for the RESPONSE axis."
	 */
	public Double getResponseAxisLowerThreshold() {
		return responseAxisLowerThreshold;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="double"
	 * 		description="The upper threshold for the RESPONSE axis."
	 */
	public Double getResponseAxisUpperThreshold() {
		return responseAxisUpperThreshold;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="Specifies the lines should be stacked."
	 */
	public String getStackLinePolicy() {
		return stackLinePolicy;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The contents of the line-outside label for the LineChartModel."
	 */
	public String getOutsideMarkerLabelContent() {
		return outsideMarkerLabelContent;
	}

	public void setFillAreaEnabled(Boolean fillAreaEnabled) {
		this.fillAreaEnabled = fillAreaEnabled;
	}

	public void setMarkerEnabled(Boolean markerEnabled) {
		this.markerEnabled = markerEnabled;
	}

	public void setResponse2AxisLowerThreshold(Double response2AxisLowerThreshold) {
		this.response2AxisLowerThreshold = response2AxisLowerThreshold;
	}

	public void setResponse2AxisUpperThreshold(Double response2AxisUpperThreshold) {
		this.response2AxisUpperThreshold = response2AxisUpperThreshold;
	}

	public void setResponseAxisLowerThreshold(Double responseAxisLowerThreshold) {
		this.responseAxisLowerThreshold = responseAxisLowerThreshold;
	}

	public void setResponseAxisUpperThreshold(Double responseAxisUpperThreshold) {
		this.responseAxisUpperThreshold = responseAxisUpperThreshold;
	}

	public void setStackLinePolicy(String stackLinePolicy) {
		this.stackLinePolicy = stackLinePolicy;
	}

	public void setOutsideMarkerLabelContent(String outsideMarkerLabelContent) {
		this.outsideMarkerLabelContent = outsideMarkerLabelContent;
	}
	
	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The policy for missing line values."
	 */
	public String getMissingPolicy() {
		return missingPolicy;
	}

	public void setMissingPolicy(String missingPolicy) {
		this.missingPolicy = missingPolicy;
	}

	/**
	 * The super call applies the inherited antialiasing settings to the same wrapped object first.
	 * The cast assumes the wrapped class is a LineChartModel, which doStartTag sets up by default.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (LineChartModel) this.getWrappedObject();
		// Each threshold is only pushed when given, so an axis can get an upper threshold without
		// a lower one, and the other way round.
		if(responseAxisUpperThreshold!=null)
			underlyingObject.setResponseAxisUpperThreshold(responseAxisUpperThreshold.doubleValue());
		if(responseAxisLowerThreshold!=null)
			underlyingObject.setResponseAxisLowerThreshold(responseAxisLowerThreshold.doubleValue());
		if(response2AxisUpperThreshold!=null)
			underlyingObject.setResponse2AxisUpperThreshold(response2AxisUpperThreshold.doubleValue());
		if(response2AxisLowerThreshold!=null)
			underlyingObject.setResponse2AxisLowerThreshold(response2AxisLowerThreshold.doubleValue());
		// The stack line policy is parsed with the TRI enum, the same lookup used for the missing
		// policy below.
		if(stackLinePolicy!=null)
			underlyingObject.setStackLinePolicy(GraphConstants.TRI.valueOfJSPAttribute(stackLinePolicy));
		if(fillAreaEnabled!=null)
			underlyingObject.setFillAreaEnabled(fillAreaEnabled.booleanValue());
		if(markerEnabled!=null)
			underlyingObject.setMarkerEnabled(markerEnabled.booleanValue());
		// The outside marker label content is parsed with the DATA_LABEL enum's JSP-attribute
		// lookup.
		if(outsideMarkerLabelContent!=null)
			underlyingObject.setOutsideMarkerLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(outsideMarkerLabelContent));
		if(missingPolicy!=null)
			underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(missingPolicy));
	}
	
	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
    	// This name must be set before super.doStartTag. BaseGraphModelTag's own null check then
    	// keeps LineChartModel instead of falling back to GraphModel.
    	if(this.getWrappedClassName() == null)
			this.setWrappedClassName("com.ralnoro.graphics.components.linechart.LineChartModel");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
