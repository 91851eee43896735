/*
 * Builds a row-header renderer, DefaultTableRowHeaderRenderer unless another class is named, and
 * on close hands it to the row model of the table wrapped by the grandparent TableViewTag.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowHeaderRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

public class RowHeaderRendererTag extends BaseCellRendererTag {
  
  public int doStartTag() throws JspException {
    if(getWrappedClassName() == null) {
      setWrappedClassName(DefaultTableRowHeaderRenderer.class.getName());
    }
    
    try {
      return super.doStartTag();
    }
    catch(Exception ex) {
      throw new JspException(ex.toString());
    }
  }
  
  public int doEndTag() throws JspException {
    // This tag must sit two levels below a TableViewTag, and a custom renderer class must extend
    // DefaultTableRowHeaderRenderer, or the casts here throw.
    TableView tv = (TableView)((TableViewTag)getParent().getParent()).getWrappedObject();
    DefaultTableRowHeaderRenderer renderer = (DefaultTableRowHeaderRenderer)getWrappedObject();
    tv.getRowModel().setRowHeaderRenderer(renderer);    
    return super.doEndTag();
  }
}
