// Stand-in for the outside framework's component root: a bean that writes itself as HTML, with the escaping its subclasses share.
package com.ralnoro.servlet.tbeans;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public abstract class BaseTransformation
{
    /** Writes the component's HTML. */
    public abstract void write (JspWriter out) throws IOException;

    /** The text with the HTML special characters escaped; "" for null. */
    public static String encode (String text)
    {
        if (text == null)
            return "";
        StringBuilder sb = new StringBuilder (text.length ());
        for (char c : text.toCharArray ())
        {
            switch (c)
            {
                case '<': sb.append ("&lt;"); break;
                case '>': sb.append ("&gt;"); break;
                case '&': sb.append ("&amp;"); break;
                case '"': sb.append ("&quot;"); break;
                case '\'': sb.append ("&#39;"); break;
                default: sb.append (c);
            }
        }
        return sb.toString ();
    }

    /** ' name="value"' with the value escaped, or "" when the value is null. */
    public static String attribute (String name, Object value)
    {
        return value == null ? "" : " " + name + "=\"" + encode (String.valueOf (value)) + "\"";
    }
}
