/*
 * Exposes the row axis model of an enclosing graph model tag to nested tags and writes it back
 * when the tag closes. doStartTag finds the parent tag, and if it is one of eight graph model tag
 * types with a non-null wrapped model, it makes that model's row axis model this tag's wrapped
 * object before the base start logic runs. Nested tags then act on that wrapped object. doEndTag
 * reads the same parent again and passes whatever this tag wraps at that point to the model's
 * setRowAxisModel, so the start tag must run first. Any exception along the way becomes a
 * JspException.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation for the &lt;rowAxisModel&gt;
 * tag. This tag wraps the row axis model (a GraphMatrixAxisModel) of the
 * parent graph model and sets it back on the parent at the end tag.
 * This tag can be nested within &lt;barChartModel&gt;, &lt;barLineChartModel&gt;,
 * &lt;lineChartModel&gt;, &lt;pieChartModel&gt;, &lt;scatterPlotModel&gt;,
 * &lt;linePlotModel&gt;, &lt;radarChartModel&gt; and &lt;waterfallChartModel&gt;.</p>
 * 
 */
@SASScope("DEFAULT")
public class RowAxisModelTag extends BaseGraphMatrixAxisModelTag {

  /**
   * Constructs a new RowAxisModelTag object
   */
  public RowAxisModelTag() {
    super();
  }

  /**
   * Defines the actions to perform when the start tag is encountered
   * 
   * @return An integer for processing the tag body
   * 
   * @throws JspException if an error occurs in the JSP processing
   */
  @Override
  public int doStartTag() throws JspException  {
    // The casts below throw ClassCastException if a parent wraps a model of another type, and the
    // catch turns that into a JspException.
    try {
      Object parent = getParent();
      
      // With no enclosing tag, nothing is wrapped here and the base class sees whatever was
      // already set.
      if(parent != null) {
        // These checks are separate ifs, not else-ifs, so a parent matching more than one base
        // type is handled by each in turn and the last match wins.
        if(parent instanceof BaseBarChartModelTag) {
          BarChartModel graphModel = (BarChartModel)((BaseBarChartModelTag)parent).getWrappedObject();
          
          // A parent tag with no model yet leaves this tag's wrapped object unchanged rather than
          // failing.
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
        
        // Each remaining branch repeats the same steps for another model type, and each of those
        // types has its own getRowAxisModel.
        if(parent instanceof BaseBarLineChartModelTag) {
          BarLineChartModel graphModel = (BarLineChartModel)((BaseBarLineChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
        
        if(parent instanceof BaseLineChartModelTag) {
          LineChartModel graphModel = (LineChartModel)((BaseLineChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
        
        if(parent instanceof BasePieChartModelTag) {
          PieChartModel graphModel = (PieChartModel)((BasePieChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
        
        if(parent instanceof BaseScatterPlotModelTag) {
          ScatterPlotModel graphModel = (ScatterPlotModel)((BaseScatterPlotModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
        
        if(parent instanceof BaseLinePlotModelTag) {
          LinePlotModel graphModel = (LinePlotModel)((BaseLinePlotModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
        
        if(parent instanceof BaseRadarChartModelTag) {
          RadarChartModel graphModel = (RadarChartModel)((BaseRadarChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
        
        if(parent instanceof BaseWaterfallChartModelTag) {
          WaterfallChartModel graphModel = (WaterfallChartModel)((BaseWaterfallChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            setWrappedObject(graphModel.getRowAxisModel());
        }
      }
    } catch (Exception e) {
      // Only the exception's toString text is kept as the JspException message, for example
      // "java.lang.ClassCastException: ..." when a parent wraps an unexpected type.
      throw new JspException(e.toString());
    }
    
    // The base start tag runs after the wrapped object is set, so its return value controls body
    // processing for the parent's axis model.
    return super.doStartTag();
  }

  /**
   * Defines the actions to perform when the end tag is encountered
   * 
   * @return An integer value used for processing the rest of the JSP page
   * 
   * @throws JspException if an error occurs in the JSP processing
   */
  @Override
  public int doEndTag() throws JspException {
    // The parent is looked up again instead of being stored, so the write-back goes to whatever
    // model the parent wraps when the tag closes.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        // The branches mirror doStartTag, so an axis model read from a given parent type is
        // written back to the same type.
        if(parent instanceof BaseBarChartModelTag) {
          BarChartModel graphModel = (BarChartModel)((BaseBarChartModelTag)parent).getWrappedObject();
          
          // The wrapped object is cast to GraphMatrixAxisModel, and a null wrapped object is
          // passed to the setter as it is.
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
        
        if(parent instanceof BaseBarLineChartModelTag) {
          BarLineChartModel graphModel = (BarLineChartModel)((BaseBarLineChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
        
        if(parent instanceof BaseLineChartModelTag) {
          LineChartModel graphModel = (LineChartModel)((BaseLineChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
        
        if(parent instanceof BasePieChartModelTag) {
          PieChartModel graphModel = (PieChartModel)((BasePieChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
        
        if(parent instanceof BaseScatterPlotModelTag) {
          ScatterPlotModel graphModel = (ScatterPlotModel)((BaseScatterPlotModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
        
        if(parent instanceof BaseLinePlotModelTag) {
          LinePlotModel graphModel = (LinePlotModel)((BaseLinePlotModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
        
        if(parent instanceof BaseRadarChartModelTag) {
          RadarChartModel graphModel = (RadarChartModel)((BaseRadarChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
        
        if(parent instanceof BaseWaterfallChartModelTag) {
          WaterfallChartModel graphModel = (WaterfallChartModel)((BaseWaterfallChartModelTag)parent).getWrappedObject();
          
          if(graphModel != null)
            graphModel.setRowAxisModel((com.ralnoro.graphics.components.GraphMatrixAxisModel)getWrappedObject());
        }
      }
    } catch (Exception e) {
      // This wraps failures the same way doStartTag does, including a ClassCastException if the
      // wrapped object is not a GraphMatrixAxisModel.
      throw new JspException(e.toString());
    }

    // EVAL_PAGE lets the rest of the page continue whether or not any parent matched.
    return Tag.EVAL_PAGE;
  }
}
