package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * First line of a footnote.
 * 
 * <p>
 *   A footnote is associated with a NoteModel Java bean. 
 *   The NoteModel defines a text string and styles associated with the first line of the note.
 *   Use a text string builder or a text string tag to add text to this footnote.
 * </p>
 * <p>
 *   Package: com.ralnoro.taglib.graphics.components <br>
 *   Graph component: {@link com.ralnoro.graphics.components.GraphStyle}
 * </p>
 * @see com.ralnoro.taglib.graphics.components.Footnote1Tag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseGraphStyleTag
 */

@SASScope("DEFAULT")
public class Footnote1TextStyleTag extends BaseTextStyleTag {

	/**
	 *  Default constructor.
	 */
	public Footnote1TextStyleTag() {
		// The text style is taken from the parent GraphStyle in doStartTag.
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
		 // Only a BaseGraphStyleTag parent supplies the style. Otherwise the superclass's wrapped
		 // object is used as it is.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphStyleTag)) { 
               // Starting from the current first footnote text style keeps any properties that the
               // attributes do not set.
               com.ralnoro.graphics.components.GraphStyle container = (GraphStyle)((BaseGraphStyleTag) getParent()).getWrappedObject();
               if(null != container)
                 this.setWrappedObject(container.getFootnote1TextStyle());
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
        // The superclass applies the attributes to the style chosen above.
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
		 // The style is written back only under the same kind of parent it was read from.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphStyleTag)) { 
	              com.ralnoro.graphics.components.GraphStyle container = (GraphStyle)((BaseGraphStyleTag) getParent()).getWrappedObject();
	              // A null GraphStyle skips the assignment, and EVAL_PAGE is still returned.
	              if(null != container)
			        container.setFootnote1TextStyle((TextStyle)getWrappedObject());

		 }
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
