package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * BaseGraphModelTag is the base class for GraphModelTag.
 * Site specific properties can be defined in the derived class.
 * 
 * @sas.tag name="graphModel"
 * 			bodyContent="JSP"
 * 			tei-class="com.ralnoro.taglib.graphics.components.GraphModelTEI"
 * 			information="Root class containing graph customization properties."
 * 
 * @sas.wrapped-class type="com.ralnoro.graphics.components.GraphModel"
 * 
 */
@SASScope("DEFAULT")
public class BaseGraphModelTag extends BaseBodyTag {

	private Boolean antialiasedText;
	private Boolean antialiasedGraphics;
	private GraphModel underlyingObject;

    /**
     * A full reset clears both antialiasing attributes. Subclasses call this through super, so
     * these values are reset for them too.
     */
    protected void initialize(boolean fullReset)
    {
        super.initialize(fullReset);
    	if(fullReset)
        {
        	this.antialiasedText = null;
        	this.antialiasedGraphics = null;
        }
		underlyingObject =null;
    }

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="If true, graphics are drawn with antialiasing."
	 */
	public Boolean isAntialiasedGraphics() {
		return antialiasedGraphics;
	}


	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="If true, text is drawn with antialiasing."
	 */
	public Boolean isAntialiasedText() {
		return antialiasedText;
	}


	public void setAntialiasedGraphics(Boolean antialiasedGraphics) {
		this.antialiasedGraphics = antialiasedGraphics;
	}


	public void setAntialiasedText(Boolean antialiasedText) {
		this.antialiasedText = antialiasedText;
	}

	/**
	 * Antialiasing is only applied when given. Subclasses such as the line chart tag call this
	 * first, so it also works on their wrapped models, which must be GraphModel types for the cast
	 * to succeed.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (GraphModel) this.getWrappedObject();
		if(antialiasedText!=null)
			underlyingObject.setAntialiasedText(antialiasedText.booleanValue());
		if(antialiasedGraphics!=null)
			underlyingObject.setAntialiasedGraphics(antialiasedGraphics.booleanValue());
	}
	
	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
    	// This default applies only when no class name is set. Subclasses set theirs before
    	// calling super.doStartTag, so their name wins.
    	if(this.getWrappedClassName() == null)
			this.setWrappedClassName("com.ralnoro.graphics.components.GraphModel");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
