package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.form.ChoiceBoxTag;

import javax.servlet.jsp.JspException;

/**
 * Cell contents editor tag that edits cell values with a choice box. It must be
 * nested within a cell editor tag.
 */
public class CellContentsChoiceBoxEditorTag extends ChoiceBoxTag {

	/**
	 * Evaluate start tag.
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doStartTag() throws JspException {
		// An explicitly set wrapped class name wins; the HTML choice box editor is only the
		// fallback, so a page may still supply its own implementor.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsChoiceBoxEditor");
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
		// The parent must be a BaseCellRendererTag wrapping a TableCellEditor; any other nesting
		// fails here with a ClassCastException.
		TableCellEditor cellEditor = (TableCellEditor) ((BaseCellRendererTag) getParent()).getWrappedObject();

		// put the wrapped object into the parent cell editor
		cellEditor.setTableCellContentsEditor((TableCellContentsEditor) getWrappedObject());

		// The render flag is restored after the superclass end tag, so the tag's own setting stays
		// as the page set it for the next use.
		boolean saveRender = getRender();

		// suppress rendering in the superclass doEndTag(); the parent
		// cell editor renders the contents
		setRender(false);

		// The contents editor is already attached to the parent before this call, so the parent
		// can render it.
		int returnValue = super.doEndTag();
		setRender(saveRender);

		return returnValue;
	}
}
