/*
 * Ties a bar line chart model tag to the chart wrapped by its direct parent, a BarLineChartTag
 * holding a BarLineChart or an OLAPBarLineChartTag holding an OLAPBarLineChart. The start step
 * makes the chart's graph model this tag's wrapped object and then runs the base start step. The
 * end step casts the wrapped object to BarLineChartModel and stores it on the same chart with
 * setGraphModel. Any other parent, or a parent wrapping null, leaves both steps without effect.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.BarLineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.BarLineChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPBarLineChartTag;

import javax.servlet.jsp.JspException;

/**
 * 
 * @sasdoc NOINHERITDOC PUBLIC tll.rt +AppCreation +ApplicationDeveloper +WebAppFunc Children ServletScope GraphicsComp
 */
@SASScope("DEFAULT")
public class BarLineChartModelTag extends BaseBarLineChartModelTag {
    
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
                // Only the direct parent is examined; a chart tag further out is not searched for.
                if ( pnt instanceof BarLineChartTag )
                {
                    BarLineChart obj = (BarLineChart) ((BarLineChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getGraphModel() );
                }
                else if ( pnt instanceof OLAPBarLineChartTag )
                {
                    OLAPBarLineChart obj = (OLAPBarLineChart) ((OLAPBarLineChartTag)pnt).getWrappedObject();
                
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
                if (pnt instanceof BarLineChartTag)
                {
                	BarLineChart obj = (BarLineChart) ((BarLineChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )                    
                        obj.setGraphModel( (BarLineChartModel)getWrappedObject() );
                }
                else if ( pnt instanceof OLAPBarLineChartTag )
                {
                    OLAPBarLineChart obj = (OLAPBarLineChart) ((OLAPBarLineChartTag)pnt).getWrappedObject();
                
                    // A wrapped object of another type makes the cast throw; the catch below
                    // reports it as a JspException with only the toString text, so the stack trace
                    // is not carried.
                    if ( obj != null )                    
                        obj.setGraphModel( (BarLineChartModel)getWrappedObject() );
                }
            }

            // EVAL_PAGE lets the page continue.
            return EVAL_PAGE;
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
    }



}
