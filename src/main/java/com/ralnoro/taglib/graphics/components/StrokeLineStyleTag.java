package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.StrokeLineStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>This class provides the implementation of the &lt;strokeLineStyle&gt;
 * tag. Nested within a reference line model tag, it wraps the line style
 * of the reference line model and sets it back at the end tag. Nested
 * within a data element styles tag, it appends its StrokeLineStyle to the
 * line styles of the parent.</p>
 * 
 */
@SASScope("DEFAULT")
public class StrokeLineStyleTag extends BaseStrokeLineStyleTag {

  /**
   * Constructs a new StrokeLineStyleTag object
   */
  public StrokeLineStyleTag() {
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
    // Under a reference line model tag, its existing line style is wrapped so that attributes edit
    // it in place.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof BaseReferenceLineModelTag) {
          ReferenceLineModel referenceLineModel = (ReferenceLineModel)((BaseReferenceLineModelTag)parent).getWrappedObject();
          
          if(referenceLineModel != null)
            setWrappedObject(referenceLineModel.getLineStyle());
        } else
        if(parent instanceof BaseDataElementStylesTag) {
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
    // Under a reference line model the style is set back; under data element styles it is added to
    // the parent's line style array.
    try {
      Object parent = getParent();
      
      if(parent != null) {
        if(parent instanceof BaseReferenceLineModelTag) {
          ReferenceLineModel referenceLineModel = (ReferenceLineModel)((BaseReferenceLineModelTag)parent).getWrappedObject();
          
          if(referenceLineModel != null)
            referenceLineModel.setLineStyle((com.ralnoro.graphics.components.StrokeLineStyle)getWrappedObject());
        } else
        if(parent instanceof BaseDataElementStylesTag) {
          DataElementStyles dataElementStyles = (DataElementStyles)((BaseDataElementStylesTag)parent).getWrappedObject();
          // The parent's flag records whether any nested stroke style has already replaced the
          // default line styles.
          boolean lineStylesChanged = ((BaseDataElementStylesTag)parent).isLineStylesChanged();
          
          StrokeLineStyle[] lineStyles = dataElementStyles.getLineStyles();
            
          // The first nested style replaces the defaults; later ones are appended
          if(!lineStylesChanged) {
            ((BaseDataElementStylesTag)parent).setLineStylesChanged(true);

            // The first nested style starts a one-element array, which discards the defaults.
            lineStyles = new StrokeLineStyle[1];
          } else {
            StrokeLineStyle[] tempLineStyles = lineStyles;
            // Later styles grow the array by one, copying the earlier entries. For example, 2
            // existing styles give an array of length 3, with the new style at index 2.
            lineStyles = new StrokeLineStyle[lineStyles.length + 1];
            System.arraycopy(tempLineStyles, 0, lineStyles, 0, tempLineStyles.length);
          }
          
          // The new style always goes in the last slot, so styles keep their page order.
          lineStyles[lineStyles.length - 1] = (StrokeLineStyle)getWrappedObject();

          dataElementStyles.setLineStyles(lineStyles);
        }
      }
    } catch (Exception e) {
      throw new JspException(e.toString());
    }

    return Tag.EVAL_PAGE;
  }
}
