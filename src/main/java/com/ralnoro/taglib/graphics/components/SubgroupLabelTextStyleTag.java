package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation of the &lt;subgroupLabelTextStyle&gt;
 * tag. At the end tag it sets its AdvancedTextStyle as the label text style of
 * the subgroup label model of the parent tag. This tag can be nested within
 * &lt;pieChartModel&gt;.</p>
 * 
 */
@SASScope("DEFAULT")
public class SubgroupLabelTextStyleTag extends BaseAdvancedTextStyleTag {

  /**
   * Constructs a new SubgroupLabelTextStyleTag object
   */
  public SubgroupLabelTextStyleTag() {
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
    // The wrapped object is taken from the pie chart's subgroup label model's label text style before
    // super.doStartTag().
    try {
      Object parent = getParent();

      if(parent != null) {
        if(parent instanceof PieChartModelTag) {
          PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
          
          if(pieChartModel != null)
            setWrappedObject(pieChartModel.getSubgroupLabelModel().getLabelTextStyle());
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
    // At the end tag the wrapped AdvancedTextStyle becomes the label text style of the pie chart's
    // current subgroup label model.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof PieChartModelTag) {
          PieChartModel pieChartModel = (PieChartModel)((PieChartModelTag)parent).getWrappedObject();
          
          // getSubgroupLabelModel() is called on each use; if it returns null, the resulting
          // exception is reported as a JspException.
          if(pieChartModel != null)
            pieChartModel.getSubgroupLabelModel().setLabelTextStyle((com.ralnoro.graphics.components.AdvancedTextStyle)getWrappedObject());
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }

    return Tag.EVAL_PAGE;
  }
}
