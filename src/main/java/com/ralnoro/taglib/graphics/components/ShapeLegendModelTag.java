package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation for the
 * &lt;shapeLegendModel&gt; tag. This tag wraps the shape legend model
 * (a LegendModel) of the parent tag and sets it back on the parent at
 * the end tag. This tag can be nested within a 
 * &lt;scatterPlotModel&gt; tag.</p>
 * 
 */
@SASScope("DEFAULT")
public class ShapeLegendModelTag extends BaseLegendModelTag {

  /**
   * Constructs a new ShapeLegendModelTag object
   */
  public ShapeLegendModelTag() {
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
    // Only a scatterPlotModel parent supplies a shape legend model; under any other parent nothing
    // is wrapped.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof ScatterPlotModelTag) {
          ScatterPlotModel scatterPlotModel = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
          
          // A scatterPlotModel tag whose model is still null leaves this tag's wrapped object
          // unchanged.
          if(scatterPlotModel != null)
            setWrappedObject(scatterPlotModel.getShapeLegendModel());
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
    // The legend model wrapped at the start tag, with any changes made by nested tags, is stored
    // back on the scatter plot model.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof ScatterPlotModelTag) {
          ScatterPlotModel scatterPlotModel = (ScatterPlotModel)((ScatterPlotModelTag)parent).getWrappedObject();
          
          if(scatterPlotModel != null)
            scatterPlotModel.setShapeLegendModel((com.ralnoro.graphics.components.LegendModel)getWrappedObject());
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }

    return Tag.EVAL_PAGE;
  }
}
