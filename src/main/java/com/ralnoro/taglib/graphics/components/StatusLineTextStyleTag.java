package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.tilechart.TileChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation for the
 * &lt;statusLineTextStyle&gt; tag. This tag wraps the status line TextStyle
 * of the parent tag and sets it back on the parent at the end tag. This tag
 * can be nested inside a &lt;tileChartModel&gt; tag.</p>
 * 
 */
@SASScope("DEFAULT")
public class StatusLineTextStyleTag extends BaseTextStyleTag {

  /**
   * Constructs a new StatusLineTextStyleTag object
   */
  public StatusLineTextStyleTag() {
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
    // The tile chart's status line text style is wrapped before super.doStartTag(), so this tag's
    // attributes edit it in place.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        // The test is for TileChartModelTag, and the value is then read through the
        // BaseTileChartModelTag type.
        if(parent instanceof TileChartModelTag) {
          TileChartModel tileChart = (TileChartModel)((BaseTileChartModelTag)parent).getWrappedObject();
          
          if(tileChart != null)
            setWrappedObject(tileChart.getStatusLineTextStyle());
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
    // The end tag accepts any BaseTileChartModelTag parent when storing the text style back.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof BaseTileChartModelTag) {
          TileChartModel tileChartModel = (TileChartModel)((BaseTileChartModelTag)parent).getWrappedObject();

          if(tileChartModel != null)
            tileChartModel.setStatusLineTextStyle((com.ralnoro.graphics.components.TextStyle)getWrappedObject());
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }

    return Tag.EVAL_PAGE;
  }
}
