/*
 * JSP tag that builds a LegendModel from page attributes. The setters only store the raw strings
 * and booleans; applyAttributes casts the wrapped object to LegendModel and pushes onto it each
 * attribute that is not null, turning placement names into numeric codes. doStartTag supplies a
 * default wrapped class name before the base tag starts. initialize drops the cached model each
 * time and clears the stored attributes only on a full reset.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.swing.SwingConstants;

/**
 * BaseLegendModelTag is the base class for LegendModelTag.
 * Site specific properties can be defined in the derived class.
 * 
 * @sas.tag name="legendModel"
 * 			bodyContent="JSP"
 * 			tei-class="com.ralnoro.taglib.graphics.components.LegendModelTEI"
 * 			information="Represents a legend."
 * 
 * @sas.wrapped-class type="com.ralnoro.graphics.components.LegendModel"
 * 
 */
@SASScope("DEFAULT")
public class BaseLegendModelTag extends BaseBodyTag {

	private String label;
	private String labelPlacement;
	private String placement;
	private Boolean visible;
	/**
	 * Model cached by applyAttributes; initialize always sets it back to null so a reused tag
	 * never keeps an earlier page's model.
	 */
	private LegendModel underlyingObject;

    /**
     * A partial reset keeps the attribute values already set and only forgets the cached model.
     */
    protected void initialize(boolean fullReset)
    {
        super.initialize(fullReset);
        if(fullReset)
        {
        	this.label = null;
        	this.labelPlacement = null;
        	this.placement = null;
        	this.visible = null;
        }
		underlyingObject = null;
    }

	/**
	 * super runs first so the base tag's own attributes are applied before these. Null attributes
	 * are skipped, leaving the model's existing values; a wrapped object that is not a LegendModel
	 * fails the cast with ClassCastException.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (LegendModel) this.getWrappedObject();
		if(label!=null)
			underlyingObject.setLabel(label);
		// Matching ignores case, so "LEFT" and "left" both set 11304. A name not in this chain
		// sets nothing and raises no error, and several names share one code.
		if(labelPlacement!=null)
		{
			// numeric label placement codes understood by LegendModel
			if (labelPlacement.equalsIgnoreCase("automatic"))
				underlyingObject.setLabelPlacement(10200);
			else if (labelPlacement.equalsIgnoreCase("left"))
				underlyingObject.setLabelPlacement(11304);
			else if (labelPlacement.equalsIgnoreCase("right"))
				underlyingObject.setLabelPlacement(11305);
			else if (labelPlacement.equalsIgnoreCase("inside"))
				underlyingObject.setLabelPlacement(11301);
			else if (labelPlacement.equalsIgnoreCase("outside"))
				underlyingObject.setLabelPlacement(11302);
			else if (labelPlacement.equalsIgnoreCase("across"))
				underlyingObject.setLabelPlacement(11303);
			else if (labelPlacement.equalsIgnoreCase("insideLeft"))
				underlyingObject.setLabelPlacement(11309);
			else if (labelPlacement.equalsIgnoreCase("insideCenter"))
				underlyingObject.setLabelPlacement(11311);
			else if (labelPlacement.equalsIgnoreCase("insideRight"))
				underlyingObject.setLabelPlacement(11309);
			else if (labelPlacement.equalsIgnoreCase("acrossLeft"))
				underlyingObject.setLabelPlacement(11311);
			else if (labelPlacement.equalsIgnoreCase("acrossCenter"))
				underlyingObject.setLabelPlacement(11311);
			else if (labelPlacement.equalsIgnoreCase("acrossRight"))
				underlyingObject.setLabelPlacement(11311);
			else if (labelPlacement.equalsIgnoreCase("outsideLeft"))
				underlyingObject.setLabelPlacement(11310);
			else if (labelPlacement.equalsIgnoreCase("outsideCenter"))
				underlyingObject.setLabelPlacement(11310);
			else if (labelPlacement.equalsIgnoreCase("outsideRight"))
				underlyingObject.setLabelPlacement(11311);
		}
		// The four compass names map to SwingConstants values, while "automatic" passes 10200, the
		// same number used for automatic label placement; any other name is ignored.
		if(placement!=null)
		{
			if (placement.equalsIgnoreCase("north"))
				underlyingObject.setPlacement(SwingConstants.NORTH);
			else if (placement.equalsIgnoreCase("south"))
				underlyingObject.setPlacement(SwingConstants.SOUTH);
			else if (placement.equalsIgnoreCase("east"))
				underlyingObject.setPlacement(SwingConstants.EAST);
			else if (placement.equalsIgnoreCase("west"))
				underlyingObject.setPlacement(SwingConstants.WEST);
			else if (placement.equalsIgnoreCase("automatic"))
				underlyingObject.setPlacement(10200);
		}
		if(visible!=null)
			underlyingObject.setVisible(visible.booleanValue());
	}

	public String getLabel() {
		return label;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="How the labels should be positioned."
	 */
	public String getLabelPlacement() {
		return labelPlacement;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="Where to place the legend in relation to its chart. 
	 * 					This can be specified as North, South, East, West or Automatic."
	 */
	public String getPlacement() {
		return placement;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="Boolean to indicate whether the legend should be visible."
	 */
	public Boolean isVisible() {
		return visible;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLabelPlacement(String labelPlacement) {
		this.labelPlacement = labelPlacement;
	}

	public void setPlacement(String placement) {
		this.placement = placement;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}
	
	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
    	// The default is used only when no class name is set, so a derived tag or page can name
    	// another class; it is set before super.doStartTag runs.
    	if(this.getWrappedClassName() == null)
			this.setWrappedClassName("com.ralnoro.graphics.components.LegendModel");
		super.doStartTag();
		// Whatever super.doStartTag returns is discarded, so the body is always evaluated into a
		// buffer.
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
