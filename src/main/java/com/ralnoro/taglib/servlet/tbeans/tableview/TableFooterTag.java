package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.LabelTag;
import com.ralnoro.taglib.servlet.tbeans.olaptableview.OLAPTableViewCompositeTag;

import javax.servlet.jsp.JspException;

/**
 * A label tag that becomes a table footer; its composite key depends on which composite tag
 * encloses it.
 */
public class TableFooterTag extends LabelTag {

  /**
   * This method overrides the <code>doStartTag()</code> method from the base class
   * and sets the composite component key based on the type of parent tag. If no parent
   * tag is present or a valid parent tag is not found no composite component key is set.
   * 
   * @return  the result of the super classes processing.
   * @exception  JspException thrown when the tag is invalid.
   */
  public int doStartTag() throws JspException {
    
    if (getWrappedClassName() == null) {
      Object parentTag = getParent();
      if (parentTag != null) {
        if (parentTag instanceof TableViewCompositeTag) {
          setCompositeComponentKey("TABLEVIEW_FOOTER");
          // The composite is fetched here but is not used.
          TableViewComposite tvc = (TableViewComposite)((TableViewCompositeTag)parentTag).getWrappedObject();
        }
        else if (parentTag instanceof OLAPTableViewCompositeTag) {
          setCompositeComponentKey("OLAPTABLEVIEW_FOOTER");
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
