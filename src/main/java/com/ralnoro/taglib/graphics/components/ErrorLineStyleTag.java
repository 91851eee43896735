package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Defines the lines, such as the color, style, or thickness, that represent when an error occurs.
 *
 * <p>
 *  Package: com.ralnoro.taglib.graphics.components <br>
 *  Graph Component: {@link com.ralnoro.graphics.components.LineChartStyle}, {@link com.ralnoro.graphics.components.ScatterChartStyle}
 * </p>
 * @see com.ralnoro.taglib.graphics.components.LineStyleTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag

 */

@SASScope("DEFAULT")
public class ErrorLineStyleTag extends BaseStrokeLineStyleTag {

	/**
	 *  Default constructor.
	 */
	public ErrorLineStyleTag() {
		// The line style is built by the superclass from the tag attributes.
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
		 // Error line styles are appended only under a BaseDataElementStylesTag. Any other parent
		 // is ignored.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag)) { 	          
	          DataElementStyles dataElementStyle = (DataElementStyles)((BaseDataElementStylesTag) parent).getWrappedObject();
	          // Existing error line styles are always kept. Each tag grows the array by one and
	          // never replaces the array.
	          StrokeLineStyle[] old = dataElementStyle.getErrorLineStyles();
	          StrokeLineStyle lineStyle = (StrokeLineStyle)getWrappedObject();
	                              
	          // A null array counts as length 0. For example, null gives a new array of length 1,
	          // and 2 existing styles give length 3.
	          int len = 0;
	          if(old!=null) len = old.length;
	          StrokeLineStyle[] tmp = new StrokeLineStyle[len+1];
	          if(old!=null) System.arraycopy(old,0,tmp,0,len);
	          // The new style goes at index len, the one slot not filled by the copy.
	          tmp[len] = lineStyle;
	          // A new array is always set, and the old one is left unchanged.
	          dataElementStyle.setErrorLineStyles(tmp);
	         

		 }
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
