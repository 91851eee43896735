package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Specifies the second line of a footnote.
 * 
 * <p>
 *   A footnote is associated with a NoteModel Java bean. 
 *   The NoteModel defines a text string and styles associated with the second line of the note.
 *   Use a text string builder or a text string tag to add text to this footnote.
 * </p>
 * <p>
 *   Package: com.ralnoro.taglib.graphics.components <br>
 *   Graph Component: {@link com.ralnoro.graphics.components.Graph}, {@link com.ralnoro.graphics.components.NoteModel}
 * </p>
 * @see com.ralnoro.taglib.graphics.components.Footnote2TextStyleTag
 * @hierarchy 
 * 	any tag that extends com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag
 */

@SASScope("DEFAULT")
public class Footnote2Tag extends BaseNoteModelTag {

	/**
	 *  Default constructor.
	 */
	public Footnote2Tag() {
		// The note model is taken from the enclosing graph in doStartTag.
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
		 // Only an AbstractBaseGraphTag parent supplies the note model. Otherwise the superclass's
		 // wrapped object stays in place.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag)) { 
               // The parent tag wraps a chart bean (a BaseGraph), whose graph holds the notes. A
               // failed cast becomes a JspException.
               com.ralnoro.graphics.components.Graph container = ((BaseGraph) ((AbstractBaseGraphTag) getParent()).getWrappedObject()).getGraph();
               if(null != container)
                 this.setWrappedObject(container.getFootnote2());
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
        // The superclass applies attributes to the graph's existing second footnote.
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
		 // The note model is written back only under the same kind of parent it was read from.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag)) { 
	              com.ralnoro.graphics.components.Graph container = ((BaseGraph) ((AbstractBaseGraphTag) getParent()).getWrappedObject()).getGraph();
	              // A null graph skips the assignment, and the page still continues.
	              if(null != container)
			        container.setFootnote2((NoteModel)getWrappedObject());

		 }
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
