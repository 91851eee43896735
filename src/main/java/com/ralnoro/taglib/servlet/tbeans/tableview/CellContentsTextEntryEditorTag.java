package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.form.TextEntryTag;

import javax.servlet.jsp.JspException;

/**
 * Cell contents editor tag that edits cell values with a text entry field. It
 * must be nested within a cell editor tag.
 */
public class CellContentsTextEntryEditorTag extends TextEntryTag {

	/**
	 * Evaluate start tag.
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doStartTag() throws JspException {
		// Only used when no wrapped class name was given, so a page may supply its own text entry
		// editor.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor");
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
		// The parent must be a BaseCellRendererTag wrapping a TableCellEditor; otherwise this cast
		// fails.
		TableCellEditor cellEditor = (TableCellEditor) ((BaseCellRendererTag) getParent()).getWrappedObject();

		// put the wrapped object into the parent cell editor
		cellEditor.setTableCellContentsEditor((TableCellContentsEditor) getWrappedObject());

		// Saved so the page's render setting is restored after the superclass end tag runs with
		// rendering off.
		boolean saveRender = getRender();

		// suppress rendering in the superclass doEndTag(); the parent
		// cell editor renders the contents
		setRender(false);

		int returnValue = super.doEndTag();
		setRender(saveRender);

		return returnValue;
	}
}
