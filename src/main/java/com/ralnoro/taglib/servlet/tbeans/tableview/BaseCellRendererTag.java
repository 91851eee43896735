package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

/**
 * An abstract base cell renderer tag
 *
 */
public abstract class BaseCellRendererTag extends BaseBodyTag {

	/**
	 * Null fields mark attributes that were not set; only non-null ones are copied onto the cell.
	 */
	private String bgColor;
	private Integer colSpan;
	private String customAttributes;
	private String headers;
	private Integer height;
	private Integer heightPercentage;
	private String horizontalAlignment;
	private Integer rowSpan;
	private String styleClassPrefix;
	private String verticalAlignment;
	private Integer width;
	private Integer widthPercentage;
	private Boolean noWrap;

    /**
     * {@inheritDoc}
     */
    protected void initialize(boolean installing) {
        super.initialize(installing);
        if (installing) {
        	bgColor = null;
        	colSpan = null;
        	customAttributes = null;
        	headers = null;
        	height = null;
        	heightPercentage = null;
        	horizontalAlignment = null;
        	rowSpan = null;
        	styleClassPrefix = null;
        	verticalAlignment = null;
        	width = null;
        	widthPercentage = null;
        	noWrap = null;
        }
    }

	/**
	 * Set background color of the cell
	 *
	 * @param color String representing the background color
	 */
	public void setBgColor(String color) {
		this.bgColor = color;
	}

	/**
	 * Get background color of the cell
	 *
	 * @return String representing background color
	 */
	public String getBgColor() {
		return bgColor;
	}

	/**
	 * Set the number of columns that the cell
	 * spans over.
	 *
	 * @param colSpan int representing number of columns
	 */
	public void setColSpan(int colSpan) {
		this.colSpan = new Integer(colSpan);
	}

	/**
	 * Get the number of columns that the cell
	 * spans over.
	 *
	 * @return int representing number of columns
	 */
	public int getColSpan() {
        if (colSpan != null) {
            return colSpan.intValue();
        }
        // An unset span reports 1, a single column.
        return 1;
	}

	/**
	 * List of headers associated with this cell.
	 *
	 * @param headers 	String listing headers
	 */
	public void setHeaders(String headers) {
		this.headers = headers;
	}

	/**
	 * List of HTML headers associated with this cell.
	 *
	 * @return String
	 */
	public String getHeaders() {
		return headers;
	}

	/**
	 * Set cell height
	 *
	 * @param height 	the height in pixels.
	 */
	public void setHeight(int height) {
		this.height = new Integer(height);
	}

	/**
	 * Get the cell height
	 *
	 * @return int the height in pixels.
	 */
	public int getHeight() {
        if (height != null) {
            return height.intValue();
        }
        return 0;
	}

	/**
	 * Set cell height as percentage of the total
	 * available height
	 *
	 * @param heightPercentage 	the percentage of the total height
	 */
	public void setHeightPercentage(int heightPercentage) {
		this.heightPercentage = new Integer(heightPercentage);
	}

	/**
	 * Get the cell height as percentage of the total
	 * available height
	 *
	 * @return int the percentage of the total height.
	 */
	public int getHeightPercentage() {
        if (heightPercentage != null) {
            return heightPercentage.intValue();
        }
        return 0;
	}

