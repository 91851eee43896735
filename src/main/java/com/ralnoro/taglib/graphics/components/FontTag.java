package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.TextStyle;

import java.awt.Font;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Specifies the character group, such as Arial, the style, such as bold or italic, and the point size of text.
 * 
 * <p>
 *   The tag can specify an absolute size for a font, using the size attribute, 
 *   or a value relative to the parent font size by using sizeScalar and/or sizeAdjust attributes.
 *   If sizeScalar and sizeAdjust are specified in conjunction with the size attribute, sizeScalar and sizeAdjust will be used.
 * </p>
 * <p>
 *   Package: com.ralnoro.taglib.graphics.components <br>
 *   Graph Component: {@link com.ralnoro.graphics.components.TextStyle}
 * </p>
 * @see com.ralnoro.taglib.graphics.components.BaseFontTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseTextStyleTag
 */

@SASScope("DEFAULT")
public class FontTag extends BaseFontTag {

	/**
	 *  Default constructor.
	 */
	public FontTag() {
		// The font is seeded from the parent text style in doStartTag.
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
		 // Only a BaseTextStyleTag parent supplies a font. Otherwise the superclass's own wrapped
		 // object is used.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseTextStyleTag)) { 
               // Starting from the text style's current font lets size attributes be applied
               // relative to that font.
               com.ralnoro.graphics.components.TextStyle container = (TextStyle)((BaseTextStyleTag) getParent()).getWrappedObject();
               if(null!= container)
             	 this.setWrappedObject(container.getFont());
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
        // The superclass applies name, style and size to the font chosen above.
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
		 // The font is written back only under the same kind of parent it was read from.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseTextStyleTag)) { 
		          com.ralnoro.graphics.components.TextStyle container = (TextStyle)((BaseTextStyleTag) getParent()).getWrappedObject();
		          // A null text style skips the assignment, and EVAL_PAGE is still returned.
		          if(null!= container)
		            container.setFont((Font)getWrappedObject());

		 }
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
