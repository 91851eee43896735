/*
 * Tag handler whose only work is to name AxisWallModel as the default wrapped class when the page
 * gives none, then defer to the parent tag and buffer the body.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BaseAxisWallModelTag extends BaseBodyTag {
	
	private AxisWallModel underlyingObject;
	
	public BaseAxisWallModelTag() {
	}
	
	public int doStartTag() throws JspException {
		if (this.getWrappedClassName() == null) {
			this.setWrappedClassName("com.ralnoro.graphics.components.AxisWallModel");
		}
		super.doStartTag();
		return EVAL_BODY_BUFFERED;
	}
}
