package com.ralnoro.taglib.servlet.tbeans.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * OLAPTableViewComposite body tag
 * 
 */
@SASScope("ALL")
public class OLAPTableViewCompositeTag extends	BaseActionCompositeTransformationBodyTag {
	
	private String model;

	/**
	 * {@inheritDoc}
	 */
	protected void initialize(boolean installing) {
		super.initialize(installing);
		if (installing) {
			// Reset only on install, so the model key set by an attribute survives tag reuse.
			model = null;
		}
	}

	/**
	 * Set the model.
	 *
	 * @param model 	key to the model in the transformation context
	 */
	public void setModel(String model) {
		this.model = model;
	}

	/**
	 * Get the model.
	 *
	 * @return String representing the model key.
	 */
	public String getModel() {
		return model;
	}	

	/**
	 * {@inheritDoc}
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();
	
			// grab the olaptableview
			OLAPTableViewComposite tvc = (OLAPTableViewComposite) getWrappedObject();
	
			String id;
			
			// An empty key is treated like a missing one and sets no model.
			id = model;
			if (id != null && id.length() > 0) {
				OLAPDataSetInterface dsi = (OLAPDataSetInterface) searchContext(id);
				// Checks the lookup result before it is handed to the composite.
				validate(dsi, id);
				tvc.setModel(dsi);
			}
		} catch (Exception e) {
			// Checked and runtime failures alike reach the page as a JspException with the message
			// text.
			throw new JspException(e.toString());
		}
    }

	/**
	 * Assign this component's default wrapped class name if none was specified
	 * and continue with the inherited start tag processing.
	 * 
	 * @return the value returned by the superclass
	 * @throws JspException
	 */
	public int doStartTag() throws JspException {
		// assign class name if necessary
		if (getWrappedClassName() == null) 
			setWrappedClassName("com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite");

		try {
			// Failures from the superclass are rewrapped so that only JspException leaves this
			// method.
			return super.doStartTag();
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
