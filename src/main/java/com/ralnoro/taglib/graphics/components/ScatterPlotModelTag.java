package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlot;
import com.ralnoro.taglib.servlet.tbeans.graphics.ScatterPlotTag;
import com.ralnoro.taglib.servlet.tbeans.olapgraphics.OLAPScatterPlotTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation of the &lt;scatterPlotModel&gt;
 * tag. This tag wraps the ScatterPlotModel of the parent
 * &lt;scatterPlot&gt; or &lt;OLAPScatterPlot&gt; tag and sets it back on
 * the parent at the end tag.</p>
 * 
 */
@SASScope("DEFAULT")
public class ScatterPlotModelTag extends BaseScatterPlotModelTag {

  /**
   * Constructs a new ScatterPlotModelTag object
   */
  public ScatterPlotModelTag() {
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
    // The graph model of the enclosing scatterPlot or OLAPScatterPlot is wrapped before
    // super.doStartTag(), so attributes on this tag change that existing model.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        // Only the two plot tags are recognised; under any other parent nothing is wrapped here.
        if(parent instanceof ScatterPlotTag) {
          ScatterPlot scatterPlot = (ScatterPlot)((ScatterPlotTag)parent).getWrappedObject();
          
          // A plot tag whose bean is not yet created leaves the wrapped object unchanged.
          if(scatterPlot != null)
            setWrappedObject(scatterPlot.getGraphModel());
        } else
        if(parent instanceof OLAPScatterPlotTag) {
          OLAPScatterPlot scatterPlot = (OLAPScatterPlot)((OLAPScatterPlotTag)parent).getWrappedObject();
          
          if(scatterPlot != null)
            setWrappedObject(scatterPlot.getGraphModel());
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }
    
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
    // At the end tag the wrapped model is stored back on the plot bean, so nested model tags see
    // their edits applied.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof ScatterPlotTag) {
          ScatterPlot scatterPlot = (ScatterPlot)((ScatterPlotTag)parent).getWrappedObject();
          
          if(scatterPlot != null)
            scatterPlot.setGraphModel((com.ralnoro.graphics.components.scatterplot.ScatterPlotModel)getWrappedObject());
        } else
        if(parent instanceof OLAPScatterPlotTag) {
          OLAPScatterPlot scatterPlot = (OLAPScatterPlot)((OLAPScatterPlotTag)parent).getWrappedObject();
          
          if(scatterPlot != null)
            scatterPlot.setGraphModel((com.ralnoro.graphics.components.scatterplot.ScatterPlotModel)getWrappedObject());
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }

    return Tag.EVAL_PAGE;
  }
}
