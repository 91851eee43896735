/*
 * Builds a row renderer, DefaultTableRowRenderer unless another class is named, and on close
 * installs it as the column-header row renderer of the table that the grandparent TableViewTag
 * wraps.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

public class ColumnHeaderRowTag extends BaseRowTag {
  
  public int doStartTag() throws JspException {
    if(getWrappedClassName() == null) {
      setWrappedClassName(DefaultTableRowRenderer.class.getName());
    }
    
    try {
      return super.doStartTag();
    }
    catch(Exception ex) {
      throw new JspException(ex.toString());
    }
  }
  
  public int doEndTag() throws JspException {
    // The grandparent must be a TableViewTag, and any other class named for the renderer must
    // extend DefaultTableRowRenderer, or these casts fail.
    TableView tv = (TableView)((TableViewTag)getParent().getParent()).getWrappedObject();
    tv.getRowModel().setColumnHeaderRowRenderer((DefaultTableRowRenderer)getWrappedObject());    
    return super.doEndTag();
  }
}
