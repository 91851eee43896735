package com.ralnoro.taglib.servlet.tbeans.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.AbstractBaseTableViewTag;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;

/**
 * OLAPTableView taglib impl. 
 */
@SASScope("ALL")
public class OLAPTableViewTag extends AbstractBaseTableViewTag {

	private String model;
	private String urlTemplate;

	/**
	 * @see com.ralnoro.taglib.servlet.tbeans.tableview.AbstractBaseTableViewTag#initialize(boolean)
	 */
	protected void initialize(boolean installing) {
		super.initialize(installing);
		if (installing) {
			model = null;
			// Both attributes are cleared only when installing; otherwise earlier values are kept.
			urlTemplate = null;
		}
	}

	/**
	 * Sets the value of the URLTemplate attribute.  
	 * 
	 * @param urlTemplate String representing template
	 */
	public void setURLTemplate(String urlTemplate) {
		this.urlTemplate = urlTemplate;
	}

	/**
	 * Gets the value of the URLTemplate attribute.  
	 * 
	 * @return URLTemplate String representation of the URL template.
	 */
	public String getURLTemplate() {
		return urlTemplate;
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
	 * @see com.ralnoro.taglib.servlet.tbeans.tableview.AbstractBaseTableViewTag#applyAttributes()
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();
	
			OLAPTableView _OLAPTable = (OLAPTableView) getWrappedObject();
			
			String id;

	        id = model;
			// With no model key, the table keeps whatever model it already had.
			if (id != null && id.length() > 0) {
				OLAPDataSetInterface dsi = (OLAPDataSetInterface) searchContext(id);
				validate(dsi, id);
				_OLAPTable.setModel(dsi);
			}

			// An empty template string is skipped rather than turned into an empty SimpleTemplate.
			if (urlTemplate != null && 
					urlTemplate.length() > 0) {
				SimpleTemplate template = new SimpleTemplate(urlTemplate);
				_OLAPTable.setURLTemplate(template);
			}
		} catch (Exception e) {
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
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView");

			// if the table has a parent OLAPTableViewCompositeTag, it
			// is considered the table data
			Object parent = getParent();
			if (parent != null && parent instanceof OLAPTableViewCompositeTag) {
				// Only when the default class is used does a composite parent claim this table as
				// its table data; an explicit class name skips this.
				setCompositeComponentKey("OLAPTABLEVIEW_TABLEDATA");
			}
		}

		try {
			return super.doStartTag();
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

	/**
	 * If this tag belongs to the body of a composite tag, <code>Tag.EVAL_PAGE</code>
	 * is returned without further end tag processing.
     * 
     * @return <code>Tag.EVAL_PAGE</code> if the parent tag is an instance of
     * BaseActionCompositeTransformationBodyTag or BaseCompositeTransformationBodyTag.
     * Otherwise the value returned by the superclass.
     * @throws JspException
	 */
	public int doEndTag() throws JspException {
		// set the state based on parent tag
		Object parent = getParent();
		// Inside a composite parent the end tag skips the superclass, so the parent takes care of
		// the table instead of this tag rendering it on its own.
		if (parent != null && 
				(parent instanceof BaseActionCompositeTransformationBodyTag || parent instanceof BaseCompositeTransformationBodyTag))
				return EVAL_PAGE;
		else
			return super.doEndTag();
	}
}
