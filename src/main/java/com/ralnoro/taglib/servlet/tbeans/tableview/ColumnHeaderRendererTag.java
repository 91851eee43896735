package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Tag that sets the header renderer of a column, or the default renderer of the
 * column header when nested within a columns tag.
 */
public class ColumnHeaderRendererTag extends BaseCellRendererTag {

	/**
	 * Evaluate start tag.
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doStartTag() throws JspException {
		// DefaultTableHeaderRenderer is only the fallback when no class name is set. doEndTag
		// casts to that class, so any other class set here must be one of its subclasses.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableHeaderRenderer");
		}
		try {
			return super.doStartTag();
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

	/**
	 * Do end Tag. FIXME: should this be reconciled with similar code in doEndTag
	 * for BaseTransformationBodyTag?
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doEndTag() throws JspException {
		DefaultTableHeaderRenderer renderer = (DefaultTableHeaderRenderer) getWrappedObject();

		// The parent must be a BaseBodyTag; a different parent fails this cast.
		BaseBodyTag parent = (BaseBodyTag) getParent();

		if (parent instanceof ColumnTag) {
			TableColumn column = (TableColumn) parent.getWrappedObject();
			column.setHeaderRenderer(renderer);
		} else if (parent instanceof ColumnsTag) {
			// Under a columns tag the grandparent must be a TableViewTag, and the renderer becomes
			// the default for the whole column header.
			TableView table = (TableView) ((TableViewTag) parent.getParent()).getWrappedObject();
			table.getColumnHeader().setDefaultRenderer(renderer);
		}
		// Under any other parent the renderer is created but not attached anywhere.
		return super.doEndTag();
	}
}
