package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import javax.servlet.jsp.JspException;

/**
 * This class provides methods to describe a TableCellEditor.
 * <p>
 * There are three different ways to specify a cell on in a TableView: A specific
 * row or column may be addressed, all rows or columns that match a repeat factor
 * may be addressed, or a range of rows and columns may be addressed.  Multiple
 * TableCellEditor tags may be nested within a TableView tag.
 * <p>
 * See base tag attributes documentation for detailed information on base tag specific
 * tag attributes.
 * <p>
 * Additional Tag Attributes:
 * <ul>
 * <ol> startRow
 * <ol> endRow
 * <ol> repeatRowFactor
 * <ol> startColumn
 * <ol> endColumn
 * <ol> repeatColumnFactor
 * </ul>
 * <p>
 * <br>
 * Example:
 * <br>
 * <code>
 * &lt;TV:tableview ...&gt;<br>
 * &nbsp;&nbsp;&nbsp;&lt;TV:cellEditor classname="com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellEditor"
 * startRow="1" endColumn="2" repeatRowFactor="2"/&gt;<br>
 * &nbsp;&nbsp;&nbsp;&lt;TV:cellEditor classname="com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellEditor"
 * startRow="1" startColumn="2" endColumn="2"/&gt;<br>
 * &nbsp;&nbsp;	&nbsp;&lt;TV:cellEditor classname="com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellEditor"
 * startRow="1" startColumn="2" endColumn="4" repeatColumnFactor="2"/&gt;<br>
 * &lt;/TV:tableview&gt;
 * </code>
 */
public class CellEditorTag extends BaseCellRendererTag {

	/**
	 * Boxed so null means the attribute was not given. doEndTag relies on that null, not on the
	 * getter defaults, to pick the range.
	 */
	private Integer startRow;
	private Integer endRow;
	private Integer repeatRowFactor;
	private Integer startColumn;
	private Integer endColumn;
	private Integer repeatColumnFactor;

	@Override
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			startRow = null;
			endRow = null;
			repeatRowFactor = null;
			startColumn = null;
			endColumn = null;
			repeatColumnFactor = null;
		}
	}

	/**
	 * Sets the starting row of the CellEditor specification.
	 * 
	 * @param row
	 *            the row in the table to start the specification
	 */
	public void setStartRow(int row) {
		startRow = new Integer(row);
	}

	/**
	 * Returns the value of the startRow property.
	 * 
	 * @returns the startRow property value or -1 if not set
	 */
	public int getStartRow() {
		if (startRow != null) {
			return startRow.intValue();
		}
		// -1 marks an unset start row; doEndTag tests the field itself, so an explicit -1 is
		// passed through as given.
		return -1;
	}

	/**
	 * Sets the ending row of the CellEditor specification.
	 * 
	 * @param row
	 *            the row in the table to end the specification
	 */
	public void setEndRow(int row) {
		endRow = new Integer(row);
	}

	/**
	 * Returns the value of the endRow property.
	 * 
	 * @returns the endRow property value or -1 if not set
	 */
	public int getEndRow() {
		if (endRow != null) {
			return endRow.intValue();
		}
		return -1;
	}

	/**
	 * Sets the repeat factor for which rows will be included in this spec.
	 * 
	 * @param repeatRow
	 *            a row repeat factor
	 */
	public void setRepeatRowFactor(int repeatRow) {
		repeatRowFactor = new Integer(repeatRow);
	}

	/**
	 * Returns the value of the repeatRowFactor property.
	 * 
	 * @returns the repeatRowFactor propertyvalue or 1 if not set
	 */
	public int getRepeatRowFactor() {
		if (repeatRowFactor != null) {
			return repeatRowFactor.intValue();
		}
		// A factor of 1 is the default, meaning every row in the range.
		return 1;
	}

	/**
	 * Sets the starting column of the CellEditor specification.
	 * 
	 * @param column
	 *            the column in the table to start the specification
	 */
	public void setStartColumn(int column) {
		startColumn = new Integer(column);
	}

	/**
	 * Returns the value of the startColumn property.
	 * 
	 * @returns the startColumn propertyproperty value or -1 if not set
	 */
	public int getStartColumn() {
		if (startColumn != null) {
			return startColumn.intValue();
		}
		return -1;
	}

	/**
	 * Sets the ending column of the CellEditor specification.
	 * 
	 * @param column
	 *            the column in the table to end the specification
	 */
	public void setEndColumn(int column) {
		endColumn = new Integer(column);
	}

	/**
	 * Returns the value of the endColumn property.
	 * 
	 * @returns the endColumn property value or 0 if not set
	 */
	public int getEndColumn() {
		if (endColumn != null) {
			return endColumn.intValue();
		}
		// This unset default is 0, unlike the -1 of the other bounds, but doEndTag replaces it
		// whenever the end column is unset.
		return 0;
	}

	/**
	 * Sets the repeat factor for which columns will be included in this spec.
	 * 
	 * @param repeatColumn
	 *            a column repeat factor
	 */
	public void setRepeatColumnFactor(int repeatColumn) {
		repeatColumnFactor = new Integer(repeatColumn);
	}

	/**
	 * Returns the value of the repeatColumnFactor.
	 * 
	 * @returns the repeatColumnFactor value or 1 if not set
	 */
	public int getRepeatColumnFactor() {
		if (repeatColumnFactor != null) {
			return repeatColumnFactor.intValue();
		}
		return 1;
	}

	/**
	 * Evaluate start tag.
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doStartTag() throws JspException {
		// DefaultTableCellEditor is only the fallback when no class name is set.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellEditor");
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
		// get the parent
		Object parent = getParent();
		// Under a TableView the editor is registered for a cell range; under a column it becomes
		// that column's editor. Under any other parent it is not attached.
		if (parent instanceof TableViewTag) {
			TableView table = (TableView) ((TableViewTag) parent).getWrappedObject();
			int sr, er, sc, ec;

			// No start row means all rows: rows 1 to -1, where -1 is passed to the table as the
			// open end.
			if (startRow == null) {
				sr = 1;
				er = -1;
			} else {
				sr = getStartRow();
				if (endRow == null) {
					// A start row alone selects that single row, for example startRow=3 gives rows
					// 3 to 3. With a repeat factor the range is left open-ended, so startRow=1 and
					// repeatRowFactor=2 give 1 to -1 by 2.
					if (repeatRowFactor == null) {
						er = sr;
					} else {
						er = -1;
					}
				} else {
					er = getEndRow();
				}
			}
			sc = getStartColumn();
			ec = getEndColumn();
			// Columns are tested through the getter, so an explicit startColumn of -1 is also
			// treated as unset and means all columns, 1 to -1.
			if (sc == -1) {
				sc = 1;
				ec = -1;
			} else {
				sc = getStartColumn();
				if (endColumn == null) {
					// As for rows, startColumn=2 alone gives columns 2 to 2, while with a factor
					// the end is -1.
					if (repeatColumnFactor == null) {
						ec = sc;
					} else {
						ec = -1;
					}
				} else {
					ec = getEndColumn();
				}
			}

			// put the wrapped object into the TableView
			table.setCellEditor(sr, er, getRepeatRowFactor(), sc, ec, getRepeatColumnFactor(),
					(TableCellEditor) getWrappedObject());
		} else if (parent instanceof ColumnTag) {
			TableColumn column = (TableColumn) ((ColumnTag) parent).getWrappedObject();
			// put the wrapped object into the column
			column.setCellEditor((TableCellEditor) getWrappedObject());
		}

		// The editor is attached to the table or column before the base end tag runs.
		return super.doEndTag();
	}
}
