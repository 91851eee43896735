package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * The custom tag class for cell contents renderers that do not extend Html Base
 * custom tags. This class allows you to specify classnames directly.
 */
public class CellContentsRendererTag extends BaseTransformationTag {
	public static final String RB_KEY = "CellContentsRendererTag.";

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
		// The class name is only checked when no wrapped class name is set.
		if (getWrappedClassName() == null) {
			try {
				String name = getClassName();
				// A null class name makes Class.forName throw NullPointerException, which the
				// catch below turns into a JspException.
				Class thisClass = Class.forName(name);
				Class[] interfaces = thisClass.getInterfaces();
				int i;

				// Only directly declared interfaces are searched; a class that gets
				// TableCellContentsRenderer through a superclass is rejected.
				for (i = 0; i < interfaces.length; i++) {
					if (interfaces[i].getName().equals("com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer")) {
						break;
					}
				}
				// The index reaches the array length only when no declared interface matched.
				if (i == interfaces.length) {
					throw new JspException(RB.getStringResource(RB_KEY, "invalidClassName.txt", getLocale()));
				}
				setWrappedClassName(name);
			} catch (ClassNotFoundException e) {
				throw new JspException(e.toString());
			}
		}
		try {
			// Any failure in the base start tag is rethrown as a JspException with only the
			// original exception's text.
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
		// The parent must be a BaseCellRendererTag wrapping a TableCellRenderer; otherwise this
		// cast fails.
		TableCellRenderer cellRenderer = (TableCellRenderer) ((BaseCellRendererTag) getParent()).getWrappedObject();

		// put the wrapped object into the parent cell renderer
		cellRenderer.setTableCellContentsRenderer((TableCellContentsRenderer) getWrappedObject());

		boolean saveRender = getRender();

		// suppress rendering in the superclass doEndTag(); the parent
		// cell renderer renders the contents
		setRender(false);

		int returnValue = super.doEndTag();
		setRender(saveRender);

		return returnValue;
	}
}
