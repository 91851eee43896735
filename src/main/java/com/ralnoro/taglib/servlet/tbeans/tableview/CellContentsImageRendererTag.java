package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.taglib.servlet.tbeans.form.ImageTag;

import javax.servlet.jsp.JspException;

/**
 * Cell contents renderer tag that renders cell values as images. It must be
 * nested within a cell renderer tag.
 */
public class CellContentsImageRendererTag extends ImageTag {

	/**
	 * Evaluate start tag.
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doStartTag() throws JspException {
		// Only used when no wrapped class name was given, so a page may supply its own image
		// renderer.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsImageRenderer");
		}
		return super.doStartTag();
	}

	/**
	 * Do end Tag. FIXME: should this be reconciled with similar code in doEndTag
	 * for BaseTransformationBodyTag?
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doEndTag() throws JspException {
		// The parent must be a BaseCellRendererTag wrapping a TableCellRenderer; otherwise this
		// cast fails.
		TableCellRenderer cellRenderer = (TableCellRenderer) ((BaseCellRendererTag) getParent()).getWrappedObject();

		// put the wrapped object into the parent cell renderer
		cellRenderer.setTableCellContentsRenderer((TableCellContentsRenderer) getWrappedObject());

		// Saved so the page's render setting is restored once the superclass end tag has run
		// without rendering.
		boolean saveRender = getRender();

		// suppress rendering in the superclass doEndTag(); the parent
		// cell renderer renders the contents
		setRender(false);

		int returnValue = super.doEndTag();
		setRender(saveRender);

		return returnValue;
	}
}
