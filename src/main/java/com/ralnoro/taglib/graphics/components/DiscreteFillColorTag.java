package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Defines one of a list of colors used to fill a data element, such as a slice of a pie chart or a bar of a bar chart.
 *
 * <p>
 *   Package: com.ralnoro.taglib.graphics.components <br>
 *   Graph component: {@link com.ralnoro.graphics.components.BarChartStyle}, {@link com.ralnoro.graphics.components.PieChartStyle}
 * </p>
 * @see com.ralnoro.taglib.graphics.components.FillStyleTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag

 */

@SASScope("DEFAULT")
public class DiscreteFillColorTag extends BaseColorTag {

	/**
	 *  Default constructor.
	 */
	public DiscreteFillColorTag() {
		super();
	}
		
	/**
	 *  beginning of tag called from the JSP engine
	 *  @return int  the value returned by the superclass
	 *  @exception JspException It would occur (such as) when the method failed
	 */
    public int doStartTag() throws javax.servlet.jsp.JspException {
    
        // Exceptions here become a JspException whose message is e.toString().
        try{ 
		 Object parent = getParent();
		 if((null != parent) && (parent instanceof com.ralnoro.graphics.components.DataElementStyles)) { 
	              
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
        // The color itself is built by the superclass from the tag attributes.
        return super.doStartTag();
    }
    

	/**
	 *  end of tag called from the JSP engine
	 *  @return int  (such as) EVAL_PAGE
	 *  @exception JspException It would occur (such as) when the method failed
	 */
	public int doEndTag() throws javax.servlet.jsp.JspException{
        
        try{ 
		 Object parent = getParent();
		 // Colors are added only when the parent is a BaseDataElementStylesTag. Under any other
		 // parent the tag has no effect.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag)) {	          
	          DataElementStyles container = (DataElementStyles) ((BaseDataElementStylesTag)parent).getWrappedObject();
			  // The changed flag lives on the parent tag, so it is tracked separately for each
			  // enclosing styles tag.
			  boolean changed = ((BaseDataElementStylesTag)parent).isDiscreteFillColorsChanged();
			  Color[] oldDiscreteFillColors = container.getDiscreteFillColors();
			  Color[] newDiscreteFillColors = null;	
			  Color newDiscreteFillColor = (Color)getWrappedObject();										  
			  
			  // The first color tag under a parent discards the existing colors and starts a
			  // one-element list. For example, three default colors become [c1].
			  if(!changed){
				  ((BaseDataElementStylesTag)parent).setDiscreteFillColorsChanged(true);				  
				  newDiscreteFillColors = new Color[1];				  
			  }
			  else{
				  // Later tags copy the current list and append to it, so [c1] becomes [c1, c2]
				  // with the tags in page order.
				  Color[] tempDiscreteFillColor = oldDiscreteFillColors;
				  newDiscreteFillColors = new Color[tempDiscreteFillColor.length + 1];
				  System.arraycopy(tempDiscreteFillColor, 0, newDiscreteFillColors, 0, tempDiscreteFillColor.length);										  
			  }

			  // The new color always goes in the last slot, whichever branch built the array.
			  newDiscreteFillColors[newDiscreteFillColors.length - 1] = newDiscreteFillColor;
			  container.setDiscreteFillColors(newDiscreteFillColors);					  

		 }
		 // The page always continues after the color is added.
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
