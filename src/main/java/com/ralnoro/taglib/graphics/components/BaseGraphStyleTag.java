package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * BaseGraphStyleTag is the base class for GraphStyleTag.
 * Site specific properties can be defined in the derived class.
 * 
 * @sas.tag name="graphStyle"
 * 			bodyContent="JSP"
 * 			tei-class="com.ralnoro.taglib.graphics.components.GraphStyleTEI"
 * 			information="Represents a named style for a graph."
 * 
 * @sas.wrapped-class type="com.ralnoro.graphics.components.GraphStyle"
 * 
 */
@SASScope("DEFAULT")
public class BaseGraphStyleTag extends BaseBodyTag {

	private String styleName;
	private String selectionColor;
	private GraphStyle underlyingObject;

    /**
     * A full reset clears the style name and selection color. The cached style reference is always
     * dropped.
     */
    protected void initialize(boolean fullReset)
    {
        super.initialize(fullReset);
        if(fullReset)
        {
        	this.styleName = null;
        	this.selectionColor = null;
        }
        underlyingObject = null;
    }

	public String getSelectionColor() {
		return selectionColor;
	}


	public String getStyleName() {
		return styleName;
	}


	public void setSelectionColor(String selectionColor) {
		this.selectionColor = selectionColor;
	}


	public void setStyleName(String styleName) {
		this.styleName = styleName;
	}


	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (GraphStyle) this.getWrappedObject();
		// When a style name is given, a new GraphStyle for that named style replaces the wrapped
		// object. The selection color below is then applied to that new instance.
		if(styleName!=null)
			setWrappedObject(underlyingObject = new GraphStyle(com.ralnoro.graphics.components.GraphStyle.STYLE.valueOfJSPAttribute(styleName)));
		if(selectionColor!=null)
		{
			// A color name that cannot be resolved gives null and is ignored.
			Color c = StringToColor.getColorForName(selectionColor);
			if(c!=null)
				underlyingObject.setSelectionColor(c);
		}
	}
	
	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
    	// The wrapped class defaults to GraphStyle only when no name was set earlier.
    	if(this.getWrappedClassName() == null)
			this.setWrappedClassName("com.ralnoro.graphics.components.GraphStyle");
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
