/*
 * A JSP body tag that collects pie chart settings as strings, boxed numbers and Boolean flags,
 * then copies them onto a wrapped PieChartModel. When the page names no wrapped class, doStartTag
 * uses PieChartModel and then hands over to the base tag. Later, applyAttributes casts the wrapped
 * object and pushes each attribute that was given, so any attribute left null keeps the model's
 * own value. Names of enumerated settings go through GraphConstants lookups, and getContent folds
 * the six label flags into one content code.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.piechart.OtherThreshold;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import java.awt.Color;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

@SASScope("DEFAULT") 
public class BasePieChartModelTag extends BaseGraphModelTag
{
	/**
	 * Space-separated list of category tokens, split into a String array in applyAttributes before
	 * it reaches the model.
	 */
	private String explodedCategories;
	private String invisibleCategories;
	private Double startAngle;
	private String sliceOrder;
	private Double otherThreshold;
	private String otherColor;
	private String otherSliceLabel;
	/**
	 * The six label flags are tri-state: null and false both leave the label content alone, and
	 * only true adds to the content code.
	 */
	private Boolean labelInsideResponse;
	private Boolean labelInsidePercent;
	private Boolean labelInsideCategory;
	private Boolean labelOutsideResponse;
	private Boolean labelOutsidePercent;
	private Boolean labelOutsideCategory;
	private Integer across;
	private Integer down;
	private String responseLabelVisiblePolicy;
	private Integer donutHoleSize;
	private String donutHoleLabel;
	private Boolean reverseDirection;
	private String outsideSliceLabelPlacement;
	private String insideSliceLabelPlacement;
	private String insideSliceLabelContent;
	private String outsideSliceLabelContent;
	private String dimension;
	private String missingPolicy;
	
	/**
	 * The wrapped model, taken from getWrappedObject in applyAttributes and dropped on every
	 * initialize call.
	 */
	private PieChartModel underlyingObject;
	
	/**
	 * The base class is reset first; with includeAttributes false only the model reference is
	 * cleared, so attribute values set by the page stay in place.
	 */
	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if (includeAttributes)
		{
			this.explodedCategories = null;
			this.invisibleCategories = null;
			this.startAngle = null;
			this.sliceOrder = null;
			this.otherThreshold = null;
			this.otherColor = null;
			this.otherSliceLabel = null;
			this.labelInsideResponse = null;
			this.labelInsidePercent = null;
			this.labelInsideCategory = null;
			this.labelOutsideResponse = null;
			this.labelOutsidePercent = null;
			this.labelOutsideCategory = null;
			this.across = null;
			this.down = null;
			this.responseLabelVisiblePolicy = null;
			this.donutHoleSize = null;
			this.donutHoleLabel = null;
			this.reverseDirection = null;
			this.outsideSliceLabelPlacement = null;
			this.insideSliceLabelPlacement = null;
			this.insideSliceLabelContent = null;
			this.outsideSliceLabelContent = null;
			this.dimension = null;
			this.missingPolicy = null;
		}
		this.underlyingObject = null;
	}

	public Integer getAcross() 
	{
		return this.across;
	}

	public String getDonutHoleLabel() 
	{
		return this.donutHoleLabel;
	}

	public Integer getDonutHoleSize() 
	{
		return this.donutHoleSize;
	}

	public Integer getDown() 
	{
		return this.down;
	}

	public String getExplodedCategories() 
	{
		return this.explodedCategories;
	}

	public String getInvisibleCategories() 
	{
		return this.invisibleCategories;
	}

	public String getOtherColor() 
	{
		return this.otherColor;
	}

	public String getOtherSliceLabel() 
	{
		return this.otherSliceLabel;
	}

	public Double getOtherThreshold() 
	{
		return this.otherThreshold;
	}

	public String getResponseLabelVisiblePolicy() 
	{
		return this.responseLabelVisiblePolicy;
	}

	public String getSliceOrder() 
	{
		return this.sliceOrder;
	}

	public Double getStartAngle() 
	{
		return this.startAngle;
	}
	
	public String getDimension()
	{
		return this.dimension;
	}

	
	public void setAcross(Integer across) 
	{
		this.across = across;
	}

	
	public void setDonutHoleLabel(String donutHoleLabel) 
	{
		this.donutHoleLabel = donutHoleLabel;
	}

	
	public void setDonutHoleSize(Integer donutHoleSize) 
	{
		this.donutHoleSize = donutHoleSize;
	}

	
	public void setDown(Integer down) 
	{
		this.down = down;
	}

	
	public void setExplodedCategories(String explodedIndexes) 
	{
		this.explodedCategories = explodedIndexes;
	}

	
	public void setInvisibleCategories(String invisibleIndexes) 
	{
		this.invisibleCategories = invisibleIndexes;
	}

	
	public void setOtherColor(String otherColor) 
	{
		this.otherColor = otherColor;
	}

	
	public void setOtherSliceLabel(String otherSliceLabel) 
	{
		this.otherSliceLabel = otherSliceLabel;
	}

	
	public void setOtherThreshold(Double otherThreshold) 
	{
		this.otherThreshold = otherThreshold;
	}

	
	public void setSliceOrder(String sliceOrder) 
	{
		this.sliceOrder = sliceOrder;
	}

	
	public void setStartAngle(Double startAngle) 
	{
		this.startAngle = startAngle;
	}

	public Boolean isLabelInsideCategory() 
	{
		return this.labelInsideCategory;
	}

	public Boolean isLabelInsidePercent() 
	{
		return this.labelInsidePercent;
	}

	public Boolean isLabelInsideResponse() 
	{
		return this.labelInsideResponse;
	}

	public Boolean isLabelOutsideCategory() 
	{
		return this.labelOutsideCategory;
	}

	public Boolean isLabelOutsidePercent() 
	{
		return this.labelOutsidePercent;
	}

	public Boolean isLabelOutsideResponse() 
	{
		return this.labelOutsideResponse;
	}

	
	public void setLabelInsideCategory(Boolean labelInsideCategory) 
	{
		this.labelInsideCategory = labelInsideCategory;
	}

	
	public void setLabelInsidePercent(Boolean labelInsidePercent) 
	{
		this.labelInsidePercent = labelInsidePercent;
	}

	
	public void setLabelInsideResponse(Boolean labelInsideResponse) 
	{
		this.labelInsideResponse = labelInsideResponse;
	}

	
	public void setLabelOutsideCategory(Boolean labelOutsideCategory) 
	{
		this.labelOutsideCategory = labelOutsideCategory;
	}

	
	public void setLabelOutsidePercent(Boolean labelOutsidePercent) 
	{
		this.labelOutsidePercent = labelOutsidePercent;
	}

	
	public void setLabelOutsideResponse(Boolean labelOutsideResponse) 
	{
		this.labelOutsideResponse = labelOutsideResponse;
	}

	public String getOutsideSliceLabelPlacement() 
	{
		return this.outsideSliceLabelPlacement;
	}

	public Boolean isReverseDirection()
	{
		return this.reverseDirection;
	}

	
	public void setOutsideSliceLabelPlacement(String outsideSliceLabelPlacement) 
	{
		this.outsideSliceLabelPlacement = outsideSliceLabelPlacement;
	}

	
	public void setReverseDirection(Boolean reverseDirection) 
	{
		this.reverseDirection = reverseDirection;
	}

	
	public String getInsideSliceLabelContent() 
	{
		return insideSliceLabelContent;
	}

	
	public String getInsideSliceLabelPlacement() 
	{
		return insideSliceLabelPlacement;
	}

	
	public String getOutsideSliceLabelContent() 
	{
		return outsideSliceLabelContent;
	}

	
	public void setInsideSliceLabelContent(String insideSliceLabelContent) 
	{
		this.insideSliceLabelContent = insideSliceLabelContent;
	}

	
	public void setInsideSliceLabelPlacement(String insideSliceLabelPlacement) 
	{
		this.insideSliceLabelPlacement = insideSliceLabelPlacement;
	}

	
	public void setOutsideSliceLabelContent(String outsideSliceLabelContent) 
	{
		this.outsideSliceLabelContent = outsideSliceLabelContent;
	}

	
	public void setResponseLabelVisiblePolicy(String responseLabelVisiblePolicy) 
	{
		this.responseLabelVisiblePolicy = responseLabelVisiblePolicy;
	}
	
	
	public void setDimension(String dimension)
	{
		this.dimension = dimension;
	}

	
	public String getMissingPolicy() 
	{
		return this.missingPolicy;
	}

	
	public void setMissingPolicy(String missingPolicy) 
	{
		this.missingPolicy = missingPolicy;
	}
	
	/**
	 * The base attributes are applied first. The cast assumes the wrapped object is a
	 * PieChartModel, which doStartTag arranges when the page named no other class. Each later step
	 * runs only when its attribute was given.
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		this.underlyingObject = (PieChartModel)getWrappedObject();
		// Only spaces separate tokens, so "A B  C" gives three entries while a tab stays inside a
		// token. A string of blanks trims to nothing and sets an empty array.
		if (this.explodedCategories != null && this.explodedCategories.length() > 0)
		{
			StringTokenizer tk = new StringTokenizer(this.explodedCategories.trim()," ",false);
			int count = tk.countTokens();
			String [] indexes = new String [count];
			for (int i = 0; i < count; i++)
			{
				indexes[i] = tk.nextToken();
			}
			this.underlyingObject.setExplodedCategories(indexes);
		}
		// Split the same way as the exploded list: spaces only, after trimming.
		if (this.invisibleCategories != null && this.invisibleCategories.length() > 0)
		{
			StringTokenizer tk = new StringTokenizer(this.invisibleCategories.trim()," ",false);
			int count = tk.countTokens();
			String [] indexes = new String [count];
			for (int i = 0; i < count; i++)
			{
				indexes[i] = tk.nextToken();
			}
			this.underlyingObject.setInvisibleCategories(indexes);
		}		
		if (this.startAngle != null)
		{
			this.underlyingObject.setStartAngle(this.startAngle.doubleValue());
		}
		if (this.sliceOrder != null)
		{
			this.underlyingObject.setSliceOrder(GraphConstants.SORT.valueOfJSPAttribute(this.sliceOrder));
		}
		if (this.otherThreshold != null)
		{
			// Only the numeric value is replaced; the unit name is carried over from the threshold
			// the model already holds.
			OtherThreshold ot = this.underlyingObject.getOtherThreshold();
			ot = new OtherThreshold(this.otherThreshold.doubleValue(),
											ot.getUnitName());
			this.underlyingObject.setOtherThreshold(ot);
		}
		if (this.otherColor != null)
		{
			// A name that does not resolve comes back null and is ignored, leaving the model's
			// colour as it was.
			Color c = StringToColor.getColorForName(this.otherColor);
			if (c != null)
			{
				this.underlyingObject.setOtherColor(c);
			}
		}
		if (this.otherSliceLabel != null)
		{
			this.underlyingObject.setOtherSliceLabel(this.otherSliceLabel);
		}
		// across and down are passed through as given, with no range check here.
		if (this.across != null)
		{
			this.underlyingObject.setAcross(this.across.intValue());
		}
		if (this.down != null)
		{
			this.underlyingObject.setDown(this.down.intValue());
		}
		
		// Distinct bit values, so each combination of flags gives its own sum. For example, inside
		// response plus inside percent is 4 + 8 = 12, which getContent turns into 10612.
		int RESPONSE = 4;
		int CATEGORY = 2;
		int PERCENT = 8;
		int outsideContent = 0;
		int insideContent = 0;
		
		// A flag counts only when it is true.
		if (Boolean.TRUE.equals(this.labelInsideResponse))
		{
			insideContent += RESPONSE;
		}
		if (Boolean.TRUE.equals(this.labelInsidePercent))
		{
			insideContent += PERCENT;
		}
		if (Boolean.TRUE.equals(this.labelInsideCategory))
		{
			insideContent += CATEGORY;
		}
		
		if (Boolean.TRUE.equals(this.labelOutsideResponse))
		{
			outsideContent += RESPONSE;
		}
		if (Boolean.TRUE.equals(this.labelOutsidePercent))
		{
			outsideContent += PERCENT;
		}
		if (Boolean.TRUE.equals(this.labelOutsideCategory))
		{
			outsideContent += CATEGORY;
		}
		// A sum of 0 means no flag was true, so the model's label content is not touched.
		if (outsideContent > 0)
		{
			this.underlyingObject.setOutsideSliceLabelContent(getContent(outsideContent));
		}
		if (insideContent > 0)
		{
			this.underlyingObject.setInsideSliceLabelContent(getContent(insideContent));
		}
		// The response label policy and missingPolicy both go through the TRI lookup.
		if (this.responseLabelVisiblePolicy != null)
		{
			this.underlyingObject.setResponseLabelVisiblePolicy(GraphConstants.TRI.valueOfJSPAttribute(this.responseLabelVisiblePolicy));
		}
		if (this.donutHoleSize != null)
		{
			this.underlyingObject.setDonutHoleSize(this.donutHoleSize.intValue());
		}
		if (this.donutHoleLabel != null)
		{
			this.underlyingObject.setDonutHoleLabel(this.donutHoleLabel);
		}
		if (this.reverseDirection != null)
		{
			this.underlyingObject.setReverseDirection(this.reverseDirection.booleanValue());
		}
		if (this.outsideSliceLabelPlacement != null)
		{
			this.underlyingObject.setOutsideSliceLabelPlacement(GraphConstants.PLACEMENT.valueOfJSPAttribute(this.outsideSliceLabelPlacement));
		}
		if (this.insideSliceLabelPlacement != null)
		{
			this.underlyingObject.setInsideSliceLabelPlacement(GraphConstants.PLACEMENT.valueOfJSPAttribute(this.insideSliceLabelPlacement));
		}
		// This runs after the flag-based codes, so an explicit content attribute overrides any
		// code built from the flags for the same side.
		if (this.insideSliceLabelContent != null)
		{
			this.underlyingObject.setInsideSliceLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(this.insideSliceLabelContent));
		}
		if (this.outsideSliceLabelContent != null)
		{
			this.underlyingObject.setOutsideSliceLabelContent(GraphConstants.DATA_LABEL.valueOfJSPAttribute(this.outsideSliceLabelContent));
		}
		if (this.dimension != null)
		{
			this.underlyingObject.setDimension(GraphConstants.DIMENSION.valueOfJSPAttribute(this.dimension));
		}
		if (this.missingPolicy != null)
		{
			this.underlyingObject.setMissingPolicy(GraphConstants.TRI.valueOfJSPAttribute(this.missingPolicy));
		}		
	}
	
	// Maps a sum of the RESPONSE, CATEGORY and PERCENT flags to a data label code.
	private static int getContent(int value)
	{
		int content = 10601;
		
		switch(value)
		{
		case 0:
			content = 10601;
			break;
		case 2:
			content = 10602;
			break;
		case 4:
			content = 10603;
			break;
		case 6:
			content = 10609;
			break;
		case 8:
			content = 10608;
			break;
		case 10:
			content = 10610;
			break;
		case 12:
			content = 10612;
			break;
		case 14:
			content = 10611;
			break;
		}
		return content;
	}
	
	/**
	 * The default class name is set only when none was given, and before super.doStartTag, so the
	 * base tag starts with it. The body is always evaluated into a buffer, whatever the base call
	 * returned.
	 */
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.graphics.components.piechart.PieChartModel");
		super.doStartTag();
		
		return BodyTag.EVAL_BODY_BUFFERED;
	}

}
