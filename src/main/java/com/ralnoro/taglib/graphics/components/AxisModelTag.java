/*
 * Connects an axis model tag to the radar chart model wrapped by its direct parent, a
 * BaseRadarChartModelTag. The start step takes the radar model's axis model as this tag's wrapped
 * object, then runs the base start step. The end step casts the wrapped object to AxisModel and
 * stores it with setAxisModel. Under any other parent, or when the parent wraps null, neither step
 * touches a model.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;

import javax.servlet.jsp.JspException;

/**
 * 
 * @sasdoc NOINHERITDOC PUBLIC tll.rt +AppCreation +ApplicationDeveloper +WebAppFunc Children ServletScope GraphicsComp BasedOnData
 */
@SASScope("DEFAULT")
public class AxisModelTag extends BaseAxisModelTag {

    /* (non-Javadoc)
     * @see com.ralnoro.taglib.BaseTag#doStartTag()
     */
    public int doStartTag() throws JspException
    {
        try
        {
            // take the axis model from the enclosing radar chart model
            Object pnt = getParent();
            if ( pnt != null )
            {
                if ( pnt instanceof BaseRadarChartModelTag )
                {
                    // The parent's wrapped object must be a RadarChartModel; otherwise the cast
                    // throws and the catch below reports it as a JspException.
                    RadarChartModel obj = (RadarChartModel) ((BaseRadarChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisModel() );
                }
            }
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
        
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
                if (pnt instanceof BaseRadarChartModelTag)
                {
                	RadarChartModel obj = (RadarChartModel) ((BaseRadarChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setAxisModel( (AxisModel) getWrappedObject() );
                }
            }
        

            // EVAL_PAGE lets the page continue after the tag.
            return EVAL_PAGE;
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
    }
}
