/*
 * Ties a bar chart model tag to the chart wrapped by its direct parent, either a BarChartTag
 * holding a BarChart or an OLAPBarChartTag holding an OLAPBarChart. At start the chart's graph
 * model becomes this tag's wrapped object, after which the base start step runs. At end the
 * wrapped object, cast to BarChartModel, is stored on the same chart with setGraphModel. Both
 * chart kinds take the same model type, and any other parent is ignored on both steps.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.servlet.tbeans.graphics.html.BarChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.BarChartTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPBarChartTag;

import javax.servlet.jsp.JspException;

/**
 * 
 * @sasdoc NOINHERITDOC PUBLIC tll.rt +AppCreation +ApplicationDeveloper +WebAppFunc Children ServletScope GraphicsComp
 */
@SASScope("DEFAULT")
public class BarChartModelTag extends BaseBarChartModelTag {
    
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
                if ( pnt instanceof BarChartTag )
                {
                    BarChart obj = (BarChart) ((BarChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getGraphModel() );
                }
                else if ( pnt instanceof OLAPBarChartTag )
                {
                    // The OLAP chart is reached only when the parent is not a BarChartTag; each
                    // branch casts to its own chart class, and a mismatch is reported as a
                    // JspException through the catch below.
                    OLAPBarChart obj = (OLAPBarChart) ((OLAPBarChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getGraphModel() );
                }
            }
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
        
        // Kept outside the try so its own exceptions are not rewrapped.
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
                if (pnt instanceof BarChartTag)
                {
                	BarChart obj = (BarChart) ((BarChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )                    
                        obj.setGraphModel( (BarChartModel)getWrappedObject() );
                }
                else if ( pnt instanceof OLAPBarChartTag )
                {
                    OLAPBarChart obj = (OLAPBarChart) ((OLAPBarChartTag)pnt).getWrappedObject();
                
                    if ( obj != null )                    
                        obj.setGraphModel( (BarChartModel)getWrappedObject() );
                }
            }

            // Returns EVAL_PAGE without calling the base end step.
            return EVAL_PAGE;
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
    }
}
