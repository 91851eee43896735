/*
 * Shares a background fill style between this tag and its direct parent, which may wrap a legend
 * model, a graph model or a graph style. Start reads getBackgroundFillStyle from the parent's
 * object into this tag's wrapped object and then runs the base start step. End casts the wrapped
 * object to FillStyle and passes it to setBackgroundFillStyle on the same parent object. The three
 * parent kinds are tested in the same order on both steps, and any other parent, or one wrapping
 * null, is left alone.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;

import javax.servlet.jsp.JspException;

/**
 * 
 * @sasdoc NOINHERITDOC PUBLIC tll.rt +AppCreation +ApplicationDeveloper +WebAppFunc Children ServletScope GraphicsComp
 */
@SASScope("DEFAULT")
public class BackgroundFillStyleTag extends BaseFillStyleTag
{
    /* (non-Javadoc)
     * @see com.ralnoro.taglib.BaseTag#doStartTag()
     */
    public int doStartTag() throws JspException
    {
        try
        {
        	//Initialize wrapped object
            Object pnt = getParent();
            if ( pnt != null )
            {
                // The legend model tag is tested first, so a parent that passed more than one of
                // these instanceof tests would be handled as a legend.
                if ( pnt instanceof BaseLegendModelTag )
                {
                    LegendModel obj = (LegendModel) ((BaseLegendModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getBackgroundFillStyle() );
                }
                else if ( pnt instanceof BaseGraphModelTag )
                {
                    GraphModel obj = (GraphModel) ((BaseGraphModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getBackgroundFillStyle() );
                }
                else if ( pnt instanceof BaseGraphStyleTag )
                {
                	GraphStyle obj = (GraphStyle) ((BaseGraphStyleTag)pnt).getWrappedObject();
                    
                    if ( obj != null )
                        setWrappedObject( obj.getBackgroundFillStyle() );
                }
            }
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
        
        // This call sits outside the try, so its exceptions are not rewrapped as the lookups' are.
        return super.doStartTag();
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.taglib.BaseTag#doEndTag()
     */
    public int doEndTag() throws JspException
    {
        try
        {
            //Set wrapped object to parent
            Object pnt = getParent();
            if ( pnt != null )
            {
                if ( pnt instanceof BaseLegendModelTag )
                {
                    LegendModel obj = (LegendModel) ((BaseLegendModelTag)pnt).getWrappedObject();
                
                    // Casting a null wrapped object to FillStyle succeeds, so null is handed to
                    // the setter; any other object that is not a FillStyle makes the cast throw.
                    if ( obj != null )
                        obj.setBackgroundFillStyle( (FillStyle) getWrappedObject() );
                }
                else if ( pnt instanceof BaseGraphModelTag )
                {
                    GraphModel obj = (GraphModel) ((BaseGraphModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setBackgroundFillStyle( (FillStyle) getWrappedObject() );
                }
                else if ( pnt instanceof BaseGraphStyleTag )
                {
                	GraphStyle obj = (GraphStyle) ((BaseGraphStyleTag)pnt).getWrappedObject();
                    
                    if ( obj != null )
                        obj.setBackgroundFillStyle( (FillStyle) getWrappedObject() );
                }
            }
        
            // EVAL_PAGE is returned directly, without the base end step.
            return EVAL_PAGE;
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
    }
}
