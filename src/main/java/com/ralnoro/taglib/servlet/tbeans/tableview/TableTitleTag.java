package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.LabelTag;
import com.ralnoro.taglib.servlet.tbeans.olaptableview.OLAPTableViewCompositeTag;

import javax.servlet.jsp.JspException;

/**
 * A label tag that becomes a table title, keyed by the type of its enclosing composite.
 */
public class TableTitleTag extends LabelTag {

  /**
   * This method overrides the <code>doStartTag()</code> method from the base class
   * and sets the composite component key based on the type of parent tag. If no parent
   * tag is present or a valid parent tag is not found no composite component key is set.
   * 
   * @return  the result of the super classes processing.
   * @exception  JspException thrown when the tag is invalid.
   */
  public int doStartTag() throws JspException {
    // The key is only set when no wrapped class was given explicitly and the parent is a
    // recognized composite.
    if (getWrappedClassName() == null) {
      Object parentTag = getParent();
      if (parentTag != null) {
        if (parentTag instanceof TableViewCompositeTag) {
          setCompositeComponentKey("TABLEVIEW_TITLE");
        }
        else if (parentTag instanceof OLAPTableViewCompositeTag) {
          setCompositeComponentKey("OLAPTABLEVIEW_TITLE");
        }
      }
    }
	
    return super.doStartTag();
  }

  public int doEndTag() throws JspException {
    // Get the parent if present
    Object parent = getParent();
    
    // Check to see if this tag is nested or not
    if (parent != null &&
        (parent instanceof BaseActionCompositeTransformationBodyTag ||
           parent instanceof BaseCompositeTransformationBodyTag)
        ) {
      return EVAL_PAGE;
    }
    
    // If the tag is not nested call the base method
    return super.doEndTag();
  }
}
