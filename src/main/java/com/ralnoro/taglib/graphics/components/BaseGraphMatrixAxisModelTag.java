package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * BaseGraphMatrixAxisModelTag is the base class for GraphMatrixAxisModelTag.
 * Site specific properties can be defined in the derived class.
 * 
 * @sas.tag name="graphMatrixAxisModel"
 * 			bodyContent="JSP"
 * 			tei-class="com.ralnoro.taglib.graphics.components.GraphMatrixAxisModelTEI"
 * 			information="Contains settings common to axes for both GraphMatrixModel and GraphPolarModel. 
 * 						Represents a component model that incorporates both a GraphMatrixAxisModel and a GraphPolarAxisModel."
 * 
 * @sas.wrapped-class type="com.ralnoro.graphics.components.GraphMatrixAxisModel"
 * 
 */
@SASScope("DEFAULT")
public class BaseGraphMatrixAxisModelTag extends BaseBodyTag {

	private Boolean visible;
	private GraphMatrixAxisModel underlyingObject;

    /**
     * A full reset clears the visible attribute. The cached model reference is always dropped.
     */
    protected void initialize(boolean fullReset)
    {
        super.initialize(fullReset);
    	if(fullReset)
        {
        	this.visible = null;
        }
		underlyingObject =null;
    }

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="Axis visibility. If true, the axis is visible."
	 */
	public Boolean isVisible() {
		return visible;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	/**
	 * Visibility is only pushed when set, so an unset attribute leaves the model's own setting.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (GraphMatrixAxisModel) this.getWrappedObject();
		if(visible!=null)
			underlyingObject.setVisible(visible.booleanValue());
	}
	
	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
    	// The wrapped class defaults to GraphMatrixAxisModel only when no name was set earlier,
    	// which lets subclasses use their own model class.
    	if(this.getWrappedClassName() == null)
			this.setWrappedClassName("com.ralnoro.graphics.components.GraphMatrixAxisModel");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
