package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.jsp.JspException;

public class ColumnTag extends BaseBodyTag {
  /**
   * The model index
   */
  private Integer modelIndex; 
  
  /**
   * The column header value
   */
  private String headerValue;
  
  /**
   * Column hold information
   */
  private String hold;
  
  /**
   * Column sort information
   */
  private String sort;
  
  // Initialize the attributes to null
  protected void initialize(boolean complete) {
    // This call cleans up the wrapped object
    super.initialize(complete);
    
    // Clean up the attributes
    if(complete) {
      modelIndex = null;
      headerValue = null;
      hold = null;
      sort = null;
    }
  }

  /**
   * Sets the Wrapped column's model index
   * @param modelIndex - The model index
   */
  public void setModelIndex(int modelIndex) {
    this.modelIndex = new Integer(modelIndex);
  }
  
  public int getModelIndex() {
    if(modelIndex != null) {
      return modelIndex.intValue();
    }
    return 0;
  }
  
  /**
   * Sets the column header's value
   * @param headerValue - The value
   */
  public void setHeaderValue(String headerValue) {
    this.headerValue = headerValue;
  }
  
  public String getHeaderValue() {
    return headerValue;
  }

  
  // Apply the attributes vt the wrapped object
  protected void applyAttributes() throws JspException {
    try {
      super.applyAttributes();
      TableColumn column = (TableColumn)getWrappedObject();

      // Apply model index if it was specified
      if(modelIndex != null) {
        column.setModelIndex(modelIndex.intValue());
      }
    
      // Apply header value if it was specified
      if(headerValue != null) {
        column.setHeaderValue(headerValue);
      }
    }
    catch(Exception ex) {
      throw new JspException(ex.toString());
    }    
  }

  public int doStartTag() throws JspException {
    if(getWrappedClassName() == null) {
      setWrappedClassName(TableColumn.class.getName());
    }

    try {
      return super.doStartTag();
    }
    catch(Exception ex) {
      throw new JspException(ex.toString());
    }
  }
  
  public int doEndTag() throws JspException {
    ColumnsTag ct = (ColumnsTag)getParent();
    
    // Check to see if each header is to be automatically added to the table
    TableView tv = (TableView)((TableViewTag)ct.getParent()).getWrappedObject();
    TableColumn col;
    if(tv.getAutoCreateColumnsFromModel() == false) {
      col = (TableColumn)getWrappedObject();
      tv.addColumn(col);
    }
    else {
      
      // Add modelIndex to the order list if needed
      if(ct.isOrderColumns()) {
        ArrayList order = ct.getOrder();
        if(order == null) {
          order = new ArrayList();
          ct.setOrder(order);
        }
        // This adds the boxed field, which may be null when no model index was set;
        // ColumnsTag.doEndTag would then fail unboxing it.
        order.add(modelIndex);
      }
      
      TableColumnModel cm = tv.getColumnModel();
      // An unset model index is looked up as 0, so a tag with no index can merge into the column
      // for model index 0.
      col = getColumnFromColumnModel(getModelIndex(), cm);      
      if(col == null) {
        col = (TableColumn)getWrappedObject();
        tv.addColumn(col); 
      }      
      else { 
        // For any non-null properties this TableColumn needs to apply to the
        // TableColumn from the TableColumn model
        
        // Apply header value
        if(headerValue != null) {
          col.setHeaderValue(getHeaderValue());
        }
        
        // Apply header renderers
        TableColumn wObject = (TableColumn)getWrappedObject();
        if(wObject.getHeaderRenderer() != null) {
          col.setHeaderRenderer(wObject.getHeaderRenderer());
        }
        
        //Apply cell renderers
        if(wObject.getCellRenderer() != null) {
          col.setCellRenderer(wObject.getCellRenderer());
        }
        
        //Apply cell editor
        if(wObject.getCellEditor() != null) {
          col.setCellEditor(wObject.getCellEditor());
        }
        
      }
    }
    
    // Add the hold and sort info.
    ct.addHeld(this.hold, col);
    ct.addSort(this.sort, col);
    

    return EVAL_PAGE;
  }

  /**
   * Linear scan for the first column with the given model index; returns null when none matches.
   */
  private TableColumn getColumnFromColumnModel(int index, TableColumnModel cm) {
    Enumeration e = cm.getColumns();
    while(e.hasMoreElements()) {
      TableColumn c = (TableColumn)e.nextElement();
      if(index == c.getModelIndex()) {
        return c;
      }
    }
    return null;
  }

  public String getHold() {
    return hold;
  }

  public void setHold(String string) {
    hold = string;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String string) {
    sort = string;
  }

  
}