	/**
	 * Set the horizontal alignment of the cell.
	 *
	 * @param horizontalAlignment 	horizontal alignment
	 */
	public void setHorizontalAlignment(String horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	/**
	 * Get the horizontal alignment of the cell.
	 *
	 * @return String horizontal alignment
	 */
	public String getHorizontalAlignment() {
		return horizontalAlignment;
	}

	/**
	 * Set the number of rows that the cell spans over.
	 *
	 * @param rowSpan 	int number of rows spanned by the cell
	 */
	public void setRowSpan(int rowSpan) {
		this.rowSpan = new Integer(rowSpan);
	}

	/**
	 * Get the number of rows that the cell spans over.
	 *
	 * @return int number of rows
	 */
	public int getRowSpan() {
        if (rowSpan != null) {
            return rowSpan.intValue();
        }
        // An unset row span reports 1, a single row.
        return 1;
	}

	/**
	 * Set the style class prefix for this component.
	 *
	 * @param styleClassPrefix 	cell style class prefix
	 */
	public void setStyleClassPrefix(String styleClassPrefix) {
		this.styleClassPrefix = styleClassPrefix;
	}

	/**
	 * Get the style class prefix.
	 *
	 * @return String style class prefix
	 */
	public String getStyleClassPrefix() {
		return styleClassPrefix;
	}

	/**
	 * Set the vertical alignment of the cell
	 *
	 * @param verticalAlignment 	the vertical alignment
	 */
	public void setVerticalAlignment(String verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	/**
	 * Get the vertical alignment of the cell
	 *
	 * @return String the vertical alignment
	 */
	public String getVerticalAlignment() {
		return verticalAlignment;
	}

	/**
	 * Set the width of the cell in pixels
	 *
	 * @param width 	the width in pixels.
	 */
	public void setWidth(int width) {
		this.width = new Integer(width);
	}

	/**
	 * Get the width of the cell in pixels
	 *
	 * @return int the width in pixels.
	 */
	public int getWidth() {
        if (width != null) {
            return width.intValue();
        }
        return 0;
	}

	/**
	 * Set the width of the cell as percentage of
	 * the table width
	 *
	 * @param widthPercentage 	the width as percentage of the total table width.
	 */
	public void setWidthPercentage(int widthPercentage) {
		this.widthPercentage = new Integer(widthPercentage);
	}

	/**
	 * Get the width of the cell as percentage of
	 * the table width
	 *
	 * @return int the width percentage of the total table width.
	 */
	public int getWidthPercentage() {
        if (widthPercentage != null) {
            return widthPercentage.intValue();
        }
        return 0;
	}

	/**
	 * Set whether the cell is no wrap mode or not
	 * @param noWrap <code>true</code> if content should be in no wrap
	 * mode
	 */
	public void setNoWrap(boolean noWrap) {
		this.noWrap = (noWrap ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Returns whether the cell is in no wrap mode or not
	 * @return  <code>true</code> if content should be in no wrap
	 * mode
	 */
	public boolean isNoWrap() {
        if (noWrap != null) {
            return noWrap.booleanValue();
        }
        // Unset means wrapping is allowed.
        return false;
	}

	/**
     * Set custom attributes
     * @param customAttributes String containing attributes
     */
    public void setCustomAttributes(String customAttributes)
    {
        this.customAttributes = customAttributes;
    }

    /**
     * Get custom attributes
     * @return String
     */
    public String getCustomAttributes()
    {
        return customAttributes;
    }

    /**
     * {@inheritDoc}
     */
    protected void applyAttributes() throws JspException {
        try {
            super.applyAttributes();

            // The wrapped object must be a BaseTableCell, or the cast fails and is rethrown below.
            BaseTableCell cell = (BaseTableCell)getWrappedObject();
            if(bgColor != null)
            {
                cell.setBgColor(getBgColor());
            }
            if(colSpan != null)
            {
                cell.setColSpan(getColSpan());
            }
            if(customAttributes != null)
            {
                cell.setCustomAttributes(getCustomAttributes());
            }
            if(headers != null)
            {
                cell.setHeaders(getHeaders());
            }
            if(height != null)
            {
                cell.setHeight(getHeight());
            }
            if(heightPercentage != null)
            {
                cell.setHeightPercentage(getHeightPercentage());
            }
            // Cells accept JUSTIFY and CHAR besides LEFT, CENTER and RIGHT; any other string,
            // including lower case, maps to 99.
            if(horizontalAlignment != null)
            {
                // numeric alignment codes of the table cell
                if (horizontalAlignment.equals("LEFT"))
                {
                    cell.setHorizontalAlignment(SwingConstants.LEFT);
                }
                else if (horizontalAlignment.equals("CENTER"))
                {
                    cell.setHorizontalAlignment(SwingConstants.CENTER);

                }
                else if (horizontalAlignment.equals("RIGHT"))
                {
                    cell.setHorizontalAlignment(SwingConstants.RIGHT);
                }
                else if (horizontalAlignment.equals("JUSTIFY"))
                {
                    cell.setHorizontalAlignment(20);
                }
                else if (horizontalAlignment.equals("CHAR"))
                {
                    cell.setHorizontalAlignment(21);
                }
                else // default case
                {
                    cell.setHorizontalAlignment(99);
                }
            }
            if(rowSpan != null)
            {
                cell.setRowSpan(getRowSpan());
            }
            if(styleClassPrefix != null)
            {
                cell.setStyleClassPrefix(getStyleClassPrefix());
            }
            if(verticalAlignment != null)
            {
                // Vertical codes are separate from the horizontal ones: CENTER maps to 0 in both,
                // while TOP is 1 and BOTTOM 3.
                if (verticalAlignment.equals("TOP"))
                {
                    cell.setVerticalAlignment(SwingConstants.TOP);
                }
                else if (verticalAlignment.equals("CENTER"))
                {
                    cell.setVerticalAlignment(SwingConstants.CENTER);
                }
                else if (verticalAlignment.equals("BOTTOM"))
                {
                    cell.setVerticalAlignment(SwingConstants.BOTTOM);
                }
                else if (verticalAlignment.equals("BASELINE"))
                {
                    cell.setVerticalAlignment(22);
                }
                else // default case
                {
                    cell.setVerticalAlignment(99);
                }
            }
            if(width != null)
            {
                cell.setWidth(getWidth());
            }
            if(widthPercentage != null)
            {
                cell.setWidthPercentage(getWidthPercentage());
            }
            if(noWrap != null)
            {
                cell.setNoWrap(isNoWrap());
            }
            // The tag id is copied to the cell only when one is given.
            if(getId() != null)
            {
                cell.setId(getId());
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
