// Stand-in for the outside framework's table cell base: writes one <td> or <th> with its attributes, its contents inside.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

public abstract class BaseTableCell
{
    private final String element;
    private final String scope;
    private final String styleSuffix;
    private TableCellContentsRenderer contents;
    private String bgColor;
    private String customAttributes;
    private String headers;
    private String styleClassPrefix;
    private String id;
    private int colSpan = -1;
    private int rowSpan = -1;
    private int height = -1;
    private int heightPercentage = -1;
    private int width = -1;
    private int widthPercentage = -1;
    private int horizontalAlignment = 99;
    private int verticalAlignment = 99;
    private boolean noWrap;

    /** element is td or th, scope the th's scope (or null), styleSuffix what follows the style class prefix. */
    protected BaseTableCell (String element, String scope, String styleSuffix)
    {
        this.element = element;
        this.scope = scope;
        this.styleSuffix = styleSuffix;
    }

    /** The HTML align value of a code: 0 center, 2 left, 4 right, 20 justify, 21 char; null otherwise. */
    public static String horizontalName (int code)
    {
        switch (code)
        {
            case 0: return "center";
            case 2: return "left";
            case 4: return "right";
            case 20: return "justify";
            case 21: return "char";
            default: return null;
        }
    }

    /** The HTML valign value of a code: 1 top, 0 middle, 3 bottom, 22 baseline; null otherwise. */
    public static String verticalName (int code)
    {
        switch (code)
        {
            case 1: return "top";
            case 0: return "middle";
            case 3: return "bottom";
            case 22: return "baseline";
            default: return null;
        }
    }

    public void setTableCellContentsRenderer (TableCellContentsRenderer contents)
    {
        this.contents = contents;
    }

    public void setBgColor (String bgColor)
    {
        this.bgColor = bgColor;
    }

    public void setCustomAttributes (String customAttributes)
    {
        this.customAttributes = customAttributes;
    }

    public void setHeaders (String headers)
    {
        this.headers = headers;
    }

    public void setStyleClassPrefix (String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public void setColSpan (int colSpan)
    {
        this.colSpan = colSpan;
    }

    public void setRowSpan (int rowSpan)
    {
        this.rowSpan = rowSpan;
    }

    public void setHeight (int height)
    {
        this.height = height;
    }

    public void setHeightPercentage (int heightPercentage)
    {
        this.heightPercentage = heightPercentage;
    }

    public void setWidth (int width)
    {
        this.width = width;
    }

    public void setWidthPercentage (int widthPercentage)
    {
        this.widthPercentage = widthPercentage;
    }

    public void setHorizontalAlignment (int horizontalAlignment)
    {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setVerticalAlignment (int verticalAlignment)
    {
        this.verticalAlignment = verticalAlignment;
    }

    public void setNoWrap (boolean noWrap)
    {
        this.noWrap = noWrap;
    }

    /** A size in pixels, or in percent when one is set; null when neither is. */
    private static Object size (int pixels, int percent)
    {
        return percent >= 0 ? percent + "%" : pixels >= 0 ? (Object) new Integer (pixels) : null;
    }

    /** Writes the cell of value; without a contents renderer the value's text, escaped, linked to url. */
    public void writeCell (JspWriter out, String tablePrefix, Object value, int row, int column, String url) throws IOException
    {
        String prefix = styleClassPrefix != null ? styleClassPrefix : tablePrefix;
        out.print ("<" + element + BaseTransformation.attribute ("id", id)
                   + BaseTransformation.attribute ("class", prefix == null ? null : prefix + styleSuffix)
                   + BaseTransformation.attribute ("scope", scope) + BaseTransformation.attribute ("headers", headers)
                   + BaseTransformation.attribute ("bgcolor", bgColor)
                   + BaseTransformation.attribute ("colspan", colSpan < 0 ? null : new Integer (colSpan))
                   + BaseTransformation.attribute ("rowspan", rowSpan < 0 ? null : new Integer (rowSpan))
                   + BaseTransformation.attribute ("width", size (width, widthPercentage))
                   + BaseTransformation.attribute ("height", size (height, heightPercentage))
                   + BaseTransformation.attribute ("align", horizontalName (horizontalAlignment))
                   + BaseTransformation.attribute ("valign", verticalName (verticalAlignment))
                   + (noWrap ? " nowrap" : "") + (customAttributes == null ? "" : " " + customAttributes) + ">");
        if (contents != null)
            contents.writeContents (out, value, row, column, url);
        else
        {
            String text = BaseTransformation.encode (value == null ? null : String.valueOf (value));
            out.print (url == null ? text : "<a" + BaseTransformation.attribute ("href", url) + ">" + text + "</a>");
        }
        out.print ("</" + element + ">");
    }
}
