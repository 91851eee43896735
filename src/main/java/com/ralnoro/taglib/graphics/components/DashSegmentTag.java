package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;

import java.awt.BasicStroke;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag to handle a dashed segment.
 */
@SASScope("DEFAULT")public class DashSegmentTag extends BaseDashSegmentTag
{
	/**
	 * Called when the start tag is encountered.
	 *
	 * @return Whether to continue evaluation of the start tag's body.
	 */	
	public int doStartTag() throws JspException
	{
		try
		{
			Object tag = getParent();
			
			if (tag != null)
			{
				if (tag instanceof BaseBasicStrokeTag)
				{
				}
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}		
		return super.doStartTag();
	}

	/**
	 * Called when the end tag is encountered.
	 *
	 * @return Whether to continue evaluation of the end tag.
	 */
	public int doEndTag() throws JspException 
	{
		try
		{
			Object tag = getParent();
			
			if (tag != null)
			{
				if (tag instanceof BaseBasicStrokeTag)
				{
					BasicStroke basicStroke = (BasicStroke)((BaseBasicStrokeTag)tag).getWrappedObject();
					// This flag lives on the parent stroke tag, so it is shared by all its dash
					// segment children in order.
					boolean dashSegmentsChanged = ((BaseBasicStrokeTag)tag).isDashSegmentsChanged();
					
					float[] dashSegments = basicStroke.getDashArray(); 
					
					// The first segment replaces the stroke's dash array; later ones are appended.
					if (!dashSegmentsChanged)
					{
						((BaseBasicStrokeTag)tag).setDashSegmentsChanged(true);
						// The first segment discards any dash array the stroke already had and
						// starts a one-element array.
						dashSegments = new float[1];
					}
					else
					{
						float[] tempDashSegments = dashSegments;
						// Each later segment grows the array by one; with segments 4 then 2, the
						// array becomes [4] and then [4, 2].
						dashSegments = new float[dashSegments.length + 1];
						System.arraycopy(tempDashSegments, 0, dashSegments, 0, tempDashSegments.length);						
					}
					
					// The wrapped object must be a Double; it fills the new last slot.
					dashSegments[dashSegments.length - 1] = ((Double)getWrappedObject()).floatValue();
					
					// BasicStroke is immutable, so a new stroke carries the old settings with the
					// extended dash array.
					basicStroke = new BasicStroke(basicStroke.getLineWidth(),basicStroke.getEndCap(),basicStroke.getLineJoin(),basicStroke.getMiterLimit(),dashSegments,basicStroke.getDashPhase());
					
					// The new stroke replaces the parent's, so the next segment extends it and the
					// parent's end tag hands it to the stroke line style.
					((BaseBasicStrokeTag)tag).setWrappedObject(basicStroke);
				}
			}			
		}
		catch (Exception ex)
		{
			throw new JspException(ex.toString());
		}
	    return Tag.EVAL_PAGE;
	}
}
