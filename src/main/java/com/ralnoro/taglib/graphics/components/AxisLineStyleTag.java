/*
 * Shares an axis line style between this tag and its direct parent, which may be an axis model tag
 * or a graph style tag. At start the parent's wrapped object is asked for its axis line style,
 * which becomes this tag's wrapped object before the base start step runs. At end the tag's
 * wrapped object is cast to StrokeLineStyle and set back on the same parent. A parent of any other
 * kind, or one wrapping null, leaves both steps without effect.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;

/**
 * 
 * @sasdoc NOINHERITDOC PUBLIC tll.rt +AppCreation +ApplicationDeveloper +WebAppFunc Children ServletScope GraphicsComp BasedOnData
 */
@SASScope("DEFAULT")
public class AxisLineStyleTag extends BaseStrokeLineStyleTag {

    /* (non-Javadoc)
     * @see com.ralnoro.taglib.BaseTag#doStartTag()
     */
    public int doStartTag() throws JspException
    {
        try
        {
            // take the line style from the enclosing tag
            Object pnt = getParent();
            if ( pnt != null )
            {
                if ( pnt instanceof BaseAxisModelTag )
                {
                    // Any exception here, such as a ClassCastException when the parent wraps
                    // something other than an AxisModel, is reported as a JspException carrying
                    // only its toString text.
                    AxisModel obj = (AxisModel) ((BaseAxisModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisLineStyle() );
                }
                else if ( pnt instanceof BaseGraphStyleTag )
                {
                    GraphStyle obj = (GraphStyle) ((BaseGraphStyleTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisLineStyle() );
                }
            }
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
        
        // This call sits outside the try, so its exceptions are not rewrapped.
        return super.doStartTag();
    }
    
    
    /* (non-Javadoc)
     * @see com.ralnoro.taglib.BaseTag#doEndTag()
     */
    public int doEndTag() throws JspException
    {
        try
        {
            // set values from this tag
            Object pnt = getParent();
            if ( pnt != null )
            {
                if (pnt instanceof BaseAxisModelTag)
                {
                	AxisModel obj = (AxisModel) ((BaseAxisModelTag)pnt).getWrappedObject();
                
                    // A null wrapped object from this tag is passed on as is, since casting null
                    // to StrokeLineStyle succeeds.
                    if ( obj != null )
                        obj.setAxisLineStyle( (StrokeLineStyle) getWrappedObject() );
                }
                else if (pnt instanceof BaseGraphStyleTag)
                {
                	GraphStyle obj = (GraphStyle) ((BaseGraphStyleTag)pnt).getWrappedObject();
                    
                    if ( obj != null )
                        obj.setAxisLineStyle( (StrokeLineStyle) getWrappedObject() );
                }
            }
        

            return EVAL_PAGE;
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
    }


}
