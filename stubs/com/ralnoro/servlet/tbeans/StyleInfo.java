// Stand-in for the outside framework's style of a component: a CSS class and an inline style, written as HTML attributes.
package com.ralnoro.servlet.tbeans;

public class StyleInfo
{
    private String classid;
    private String style;

    public String getClassid ()
    {
        return classid;
    }

    public void setClassid (String classid)
    {
        this.classid = classid;
    }

    public String getStyle ()
    {
        return style;
    }

    public void setStyle (String style)
    {
        this.style = style;
    }

    /** ' class="..." style="..."', each only when set. */
    public String attributes ()
    {
        return BaseTransformation.attribute ("class", classid) + BaseTransformation.attribute ("style", style);
    }
}
