/*
 * Wraps a TableViewComposite, created by default, and, when a model name is given, sets the
 * composite's table model from the object that searchContext returns for that name.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;
import javax.swing.table.TableModel;

public class TableViewCompositeTag extends BaseActionCompositeTransformationBodyTag {
	private String model;
	
	protected void initialize(boolean complete) {
		super.initialize(complete);

		if (complete) {
			model = null;
		}
	}
	
	public void setModel(String model) {
		this.model = model;
	}
	
	public String getModel() {
    return model;
  }
  
  protected void applyAttributes() throws JspException {
    try {
			super.applyAttributes();
			TableViewComposite tvc = (TableViewComposite)getWrappedObject();
			
			// A null or empty model attribute leaves the composite's current model untouched.
			if ((model != null) && (model.length() > 0)) {
				// The found object must be a TableModel; otherwise the cast throws and the catch
				// below rethrows it as a JspException carrying only the exception's text.
				TableModel obj = (TableModel)searchContext(model);
        validate(obj, model);
        tvc.setModel(obj);
			}
			
    }
    catch(Exception ex) {
      throw new JspException(ex.toString());
    }
  }
  
  public int doStartTag() throws JspException {
    if (getWrappedClassName() == null) {
      setWrappedClassName(TableViewComposite.class.getName());
    }
    
    try {
      return super.doStartTag();
    }
    catch(Exception ex) {
      throw new JspException(ex.toString());
    }
	}
}
