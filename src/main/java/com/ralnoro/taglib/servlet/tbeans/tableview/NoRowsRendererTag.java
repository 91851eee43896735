/*
 * Reuses the table's own default no-rows renderer rather than creating one, so this tag's label
 * attributes change that shared renderer in place.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.CellContentsNoRowsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

public class NoRowsRendererTag extends CellContentsLabelRendererTag {
 
  CellContentsNoRowsRenderer renderer;
  TableView table;

  public NoRowsRendererTag() {    
  }

  public int doStartTag() throws JspException { 
    table = (TableView)((TableViewTag)getParent().getParent()).getWrappedObject();
    renderer = table.getDefaultNoRowsRenderer();
    setWrappedObject(renderer);
    // Attributes are applied here because the body is skipped, so they must land before doEndTag,
    // which does nothing more.
    applyAttributes();
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    return EVAL_PAGE;
  }

}
