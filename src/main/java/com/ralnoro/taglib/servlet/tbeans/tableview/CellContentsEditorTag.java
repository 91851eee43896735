package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * The custom tag class for cell contents editors that do not extend Html Base
 * custom tags. This class allows you to specify classnames directly.
 */
public class CellContentsEditorTag extends BaseTransformationTag {

	public static final String RB_KEY = "CellContentsEditorTag.";

	// the classname
	private String className;

	/**
	 * @see com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag#initialize(boolean)
	 */
	@Override
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			className = null;
		}
	}

	/**
	 * Sets the class name of the concrete implementor for this tag.
	 * 
	 * @param name
	 *            the class name
	 */
	public void setClassName(String name) {
		className = name;
	}

	/**
	 * Returns the class name of the class this tag instantiates.
	 * 
	 * @return the class name
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Evaluate start tag.
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doStartTag() throws JspException {
		// The class name is only checked when no wrapped class name is set, so a name set another
		// way bypasses the interface check.
		if (getWrappedClassName() == null) {
			try {
				String name = getClassName();
				// A null class name makes Class.forName throw NullPointerException, which the
				// catch below turns into a JspException.
				Class thisClass = Class.forName(name);
				Class[] interfaces = thisClass.getInterfaces();
				int i;

				// Only interfaces declared directly by the class are searched; one inherited from
				// a superclass or a superinterface is not found, and the name is rejected.
				for (i = 0; i < interfaces.length; i++) {
					if (interfaces[i].getName().equals("com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor")) {
						break;
					}
				}
				// The index reaches the array length only when the loop never breaks, meaning no
				// declared interface matched.
				if (i == interfaces.length) {
					throw new JspException(RB.getStringResource(RB_KEY, "invalidClassName.txt", getLocale()));
				}
				setWrappedClassName(name);

			} catch (ClassNotFoundException e) {
				throw new JspException(e.toString());
			}

		}

		try {
			// Any failure in the base start tag, including instantiating the class, is rethrown as
			// a JspException carrying only the original exception's text.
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
		// The parent must be a BaseCellRendererTag wrapping a TableCellEditor, or this cast fails.
		TableCellEditor cellEditor = (TableCellEditor) ((BaseCellRendererTag) getParent()).getWrappedObject();

		// put the wrapped object into the parent cell editor
		cellEditor.setTableCellContentsEditor((TableCellContentsEditor) getWrappedObject());

		boolean saveRender = getRender();

		// suppress rendering in the superclass doEndTag(); the parent
		// cell editor renders the contents
		setRender(false);

		int returnValue = super.doEndTag();
		setRender(saveRender);

		return returnValue;
	}
}
