package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.MarkerStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Defines the style, color, outline, size, or thickness of a marker that represents a data point on a chart when an error occurs.
 *
 * <p>
 *  Package: com.ralnoro.taglib.graphics.components <br>
 *  Graph Component: {@link com.ralnoro.graphics.components.DualYChartStyle}, {@link com.ralnoro.graphics.components.LineChartStyle},
 *  {@link com.ralnoro.graphics.components.ScatterChartStyle}
 * </p>
 * @see com.ralnoro.taglib.graphics.components.MarkerStyleTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag

 */

@SASScope("DEFAULT")
public class ErrorMarkerStyleTag extends BaseMarkerStyleTag {

	/**
	 *  Default constructor.
	 */
	public ErrorMarkerStyleTag() {
		// The marker style is built by the superclass from the tag attributes.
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
		 // Markers are appended only under a BaseDataElementStylesTag. Any other parent leaves the
		 // styles unchanged.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseDataElementStylesTag)) { 	          
	          DataElementStyles dataElementStyle = (DataElementStyles)((BaseDataElementStylesTag) getParent()).getWrappedObject();
	          // Existing error markers are always kept. There is no changed flag here, unlike
	          // FillStyleTag.
	          MarkerStyle[] old = dataElementStyle.getErrorMarkerStyles();
	          MarkerStyle marker = (MarkerStyle)getWrappedObject();
	                              
	          // A null array counts as length 0. For example, null gives length 1, and 4 existing
	          // markers give length 5.
	          int len = 0;
	          if(old!=null) len = old.length;
	          MarkerStyle[] tmp = new MarkerStyle[len+1];
	          if(old!=null) System.arraycopy(old,0,tmp,0,len);
	          // The new marker fills the last slot, so markers keep the order of the tags on the
	          // page.
	          tmp[len] = marker;
	          // A new array is set on the styles each time.
	          dataElementStyle.setErrorMarkerStyles(tmp);

		 }
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
