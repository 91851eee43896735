package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.form.CheckBoxTag;

import javax.servlet.jsp.JspException;

/**
 * Implementation of the CheckBoxEditor component
 */
public class CellContentsCheckBoxEditorTag extends CheckBoxTag
{

    /**
     * Initialize the underlying cell editor object.
     * @throws JspException
     */
    public int doStartTag() throws JspException
    {
		// assign class name if necessary
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsCheckBoxEditor");

		// The wrapped class name must be set first, because the superclass builds the editor from
		// it.
		return super.doStartTag();
    }

    /**
     * Called at the end of the editor tag. It sets the underlying
     * TableCellEditor's delegate editor (the wrapped check box editor) and calls
     * super.doEndTag() with rendering turned off
     * @return the value returned by super.doEndTag()
     * @throws JspException
     */
    public int doEndTag() throws JspException
    {
        // grab our parent
        TableCellEditor cellEditor = (TableCellEditor)((BaseCellRendererTag)getParent()).getWrappedObject();

        // get a reference to the base check box we represent
        TableCellContentsEditor base = (TableCellContentsEditor)getWrappedObject();

        // set our parent's delegate editor
        cellEditor.setTableCellContentsEditor(base);

        // Rendering is turned off around the superclass end tag, since the parent cell editor will
        // draw this editor through its delegate.
        boolean saveRender = getRender();
        setRender(
                false);

        int retVal = super.doEndTag();

        // Restored so that reuse of a pooled tag sees the render setting it started with.
        setRender(saveRender);

        // return the value from the super call
        return retVal;
    }

}
