/*
 * Tag handler that defaults its wrapped class to RelationalMenuBar and binds it to a Swing
 * TableModel looked up by name. doStartTag fills in the class name, and the TABLEVIEW_MENUBAR
 * composite key when the tag sits directly inside a TableViewCompositeTag, before the base start
 * runs; applyAttributes adds the model after the inherited settings.
 */
package com.ralnoro.taglib.servlet.tbeans.dataselectors;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewCompositeTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.table.TableModel;

@SASScope("ALL")
public class RelationalMenuBarTag extends ActionProviderMenuBarTag {
	
  private String model;

  protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
      model = null;
    }
  }

	public void setModel(String model){
   	this.model = model;
  }
  
  public String getModel() {
   	return this.model;
  }

	public int doStartTag() throws JspException {
		String compClass = getWrappedClassName();
		// The composite key is set only in this branch, so a page that names its own wrapped class
		// is not registered under TABLEVIEW_MENUBAR even inside that parent.
		if (compClass == null) { 
			compClass = "com.ralnoro.servlet.tbeans.dataselectors.html.RelationalMenuBar";
			setWrappedClassName(compClass);
		  Object parent = getParent();
	    if (parent != null && parent instanceof TableViewCompositeTag) {
	      setCompositeComponentKey("TABLEVIEW_MENUBAR");
	    }
		}
		
	    try {
		  	return(super.doStartTag());
	  } catch (Exception e) {
		  	// Any failure, a JspException included, is rethrown as a new JspException carrying
		  	// only the exception's toString text.
		  	throw new JspException(e.toString());
	  }
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
	 
     RelationalMenuBar menuBar = (RelationalMenuBar)getWrappedObject();
    
    // A null or empty model name leaves the menu bar's model unchanged; otherwise the found object
    // must implement TableModel or the cast throws ClassCastException.
    if (model != null && model.length() > 0 ) {
        TableModel obj = (TableModel)searchContext(model);
        validate(obj, model); 
        menuBar.setModel(obj);
    }
	}
	
	public int doEndTag() throws JspException {
   	Object parent = getParent();
   	// inside a composite tag the parent handles the end of the component
   	if ((parent != null) && 
   	    ((parent instanceof BaseActionCompositeTransformationBodyTag) ||
   	      (parent instanceof BaseCompositeTransformationBodyTag))) 
   	{
	  		return Tag.EVAL_PAGE;
		}
		return super.doEndTag();
  }
  
}
