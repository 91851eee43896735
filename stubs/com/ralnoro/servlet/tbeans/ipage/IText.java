// Stand-in for the outside framework's small-device text page: its text in an aligned paragraph and an accept link.
package com.ralnoro.servlet.tbeans.ipage;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.SwingConstants;

/**
 * Writes the text as a right, center or else left aligned paragraph, then an accept link whose
 * label is its URL when no label is set.
 */
public class IText extends BaseIPage
{
    private String text;
    private String acceptURL;
    private String acceptLabel;
    private int alignment = SwingConstants.LEFT;

    public void setText (String text)
    {
        this.text = text;
    }

    public void setAcceptURL (String acceptURL)
    {
        this.acceptURL = acceptURL;
    }

    public void setAcceptLabel (String acceptLabel)
    {
        this.acceptLabel = acceptLabel;
    }

    /** SwingConstants.LEFT, CENTER or RIGHT. */
    public void setAlignment (int alignment)
    {
        this.alignment = alignment;
    }

    protected void writeContent (JspWriter out) throws IOException
    {
        String align = alignment == SwingConstants.RIGHT ? "right" : alignment == SwingConstants.CENTER ? "center" : "left";
        out.print ("<p" + attribute ("style", "text-align:" + align) + ">" + encode (text) + "</p>");
        if (acceptURL != null)
            out.print ("<p><a" + attribute ("href", acceptURL) + ">" + encode (acceptLabel == null ? acceptURL : acceptLabel) + "</a></p>");
    }
}
