/*
 * Binds a nested model tag to the chart wrapped by its direct parent, an AreaBarChartTag holding
 * an AreaBarChart. Start copies the chart's graph model into this tag's wrapped object before the
 * base start step runs. End casts the tag's wrapped object to AreaBarChartModel and stores it back
 * on the chart with setGraphModel. Under any other parent, or when the parent wraps null, neither
 * step touches a chart.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.AreaBarChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AreaBarChartTag;

import javax.servlet.jsp.JspException;

/**
 * 
 * @sasdoc NOINHERITDOC PUBLIC tll.rt +AppCreation +ApplicationDeveloper +WebAppFunc Children ServletScope GraphicsComp
 */
@SASScope
public class AreaBarChartModelTag extends BaseAreaBarChartModelTag {
 


    /* (non-Javadoc)
     * @see com.ralnoro.taglib.BaseTag#doStartTag()
     */
    public int doStartTag() throws JspException
    {
        try
        {
            // take the model from the enclosing chart
            Object pnt = getParent();
            if ( pnt != null )
            {
                if ( pnt instanceof AreaBarChartTag )
                {
                    AreaBarChart obj = (AreaBarChart) ((AreaBarChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getGraphModel() );
                }
            }
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
        
        // This call sits outside the try, so exceptions from the base start step are not
        // rewrapped.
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
                if ( pnt instanceof AreaBarChartTag )
                {
                    AreaBarChart obj = (AreaBarChart) ((AreaBarChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )                    
                        obj.setGraphModel( (AreaBarChartModel)getWrappedObject() );
                }
            }
        

            // Returns EVAL_PAGE directly, without calling the base end step, so the rest of the
            // page is processed.
            return EVAL_PAGE;
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
    }


}
