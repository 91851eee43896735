package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

/**
 * A base table row renderer tag
 *
 */
public class BaseRowTag extends BaseTag {
    /**
     * Row attributes follow the same pattern as the cells: null means not set, and unset values
     * are never applied.
     */
    private String bgColor;
    private String customAttributes;
    private String horizontalAlignment;
    private String styleClassPrefix;
    private String verticalAlignment;

    /**
     * {@inheritDoc}
     */
    protected void initialize(boolean installing) {
        super.initialize(installing);
        if (installing) {
        	bgColor = null;
        	customAttributes = null;
        	horizontalAlignment = null;
        	styleClassPrefix = null;
        	verticalAlignment = null;
        }
    }

	/**
	 * Set background color of the row
	 *
	 * @param color String representing the background color
	 */
	public void setBgColor(String color) {
		this.bgColor = color;
	}

	/**
	 * Get background color of the row
	 *
	 * @return String representing background color
	 */
	public String getBgColor() {
		return bgColor;
	}

	/**
	 * Set the horizontal alignment of the row.
	 *
	 * @param horizontalAlignment 	horizontal alignment
	 */
	public void setHorizontalAlignment(String horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	/**
	 * Get the horizontal alignment of the row.
	 *
	 * @return String horizontal alignment
	 */
	public String getHorizontalAlignment() {
		return horizontalAlignment;
	}

	/**
	 * Set the style class prefix for this component.
	 *
	 * @param styleClassPrefix 	row style class prefix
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
	 * Set the vertical alignment of the row
	 *
	 * @param verticalAlignment 	the vertical alignment
	 */
	public void setVerticalAlignment(String verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	/**
	 * Get the vertical alignment of the row
	 *
	 * @return String the vertical alignment
	 */
	public String getVerticalAlignment() {
		return verticalAlignment;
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

            // The wrapped object must be a DefaultTableRowRenderer.
            DefaultTableRowRenderer row = (DefaultTableRowRenderer)getWrappedObject();
            if(bgColor != null)
            {
                row.setBgColor(getBgColor());
            }
            if(customAttributes != null)
            {
                row.setCustomAttributes(getCustomAttributes());
            }
            // Uses the same case-sensitive mapping as the cell tag, with 99 for any unrecognised
            // value.
            if(horizontalAlignment != null) {
                // numeric alignment codes of the row renderer
                if (horizontalAlignment.equals("LEFT"))
                {
                    row.setHorizontalAlignment(SwingConstants.LEFT);
                }
                else if (horizontalAlignment.equals("CENTER"))
                {
                    row.setHorizontalAlignment(SwingConstants.CENTER);

                }
                else if (horizontalAlignment.equals("RIGHT"))
                {
                    row.setHorizontalAlignment(SwingConstants.RIGHT);
                }
                else if (horizontalAlignment.equals("JUSTIFY"))
                {
                    row.setHorizontalAlignment(20);
                }
                else if (horizontalAlignment.equals("CHAR"))
                {
                    row.setHorizontalAlignment(21);
                }
                else // default case
                {
                    row.setHorizontalAlignment(99);
                }
            }
            if(styleClassPrefix != null)
            {
                row.setStyleClassPrefix(getStyleClassPrefix());
            }
            // Unrecognised vertical values, such as "MIDDLE", map to 99.
            if(verticalAlignment != null)
            {
                if (verticalAlignment.equals("TOP"))
                {
                    row.setVerticalAlignment(SwingConstants.TOP);
                }
                else if (verticalAlignment.equals("CENTER"))
                {
                    row.setVerticalAlignment(SwingConstants.CENTER);
                }
                else if (verticalAlignment.equals("BOTTOM"))
                {
                    row.setVerticalAlignment(SwingConstants.BOTTOM);
                }
                else if (verticalAlignment.equals("BASELINE"))
                {
                    row.setVerticalAlignment(22);
                }
                else // default case
                {
                    row.setVerticalAlignment(99);
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
