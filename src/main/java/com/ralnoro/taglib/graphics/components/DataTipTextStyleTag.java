package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Defines the text style of the data tip. 
 * 
 * <br>
 * Package: com.ralnoro.taglib.graphics.components <br>
 * Graph component: {@link com.ralnoro.graphics.components.GraphStyle}
 * @hierarchy
 * 	<pre>
 * 		&lt;graph:graph&gt;
 * 			&lt;graph:style&gt;
 * 				&lt;graph:dataTipTextStyle&gt;
 * 			&lt;/graph:style&gt;
 * 		&lt;/graph:graph&gt;
 *   	</pre>
 * @example brief=DataTip "Shows how to create and configure a graph that contains 
 *  text data tips."
 * 
 *      <pre>
 * &lt;graph:graph&gt;
 * 	&lt;graph:style&gt;
 * 		&lt;graph:dataTipTextStyle textColor=&quot;blue&quot; justification=&quot;center&quot; /&gt;
 * 	&lt;/graph:style&gt;
 * &lt;/graph:graph&gt;
 * </pre>
 */

@SASScope("DEFAULT")
public class DataTipTextStyleTag extends BaseTextStyleTag {

	/**
	 *  Default constructor.
	 */
	public DataTipTextStyleTag() {
		// Nothing is set up here; the wrapped style comes from the parent in doStartTag.
		super();
	}
		
	/**
	 *  beginning of tag called from the JSP engine
	 *  @return int  the value returned by the superclass
	 *  @exception JspException It would occur (such as) when the method failed
	 */
    public int doStartTag() throws javax.servlet.jsp.JspException {
    
        // Any failure while reading the parent's style is rethrown as a JspException carrying only
        // e.toString().
        try{ 
		 Object parent = getParent();
		 // Only a BaseGraphStyleTag parent supplies a style. Under any other parent the wrapped
		 // object is left as the superclass set it.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphStyleTag)) { 
	           // Starting from the graph style's current data tip text style means attributes left
	           // out of the tag keep their existing values.
	           com.ralnoro.graphics.components.GraphStyle container = (GraphStyle)((BaseGraphStyleTag) getParent()).getWrappedObject();
	           // A null GraphStyle leaves the wrapped object unchanged rather than failing.
	           if(null!= container)
	         	   this.setWrappedObject(container.getDataTipTextStyle());
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
        // The wrapped object must be set before this call so the superclass applies the tag
        // attributes to the parent's style.
        return super.doStartTag();
    }
   
    /**
     *  end of tag called from the JSP engine
     *  @return int  (such as) EVAL_PAGE
     *  @exception JspException It would occur (such as) when the method failed
     */
    public int doEndTag() throws javax.servlet.jsp.JspException{
        
        try {    
		 Object parent = getParent();
		 // Same parent test as doStartTag, so a style is written back only to the kind of parent
		 // it was read from.
		 if(null != parent  && (parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphStyleTag)) { 
	            // The style edited by the attributes and child tags is assigned back to the
	            // parent's GraphStyle.
	            com.ralnoro.graphics.components.GraphStyle container = (GraphStyle)((BaseGraphStyleTag) getParent()).getWrappedObject();
	            if(null!= container)
	             	container.setDataTipTextStyle((TextStyle)getWrappedObject());                                      
		 }
            // The rest of the page is always evaluated once the style is stored.
            return Tag.EVAL_PAGE;
        }
        catch (Exception e) {
            throw new javax.servlet.jsp.JspException(e.toString());
        }
    }
}
