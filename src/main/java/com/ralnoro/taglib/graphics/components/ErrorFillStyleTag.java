package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Defines the properties, such as the color or pattern, of the fill that dresses the interior of a data element when an error occurs.
 *
 * <p>
 *  Package: com.ralnoro.taglib.graphics.components <br>
 *  Graph Component: {@link com.ralnoro.graphics.components.BarChartStyle}
 * </p>
 * @see com.ralnoro.taglib.graphics.components.FillStyleTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag

 */

@SASScope("DEFAULT")
public class ErrorFillStyleTag extends BaseFillStyleTag {

	/**
	 *  Default constructor.
	 */
	public ErrorFillStyleTag() {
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
		 // Fills are appended only under a BaseDataElementStylesTag. Under any other parent this
		 // tag does nothing.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag)) { 	          
	          DataElementStyles dataElementStyle = (DataElementStyles)((BaseDataElementStylesTag) parent).getWrappedObject();
	          // Unlike FillStyleTag, there is no reset on the first tag, so existing error fills
	          // are kept and each tag adds one more.
	          FillStyle[] old = dataElementStyle.getErrorFillStyles();
	          FillStyle f = (FillStyle)getWrappedObject();
	                              
	          // A null array counts as length 0, so the first fill gives an array of length 1. Two
	          // existing fills give an array of length 3.
	          int len = 0;
	          if(old!=null) len = old.length;
	          FillStyle[] tmp = new FillStyle[len+1];
	          if(old!=null) System.arraycopy(old,0,tmp,0,len);
	          // The new fill always takes the last index, which keeps the tags in page order.
	          tmp[len] = f;
	          // A new array is always set rather than changing the old one in place.
	          dataElementStyle.setErrorFillStyles(tmp);

		 }
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
