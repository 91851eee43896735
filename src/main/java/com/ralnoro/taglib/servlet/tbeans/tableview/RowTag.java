package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

/**
 * Applies a row renderer to a range of rows; -1 as the end row means through the last row.
 */
public class RowTag extends BaseRowTag {
  /**
   * The start index reference
   */
  private Integer startRow;
  /**
   * The end index reference
   */
  private Integer endRow;
  
  private Integer repeatRowFactor;

  // Initialize the attributes to null
  protected void initialize(boolean complete) {
    // This call cleans up the wrapped object
    super.initialize(complete);
    
    // Clean up the attributes
    if(complete) {
      startRow = null;
      endRow = null;
      repeatRowFactor = null;
    }
  }  
  
  /**
   * Sets the starting row identifier for this RowTag
   * @param row - a starting row for the RowTag
   */
  public void setStartRow(int row) {
    this.startRow = new Integer(row);
  }
  
  public int getStartRow() {
    if(startRow != null) {
      return startRow.intValue();
    }
    return -1; // Default   
  }
  
  /**
   * Sets the ending row reference  for this RowTag
   * @param row - an ending row reference for this RowTag
   */
  public void setEndRow(int row) {
    this.endRow = new Integer(row);
  }
  
  public int getEndRow() {
    if(endRow != null) {
      return endRow.intValue();
    }
    return -1; // Default   
  }
  
  public void setRepeatRowFactor(int repeatRow) {
    repeatRowFactor = new Integer(repeatRow);
  }
  
  public int getRepeatRowFactor() {
    if(repeatRowFactor != null) {
      return repeatRowFactor.intValue();
    }
    return 1;
  }
  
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
    TableView tv = (TableView)((TableViewTag)getParent().getParent()).getWrappedObject();
    
    int sr;
    int er;
    
    // With no start row the renderer covers every row, starting from row 1.
    if(startRow == null) {
      sr = 1; // all rows
      er = -1;
    }
    else {
      sr = getStartRow();
      
      // A start row alone targets that single row, unless a repeat factor is given, in which case
      // it runs to the end.
      if(endRow == null) {
        if(repeatRowFactor == null) {
          // Apply the row renderer to the start row only  
          er = sr;
        }
        else {
          // Apply the content to the rest of the rows
          er = -1;
        }
      }
      else {
        er = getEndRow();
      }
    }
    
    // The repeat factor defaults to 1 when it is not set.
    tv.setRowRenderer(sr, er, getRepeatRowFactor(), (DefaultTableRowRenderer)getWrappedObject());    
    return super.doEndTag();
  }
}
