package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 *	Defines the line used to outline the legend and graph models of a graph.
 *     
 * <p>
 *    Package: com.ralnoro.taglib.graphics.components <br>
 *    Graph component: {@link com.ralnoro.graphics.components.LegendModel}, {@link com.ralnoro.graphics.components.GraphModel},
 *    {@link com.ralnoro.graphics.components.GraphMatrixAxisModel}, {@link com.ralnoro.graphics.components.GraphStyle}
 * </p>
 * <p>
 *    Example:
 * </p>
 * <pre>
 * &lt;sas:frameLineStyle color=&quot;blue&quot; thickness=&quot;2px&quot; style=&quot;dotted&quot;/&gt;
 * </pre>
 * @see com.ralnoro.taglib.graphics.components.LineStyleTag
 * @hierarchy Any tag that extends com.ralnoro.taglib.graphics.components.BaseLegendModelTag or
 * 	com.ralnoro.taglib.graphics.components.BaseGraphModelTag or com.ralnoro.taglib.graphics.components.BaseGraphMatrixAxisModelTag,
 * 	or com.ralnoro.taglib.graphics.components.GraphStyleTag
 */

@SASScope("DEFAULT")
public class FrameLineStyleTag extends BaseLineStyleTag {

	/**
	 *  Default constructor.
	 */
	public FrameLineStyleTag() {
		// The line style is taken from one of four parent kinds in doStartTag.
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
		 if(parent != null){
			// The parent types are tested in a fixed order: legend model, graph model, matrix axis
			// model, then graph style. A parent matching more than one type takes the first
			// branch.
			if(parent instanceof com.ralnoro.taglib.graphics.components.BaseLegendModelTag){
				LegendModel legendModel = (LegendModel)((BaseLegendModelTag) getParent()).getWrappedObject();
				if(null != legendModel){
					this.setWrappedObject(legendModel.getFrameLineStyle());
				}

			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphModelTag){
				GraphModel graphModel = (GraphModel)((BaseGraphModelTag) getParent()).getWrappedObject();
				if(null != graphModel){
					this.setWrappedObject(graphModel.getFrameLineStyle());
				}

			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphMatrixAxisModelTag){
				// For a matrix axis model, the frame line belongs to its value cell style, not to
				// the model itself.
				GraphMatrixAxisModel matrixModel = (GraphMatrixAxisModel)((BaseGraphMatrixAxisModelTag) getParent()).getWrappedObject();
				if(null != matrixModel){
					// getValueCellStyle() is called without a null check. A null result throws
					// here and is rethrown as a JspException.
					this.setWrappedObject(matrixModel.getValueCellStyle().getFrameLineStyle());
				}
			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.GraphStyleTag){
	               com.ralnoro.graphics.components.GraphStyle container = (GraphStyle)((GraphStyleTag) getParent()).getWrappedObject();
	               if(null!= container)
	             	 this.setWrappedObject(container.getFrameLineStyle());
			}
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
        // The superclass applies the attributes to whichever line style was chosen above.
        return super.doStartTag();
    }
   
    /**
     *  end of tag called from the JSP engine
     *  @return int  (such as) EVAL_PAGE
     *  @exception JspException It would occur (such as) when the method failed
     */
    public int doEndTag() throws javax.servlet.jsp.JspException{
        // getParent() is called outside the try block, so only the write-back below is wrapped as
        // a JspException.
        Object parent = getParent();
        try{ 
		 if(parent != null){
			// The branches match doStartTag exactly, so the line style returns to the same owner
			// it was read from.
			if(parent instanceof com.ralnoro.taglib.graphics.components.BaseLegendModelTag){
				LegendModel legendModel = (LegendModel)((BaseLegendModelTag) getParent()).getWrappedObject();
				if(null != legendModel){
					legendModel.setFrameLineStyle((LineStyle)getWrappedObject());
				}

			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphModelTag){
				GraphModel graphModel = (GraphModel)((BaseGraphModelTag) getParent()).getWrappedObject();
				if(null != graphModel){
					graphModel.setFrameLineStyle((LineStyle)getWrappedObject());
				}

			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.BaseGraphMatrixAxisModelTag){
				GraphMatrixAxisModel matrixModel = (GraphMatrixAxisModel)((BaseGraphMatrixAxisModelTag) getParent()).getWrappedObject();
				if(null != matrixModel){
					// The line style is written into the value cell style of the matrix axis
					// model, the same place it was read from.
					matrixModel.getValueCellStyle().setFrameLineStyle((LineStyle)getWrappedObject());
				}
			}
			else if(parent instanceof com.ralnoro.taglib.graphics.components.GraphStyleTag){          
	              com.ralnoro.graphics.components.GraphStyle container = (GraphStyle)((GraphStyleTag) getParent()).getWrappedObject();
	              if(null!= container)
	             	 container.setFrameLineStyle((LineStyle)getWrappedObject());
			}
		 }
		 // The page always continues, even when no parent type matched.
		 return Tag.EVAL_PAGE;
		 
	   }catch (Exception e){
		 throw new javax.servlet.jsp.JspException(e.toString());
	   }
	}
}
