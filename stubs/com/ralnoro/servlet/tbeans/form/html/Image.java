// Stand-in for the outside framework's HTML image: writes an <img>, linked to its URL, or an image <input> in a form.
package com.ralnoro.servlet.tbeans.form.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.BaseImage;

public class Image extends BaseImage
{
    public void write (JspWriter out) throws IOException
    {
        String look = attribute ("alt", getAlternateText ()) + attribute ("align", getAlignment ())
            + attribute ("height", getHeightText ()) + attribute ("width", getWidthText ())
            + attribute ("border", getBorderWidth ()) + attribute ("hspace", getHorizontalSpace ())
            + attribute ("vspace", getVerticalSpace ());
        if (getUseAsFormElement ())
        {
            out.print (input ("image", null, attribute ("src", getImage ()) + look));
            return;
        }
        String img = "<img" + attribute ("src", getImage ()) + look + ">";
        if (getURL () != null && isEnabled ())
            img = "<a" + attribute ("href", getURL ()) + attribute ("target", getTarget ()) + ">" + img + "</a>";
        out.print (img);
    }
}
