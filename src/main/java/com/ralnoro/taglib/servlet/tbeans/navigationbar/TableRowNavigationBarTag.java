package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.taglib.servlet.tbeans.olaptableview.OLAPTableViewCompositeTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewCompositeTag;

import javax.servlet.jsp.JspException;

/**
 * Row navigation bar whose composite key depends on which table view tag encloses it.
 */
public class TableRowNavigationBarTag extends NavigationBarTag {

	@Override
	public int doStartTag() throws JspException {

		// The composite key is chosen only when this tag sets the class itself; an explicit class
		// name leaves the key unchanged.
		if (this.getWrappedClassName() == null) {

			this.setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.TableRowNavigationBar");
			
			// ascertain parent tag and update the composite component key
			// on this tag to reference the right entry in the configuration file
			Object parent = this.getParent();
			
			if (parent != null) 
			{
									
				// Under any other parent no key is set here, and the inherited key stays as it is.
				if (parent instanceof TableViewCompositeTag) {
					this.setCompositeComponentKey("TABLEVIEW_ROW_NAVIGATIONBAR");
				}
				else if (parent instanceof OLAPTableViewCompositeTag) {
					this.setCompositeComponentKey("OLAPTABLEVIEW_ROW_NAVIGATIONBAR");
				}
			}
		}		
		
		try {
			return super.doStartTag();
		} catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
}
