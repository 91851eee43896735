package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation for the &lt;subgroupLabelModel&gt;
 * tag. This tag wraps the subgroup label model (a PieChartSubgroupModel) of the
 * parent &lt;pieChartModel&gt; tag and sets it back on the parent at the end tag.
 * This tag can be nested inside a &lt;pieChartModel&gt; tag.</p>
 * 
 */
@SASScope("DEFAULT")
public class SubgroupLabelModelTag extends BasePieChartSubgroupModelTag {

  /**
   * Constructs a new SubgroupLabelModelTag object
   */
  public SubgroupLabelModelTag() {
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
    // The pie chart's subgroup label model is wrapped before super.doStartTag(), so this tag's
    // attributes edit it in place.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        // Only a pieChartModel parent is recognised; under any other parent nothing is wrapped.
        if(parent instanceof PieChartModelTag) {
          PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
          
          // A pie chart model tag with no model yet leaves the wrapped object unchanged.
          if(pieChartModel != null)
            setWrappedObject(pieChartModel.getSubgroupLabelModel());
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
    // The wrapped subgroup label model is stored back on the pie chart model, so edits from nested
    // tags take effect.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof PieChartModelTag) {
          PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
          
          if(pieChartModel != null)
            pieChartModel.setSubgroupLabelModel((com.ralnoro.graphics.components.piechart.PieChartSubgroupModel)getWrappedObject());
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }

    return Tag.EVAL_PAGE;
  }
}
