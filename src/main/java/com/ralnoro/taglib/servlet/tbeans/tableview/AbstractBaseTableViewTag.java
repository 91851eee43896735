package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationBodyTag;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

/**
 * Holds table view attributes as nullable wrappers so that only attributes actually given in the
 * page are pushed to the table.
 */
public class AbstractBaseTableViewTag extends BaseActionTransformationBodyTag {
	private String summary;
    private String styleClassPrefix;
    private String caption;
    private Integer columnPageSize;
    private String horizontalAlignment;
    private Integer width;
    private Integer rowPageSize;
    private Integer cellPadding;
    private Integer borderWidth;
    private Integer widthPercentage;
    private Integer cellSpacing;
    private Boolean columnHeaderVisible;
    private Boolean rowHeaderVisible;
    private Boolean formEnabled;

    /**
     * {@inheritDoc}
     */
    protected void initialize(boolean installing) {
        super.initialize(installing);
        if (installing) {
            summary = null;
            styleClassPrefix = null;
            caption = null;
            columnPageSize = null;
            horizontalAlignment = null;
            width = null;
            rowPageSize = null;
            cellPadding = null;
            borderWidth = null;
            widthPercentage = null;
            cellSpacing = null;
            columnHeaderVisible = null;
            rowHeaderVisible = null;
            formEnabled = null;
        }
    }
	/**
	 * Set whether the column headers are visible.
	 * @param columnHeaderVisible <code>true</code> to turn the
	 * column headers visible, <code>false</code> to turn them invisible.
	 */
	public void setColumnHeaderVisible(boolean columnHeaderVisible) {
		// Stored as a Boolean so null can mean the attribute was never set.
		this.columnHeaderVisible = (columnHeaderVisible ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Returns whether the column headers are visible.
	 * @return <code>true</code> if the column headers are visible,
	 * <code>false</code> otherwise.
	 */
	public boolean isColumnHeaderVisible() {
        if (columnHeaderVisible != null) {
            return columnHeaderVisible.booleanValue();
        }
        // The getter reports true when unset, but applyAttributes leaves an unset value off the
        // table entirely.
        return true;
	}

	/**
	 * Set the number of columns to display in a page.
	 * @param columnPageSize number of columns to display in a page.
	 */
	public void setColumnPageSize(int columnPageSize) {
		this.columnPageSize = new Integer(columnPageSize);
	}

	/**
	 * Returns the number of columns to display in a page.
	 * @return -1 by default
	 */
	public int getColumnPageSize() {
        if (columnPageSize != null) {
            return columnPageSize.intValue();
        }
        // -1 is returned when no column page size was given.
        return -1;
	}

	/**
	 * Sets the summary of the table
	 * @param summary String summary string
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * Returns the summary of the table
	 * @return String summary string
	 */
	public String getSummary() {
		return summary;
	}

	/**
	 * Access method for the styleClassPrefix property.
	 *
	 * @param styleClassPrefix the new value of the styleClassPrefix property
	 */
	public void setStyleClassPrefix(String styleClassPrefix) {
		this.styleClassPrefix = styleClassPrefix;
	}

	/**
	 * Access method for the styleClassPrefix property.
	 *
	 * @return the value of the styleClassPrefix property
	 */
	public String getStyleClassPrefix() {
		return styleClassPrefix;
	}

	/**
	 * Set the horizontal alignment.
	 *
	 * @param horizontalAlignment the new alignment
	 */
	public void setHorizontalAlignment(String horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	/**
	 * Get the horizontal alignment.
	 *
	 * @return the alignment
	 */
	public String getHorizontalAlignment() {
		return horizontalAlignment;
	}

	/**
	 * Set the width.
	 *
	 * @param width 	number of pixels
	 */
	public void setWidth(int width) {
		this.width = new Integer(width);
	}

	/**
	 * Get the width.
	 *
	 * @return int number of pixels
	 */
	public int getWidth() {
        if (width != null) {
            return width.intValue();
        }
        return -1;
	}

	/**
	 * Set the number of rows.
	 *
	 * @param rowPageSize 	number of rows for a page-by-page view
	 */
	public void setRowPageSize(int rowPageSize) {
		this.rowPageSize = new Integer(rowPageSize);
	}

	/**
	 * Get the number of rows.
	 *
	 * @return int number of rows in page-by-page view
	 */
	public int getRowPageSize() {
        if (rowPageSize != null) {
            return rowPageSize.intValue();
        }
        return -1;
	}

	/**
	 * Set all cells to have the same cell padding
	 * @param cellPadding padding between cells
	 */
	public void setCellPadding(int cellPadding) {
        this.cellPadding = new Integer(cellPadding);
	}

	/**
	 * Get the padding to be applied to each cell.
	 * @return padding value
	 */
	public int getCellPadding() {
        if (cellPadding != null) {
            return cellPadding.intValue();
        }
        // Getter defaults (3 here, 0 or -1 elsewhere) are reported only; they are never pushed to
        // the table.
        return 3;
	}

	/**
	 * Set the border of the table to width
	 * @param borderWidth number of pixels
	 */
	public void setBorderWidth(int borderWidth) {
        this.borderWidth = new Integer(borderWidth);
	}

	/**
	 * Get the number of pixels for the tableview's border.
	 *
	 * @return int number of pixels
	 */
	public int getBorderWidth() {
        if (borderWidth != null) {
            return borderWidth.intValue();
        }
        return 0;
	}

	/**
	 * Set whether row header is visible.
	 * @param rowHeaderVisible <code>true</code> to turn the
	 * row header visible, <code>false</code> to turn it invisible.
	 */
	public void setRowHeaderVisible(boolean rowHeaderVisible) {
		this.rowHeaderVisible = (rowHeaderVisible ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Returns whether the row header is visible or not.
	 * @return <code>true</code> if the row header visible,
	 * <code>false</code> otherwise.
	 */
	public boolean isRowHeaderVisible() {
        if (rowHeaderVisible != null) {
            return rowHeaderVisible.booleanValue();
        }
    	return true;
	}

	/**
	 * Set the percentage of the width of the window for the tableview.
	 *
	 * @param widthPercentage 	% of the window
	 */
	public void setWidthPercentage(int widthPercentage) {
        this.widthPercentage = new Integer(widthPercentage);
	}

	/**
	 * Get the % of the window for the tableview's width.
	 *
	 * @return int % of the window
	 */
	public int getWidthPercentage() {
        if (widthPercentage != null) {
            return widthPercentage.intValue();
        }
        return -1;
	}

	/**
	 * Set the cell spacing for the tableview.
	 *
	 * @param cellSpacing 	amount of space between cells
	 */
	public void setCellSpacing(int cellSpacing) {
        this.cellSpacing = new Integer(cellSpacing);
	}

	/**
	 * Get the cellspacing for the tableview.
	 *
	 * @return int cellspacing.
	 */
	public int getCellSpacing() {
        if (cellSpacing != null) {
            return cellSpacing.intValue();
        }
        return 0;
	}

	/**
	 * Set the caption of the tableview.
	 *
	 * @param caption 	String to represent the caption
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * Get the caption of the tableview.
	 *
	 * @return String representing the caption.
	 */
	public String getCaption() {
		return caption;
	}

	/**
	 * Set whether underlying form is enabled or not.
	 * @param enabled boolean value for form enable
	 */
	public void setFormEnabled(boolean enabled) {
		this.formEnabled = (enabled ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Returns if the form is enabled or not.
	 * @return boolean value representing if the underlying form is enabled or not
	 */
	public boolean isFormEnabled() {
        if (formEnabled != null) {
            return formEnabled.booleanValue();
        }
        return true;
	}

    /**
     * {@inheritDoc}
     */
    protected void applyAttributes() throws JspException {
        try {
            super.applyAttributes();
    
            // The cast requires the wrapped object to extend AbstractBaseTableView.
            AbstractBaseTableView table = (AbstractBaseTableView)getWrappedObject();
    
            if (columnHeaderVisible != null) {
                table.setColumnHeaderVisible(columnHeaderVisible);
            }
            if (columnPageSize != null) {
                table.setColumnPageSize(columnPageSize);
            }
            if (summary != null) {
                table.setSummary(summary);
            }
            if (styleClassPrefix != null) {
                table.setStyleClassPrefix(styleClassPrefix);
            }
            // Matching is exact and case-sensitive, so "left" falls to the default code 99.
            if (horizontalAlignment != null) {
                // numeric alignment codes of the table view
                if (horizontalAlignment.equals("LEFT")) {
                    table.setHorizontalAlignment(SwingConstants.LEFT);
                } else if (horizontalAlignment.equals("RIGHT")) {
                    table.setHorizontalAlignment(SwingConstants.RIGHT);
                } else if (horizontalAlignment.equals("CENTER")) {
                    table.setHorizontalAlignment(SwingConstants.CENTER);
                } else { // default case
                    table.setHorizontalAlignment(99);
                }
            }
            if (width != null) {
                table.setWidth(width);
            }
            if (rowPageSize != null) {
                table.setRowPageSize(rowPageSize);
            }
            if (cellPadding != null) {
                table.setCellPadding(cellPadding);
            }
            if (borderWidth != null) {
                table.setBorderWidth(borderWidth);
            }
            if (rowHeaderVisible != null) {
                table.setRowHeaderVisible(rowHeaderVisible);
            }
            if (widthPercentage != null) {
                table.setWidthPercentage(widthPercentage);
            }
            if (cellSpacing != null) {
                table.setCellSpacing(cellSpacing);
            }
            if (caption != null) {
                table.setCaption(caption);
            }
            // formEnabled is applied only to tables that implement FormViewInterface; others
            // ignore it silently.
            if (formEnabled != null && table instanceof FormViewInterface) {
                ((FormViewInterface)table).setFormEnabled(formEnabled);
            }
        } catch (Exception e) {
            // Any exception becomes a JspException holding just its string form.
            throw new JspException(e.toString());
        }
    }
}
