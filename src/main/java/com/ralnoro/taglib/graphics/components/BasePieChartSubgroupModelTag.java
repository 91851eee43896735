/*
 * A JSP body tag that wraps a PieChartSubgroupModel and sets its placement from a page attribute.
 * doStartTag defaults the wrapped class, and applyAttributes casts the wrapped object and applies
 * the placement. initialize clears the attribute and the model reference.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.piechart.PieChartSubgroupModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.swing.SwingConstants;

@SASScope("DEFAULT") 
public class BasePieChartSubgroupModelTag extends BaseBodyTag
{
	private String placement;
	
	private PieChartSubgroupModel underlyingObject;
					  
	protected void initialize(boolean includeAttributes) 
	{
		super.initialize(includeAttributes);
		if (includeAttributes) 
		{
			this.placement = null;
		}
		this.underlyingObject = null;
	}
	
	public String getPlacement()
	{
		return placement;
	}

	public void setPlacement(String placement)
	{
		this.placement = placement;
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		this.underlyingObject = (PieChartSubgroupModel)getWrappedObject();
		
		// Only "East" and "West", in any letter case, map to Swing constants; any other text is
		// ignored and the model keeps its placement.
		if (this.placement != null)
		{
			if (this.placement.equalsIgnoreCase("East"))
				this.underlyingObject.setPlacement(SwingConstants.EAST);
			else if (this.placement.equalsIgnoreCase("West"))
				this.underlyingObject.setPlacement(SwingConstants.WEST);
		}		
	}
		
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.piechart.PieChartSubgroupModel");
		super.doStartTag();
			
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
