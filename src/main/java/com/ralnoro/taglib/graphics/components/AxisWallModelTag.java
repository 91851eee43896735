/*
 * Links an axis wall model tag to the chart model wrapped by its direct parent, which may be one
 * of seven chart model tag kinds that take part. At start the matching parent's model is asked for
 * its axis wall model, which becomes this tag's wrapped object before the base start step runs. At
 * end the wrapped object, cast to AxisWallModel, is handed back with setAxisWallModel. Each kind
 * has its own branch that casts to its concrete model type. Start and end test the parents in the
 * same order, so a parent that matches a branch on one step matches the same branch on the other.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;

/**
 * 
 * @sasdoc NOINHERITDOC PUBLIC tll.rt +AppCreation +ApplicationDeveloper +WebAppFunc Children ServletScope GraphicsComp BasedOnData
 */
@SASScope("DEFAULT")
public class AxisWallModelTag extends BaseAxisWallModelTag {
    

	/* (non-Javadoc)
     * @see com.ralnoro.taglib.BaseTag#doStartTag()
     */
    public int doStartTag() throws JspException
    {
        try
        {
            // take the axis wall model from the enclosing chart model
            Object pnt = getParent();
            if ( pnt != null )
            {
                // The else-if chain stops at the first matching tag type, so only one parent model
                // is read.
                if ( pnt instanceof BarChartModelTag )
                {
                    BarChartModel obj = (BarChartModel) ((BarChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisWallModel() );
                }
                else if ( pnt instanceof BarLineChartModelTag )
                {
                    BarLineChartModel obj = (BarLineChartModel) ((BarLineChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisWallModel() );
                }
                else if ( pnt instanceof LineChartModelTag )
                {
                    LineChartModel obj = (LineChartModel) ((LineChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisWallModel() );
                }
                else if ( pnt instanceof RadarChartModelTag )
                {
                    // radar chart models are left untouched
                }
                else if ( pnt instanceof LinePlotModelTag )
                {
                    LinePlotModel obj = (LinePlotModel) ((LinePlotModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisWallModel() );
                }
                else if ( pnt instanceof ScatterPlotModelTag )
                {
                    ScatterPlotModel obj = (ScatterPlotModel) ((ScatterPlotModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisWallModel() );
                }
                else if ( pnt instanceof WaterfallChartModelTag )
                {
                    // For example, when the parent is a WaterfallChartModelTag wrapping a
                    // WaterfallChartModel, the first six tests fail and this seventh one copies
                    // that model's axis wall model into this tag.
                    WaterfallChartModel obj = (WaterfallChartModel) ((WaterfallChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisWallModel() );
                }
                else if ( pnt instanceof AreaBarChartModelTag )
                {
                    // A parent matching none of these tags leaves this tag's wrapped object as it
                    // was before the start step.
                    AreaBarChartModel obj = (AreaBarChartModel) ((AreaBarChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        setWrappedObject( obj.getAxisWallModel() );
                }
            }
        }
        catch ( Exception e )
        {
            throw new JspException( e.toString() );
        }
        
        // This call runs outside the try, so exceptions from the base start step reach the caller
        // unwrapped, while those from the lookups above arrive as a JspException carrying only the
        // toString text.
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
                // The write-back repeats the start step's tests in the same order, so the wrapped
                // object goes to whatever model the same parent wraps at the end of the tag.
                if (pnt instanceof BarChartModelTag)
                {
                    BarChartModel obj = (BarChartModel) ((BarChartModelTag)pnt).getWrappedObject();
                
                    // If this tag's wrapped object is not an AxisWallModel the cast throws and the
                    // catch below turns that into a JspException; a null wrapped object is passed
                    // through.
                    if ( obj != null )
                        obj.setAxisWallModel( (AxisWallModel) getWrappedObject() );
                }
                else if ( pnt instanceof BarLineChartModelTag )
                {
                    BarLineChartModel obj = (BarLineChartModel) ((BarLineChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setAxisWallModel( (AxisWallModel) getWrappedObject() );
                }
                else if ( pnt instanceof LineChartModelTag )
                {
                    LineChartModel obj = (LineChartModel) ((LineChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setAxisWallModel( (AxisWallModel) getWrappedObject() );
                }
                else if ( pnt instanceof RadarChartModelTag )
                {
                    // radar chart models are left untouched
                }
                else if ( pnt instanceof LinePlotModelTag )
                {
                    LinePlotModel obj = (LinePlotModel) ((LinePlotModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setAxisWallModel( (AxisWallModel) getWrappedObject() );
                }
                else if ( pnt instanceof ScatterPlotModelTag )
                {
                    ScatterPlotModel obj = (ScatterPlotModel) ((ScatterPlotModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setAxisWallModel( (AxisWallModel) getWrappedObject() );
                }
                else if ( pnt instanceof WaterfallChartModelTag )
                {
                    WaterfallChartModel obj = (WaterfallChartModel) ((WaterfallChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setAxisWallModel( (AxisWallModel) getWrappedObject() );
                }
                else if ( pnt instanceof AreaBarChartModelTag )
                {
                    AreaBarChartModel obj = (AreaBarChartModel) ((AreaBarChartModelTag)pnt).getWrappedObject();
                
                    if ( obj != null )
                        obj.setAxisWallModel( (AxisWallModel) getWrappedObject() );
                }
            }
        
            // Returned directly, without a call to the base end step, so the rest of the page is
            // evaluated.
            return EVAL_PAGE;
        }
        catch ( Exception e )
        {
            // Catches every exception from the casts and setters above, including runtime ones.
            throw new JspException( e.toString() );
        }
    }
}
