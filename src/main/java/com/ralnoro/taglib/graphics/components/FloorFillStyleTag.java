package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Defines the properties, such as the color or pattern, of the fill that dresses the floor.
 * 
 * <p>
 *    Package: com.ralnoro.taglib.graphics.components <br>
 *    Graph Component: {@link com.ralnoro.graphics.components.AxisWallModel}, {@link com.ralnoro.graphics.components.GraphStyle}
 * </p>
 * <p>
 *   Example:
 * </p>
 * <pre>
 * &lt;sas:floorFillStyle color=&quot;yellow&quot; pattern=&quot;solid&quot; image=&quot;http://localhost:8080/consumer/images/fillpattern31.gif&quot;/&gt;
 * </pre>
 * @see com.ralnoro.taglib.graphics.components.FillStyleTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseGraphStyleTag or com.ralnoro.taglib.graphics.components.AxisWallModelTag
 */
 
@SASScope("DEFAULT")
public class FloorFillStyleTag extends BaseFillStyleTag {

	/**
	 *  Default constructor.
	 */
	public FloorFillStyleTag() {
		// The fill is seeded from the parent in doStartTag, not here.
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
		 if(null != parent) { 
			// AxisWallModelTag is tested first, so a parent matching both types is treated as a
			// wall model.
			if(parent instanceof com.ralnoro.taglib.graphics.components.AxisWallModelTag){
				AxisWallModel wallModel = (AxisWallModel)((AxisWallModelTag)getParent()).getWrappedObject();
				if(null!= wallModel){
				 // Starting from the existing floor fill keeps any properties that the attributes
				 // do not set.
				 this.setWrappedObject(wallModel.getFloorFillStyle());
				}
			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphStyleTag){ 
				// The graph style is used only when the parent is not an AxisWallModelTag.
				GraphStyle style = (GraphStyle)((BaseGraphStyleTag)getParent()).getWrappedObject();
				if(null!= style){
					this.setWrappedObject(style.getFloorFillStyle());
				}
			}
		 }      
        }catch(Exception e){
     	   throw new JspException(e.toString());
        }
        // The wrapped fill must be chosen before the superclass applies the attributes to it.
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
		 if(null != parent) { 
			// The tests run in the same order as doStartTag, so the fill goes back to the same
			// owner it came from.
			if(parent instanceof com.ralnoro.taglib.graphics.components.AxisWallModelTag){
		
				AxisWallModel wallModel = (AxisWallModel)((AxisWallModelTag)getParent()).getWrappedObject();
				if(null!= wallModel){
					// A null wall model skips the write-back, but the tag still returns EVAL_PAGE.
					wallModel.setFloorFillStyle((FillStyle)getWrappedObject());
				}
			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphStyleTag){
				GraphStyle style = (GraphStyle)((BaseGraphStyleTag)getParent()).getWrappedObject();
				if(null!= style){
					style.setFloorFillStyle((FillStyle)getWrappedObject());
				}
			}
		 }

	     // The page always continues, whether or not a parent was matched.
	     return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
