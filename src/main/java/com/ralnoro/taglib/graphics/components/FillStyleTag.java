package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Defines the properties, such as the color or pattern, of the fill that dresses the interior of a data element.
 * 
 * <p>
 *   Package: com.ralnoro.taglib.graphics.components <br>
 *   Graph Component: {@link com.ralnoro.graphics.components.BarChartStyle}, {@link com.ralnoro.graphics.components.DualYChartStyle},
 *   {@link com.ralnoro.graphics.components.HBarChartStyle}, {@link com.ralnoro.graphics.components.PieChartStyle}
 * </p>
 * <p>
 *   Example of tag use:
 * </p>
 * <pre>
 * &lt;sas:fillStyle color=&quot;blue&quot; pattern=&quot;solid&quot; image=&quot;http://localhost:8080/consumer/images/fillpattern21.gif&quot; opacity=&quot;.5&quot;/&gt;
 * </pre>
 * @see com.ralnoro.taglib.graphics.components.control.FillStyleTag
 * @see com.ralnoro.taglib.graphics.components.FloorFillStyleTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag
 */

@SASScope("DEFAULT")
public class FillStyleTag extends BaseFillStyleTag {

	/**
	 *  Default constructor.
	 */
	public FillStyleTag() {
		// The fill is built by the superclass from the tag attributes.
		super();
	}
		
	/**
	 *  beginning of tag called from the JSP engine
	 *  @return int  the value returned by the superclass
	 *  @exception JspException It would occur (such as) when the method failed
	 */
    public int doStartTag() throws javax.servlet.jsp.JspException {
    
        // Exceptions are rethrown as a JspException carrying e.toString().
        try{ 
		 Object parent = getParent();
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag)) { 
	              
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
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
		 // Fills are added only under a BaseDataElementStylesTag. Under any other parent the tag
		 // has no effect.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag)) { 
          
		  com.ralnoro.graphics.components.DataElementStyles container = (DataElementStyles)((BaseDataElementStylesTag) parent).getWrappedObject();
		  // The changed flag is held by the parent tag, so each enclosing styles tag resets the
		  // list once.
		  boolean changed = ((BaseDataElementStylesTag)parent).isFillStylesChanged();
		  FillStyle[] oldFStyle = container.getFillStyles();
		  FillStyle[] newFStyle = null;	
		  FillStyle newF = (FillStyle)getWrappedObject();										  
		  
		  // The first fill tag under a parent replaces all existing fills with a one-element
		  // array. For example, defaults [d1, d2] become [f1].
		  if(!changed){
			  ((BaseDataElementStylesTag)parent).setFillStylesChanged(true);				  
			  // The old fills are not read in this branch, so even a null array from the container
			  // does no harm here.
			  newFStyle = new FillStyle[1];				  
		  }
		  else{
			  // Later tags copy the current fills and append one, so [f1] becomes [f1, f2].
			  FillStyle[] tempF = oldFStyle;
			  newFStyle = new FillStyle[tempF.length + 1];
			  System.arraycopy(tempF, 0, newFStyle, 0, tempF.length);										  
		  }

		  // The new fill always takes the last index.
		  newFStyle[newFStyle.length - 1] = newF;
		  container.setFillStyles(newFStyle);					  

		 }
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
