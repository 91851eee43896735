package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.HttpEditController;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.jsp.JspException;

public class EditTag extends BaseBodyTag {
  private Boolean enabled;
  private Boolean singleRowEditing;
  private String insertMode;
  private Boolean editRowVisible;
  private Boolean editColumnVisible;
  
  // Initialize the attributes to null
  protected void initialize(boolean complete) {
    // This call cleans up the wrapped object
    super.initialize(complete);
    
    // Clean up the attributes
    if(complete) {
      enabled = null;
      singleRowEditing = null;
      insertMode = null;
      editRowVisible = null;
      editColumnVisible = null;
    }
  }

  /**
   * Sets the editing enabled state
   * @param enabled true if editing is enabled
   */
  public void setEnabled(boolean enabled) {
    this.enabled = (enabled) ? Boolean.TRUE : Boolean.FALSE;
  }
  
  public boolean isEnabled() {
    if(enabled != null) {
      return enabled.booleanValue();
    }
    return false;
  }

  /**
   * Sets single row editing state
   * @param enabled true if single row editing is enabled
   */
  public void setSingleRowEditing(boolean enabled) {
    singleRowEditing = (enabled) ? Boolean.TRUE : Boolean.FALSE;
  }
  
  public boolean isSingleRowEditing() {
    if(singleRowEditing != null) {
      return singleRowEditing.booleanValue();
    }
    return true; // Default
  }
  
  /**
   * Sets the insert mode state
   * @param mode where mode is either REPLACE or EXTEND
   */
  public void setInsertMode(String mode) {
    insertMode = mode;
  }
  
  public String getInsertMode() {
    return insertMode;
  }
  
  /**
   * Sets whether the edit row is displayed
   * @param visible true to enable display
   */
  public void setEditRowVisible(boolean visible) {
    editRowVisible = visible ? Boolean.TRUE : Boolean.FALSE;
  }

  public boolean isEditRowVisible() {
    if(editRowVisible != null) {
      return editRowVisible.booleanValue();
    }
    return true; // Default
  }

  /**
   * Sets whether the edit column is displayed
   * @param visible true to enable display
   */
  public void setEditColumnVisible(boolean visible) {
    editColumnVisible = visible ? Boolean.TRUE : Boolean.FALSE;
  }

  public boolean isEditColumnVisible() {
    if(editColumnVisible != null) {
      return editColumnVisible.booleanValue();
    }
    return true; // Default
  }
  
  protected void applyAttributes() throws JspException {
    try {
      super.applyAttributes();
      HttpEditController hec = (HttpEditController)getWrappedObject();
      
      if(enabled != null) {
        hec.setEditEnabled(enabled.booleanValue());
      }
      
      if(singleRowEditing != null) {
        hec.setSingleRowEditingEnabled(singleRowEditing.booleanValue());
      }
      
      if(editRowVisible != null) {
        hec.setEditRowVisible(editRowVisible.booleanValue());
      }
      
      if(editColumnVisible != null) {
        hec.setEditColumnVisible(editColumnVisible.booleanValue());
      }
      
      if(insertMode != null) {
        if(insertMode.equals("EXTEND")) {
          hec.setInsertMode(HttpEditController.EXTEND);
        }
        else {
          hec.setInsertMode(HttpEditController.REPLACE);
        }
      }
    }
    catch(Exception e) {
      throw new JspException(e.toString());
    }
  }

  public int doStartTag() throws JspException {
    if(getWrappedClassName() == null) {
      setWrappedClassName(HttpEditController.class.getName());
      // The table's existing edit controller is reused, so the attributes configure the
      // TableView's own controller rather than a new instance.
      TableView tv = (TableView)((TableViewTag)getParent()).getWrappedObject();
      setWrappedObject(tv.getEditController());
    }
    
    try {
      return super.doStartTag();
    }
    catch(Exception e) {
      throw new JspException(e.toString());
    }
  }
  
  public int doEndTag() throws JspException {
    ArrayList al = new ArrayList();
    Enumeration e = getBodyStrings();
    
    // Every body string is collected as an editable column name; a null enumeration yields an
    // empty list and leaves the controller's columns untouched.
    while(e != null) {
      if(e.hasMoreElements()) {
        al.add(e.nextElement());
      }
      else {
        break;
      }
    }
    
    if(al.size() > 0) {
      HttpEditController hc = (HttpEditController)getWrappedObject();
      hc.setEditableColumns((String[])al.toArray(new String[0]));
    }
    
    return super.doEndTag();
  }

}
