package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation of the &lt;shadowStyle&gt; 
 * tag. This tag wraps the ShadowStyle of the parent tag and sets it back
 * on the parent at the end tag. This tag can be nested within a legend
 * model tag and &lt;textStyle&gt;.</p>
 * 
 */
@SASScope("DEFAULT")
public class ShadowStyleTag extends BaseShadowStyleTag {

  /**
   * Constructs a new ShadowStyleTag object
   */
  public ShadowStyleTag() {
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
    // The shadow style comes from a legend model or a text style parent, and is wrapped before
    // super.doStartTag() applies this tag's attributes.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        // The legend model check comes first; the two parent kinds are exclusive, so at most one
        // source is used.
        if(parent instanceof BaseLegendModelTag) {
          LegendModel legendModel = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
          
          // A parent with no wrapped object yet leaves this tag's wrapped object unchanged.
          if(legendModel != null)
            setWrappedObject(legendModel.getShadowStyle());
        } else
        if(parent instanceof TextStyleTag) {
          TextStyle textStyle = (TextStyle)((TextStyleTag)parent).getWrappedObject();
          
          if(textStyle != null)
            setWrappedObject(textStyle.getShadowStyle());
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
    // The shadow style is set back on the same kind of parent it was taken from in doStartTag().
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof BaseLegendModelTag) {
          LegendModel legendModel = (LegendModel)((BaseLegendModelTag)parent).getWrappedObject();
          
          if(legendModel != null)
            legendModel.setShadowStyle((com.ralnoro.graphics.components.ShadowStyle)getWrappedObject());
        } else
        if(parent instanceof TextStyleTag) {
          TextStyle textStyle = (TextStyle)((TextStyleTag)parent).getWrappedObject();
          
          if(textStyle != null)
            textStyle.setShadowStyle((com.ralnoro.graphics.components.ShadowStyle)getWrappedObject());
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }

    return Tag.EVAL_PAGE;
  }
}
