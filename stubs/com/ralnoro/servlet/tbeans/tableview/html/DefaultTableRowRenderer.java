// Stand-in for the outside framework's table row renderer: writes the <tr> start tag of a row with its attributes.
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class DefaultTableRowRenderer
{
    private String bgColor;
    private String customAttributes;
    private String styleClassPrefix;
    private int horizontalAlignment = 99;
    private int verticalAlignment = 99;

    public void setBgColor (String bgColor)
    {
        this.bgColor = bgColor;
    }

    public void setCustomAttributes (String customAttributes)
    {
        this.customAttributes = customAttributes;
    }

    public void setStyleClassPrefix (String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    public void setHorizontalAlignment (int horizontalAlignment)
    {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setVerticalAlignment (int verticalAlignment)
    {
        this.verticalAlignment = verticalAlignment;
    }

    /** The <tr> start tag; the style class is the row's prefix, else the table's, followed by "Row". */
    public String startTag (String tablePrefix)
    {
        String prefix = styleClassPrefix != null ? styleClassPrefix : tablePrefix;
        return "<tr" + BaseTransformation.attribute ("class", prefix == null ? null : prefix + "Row")
            + BaseTransformation.attribute ("bgcolor", bgColor)
            + BaseTransformation.attribute ("align", BaseTableCell.horizontalName (horizontalAlignment))
            + BaseTransformation.attribute ("valign", BaseTableCell.verticalName (verticalAlignment))
            + (customAttributes == null ? "" : " " + customAttributes) + ">";
    }
}
