// Stand-in for the outside framework's label component: writes its text (or its model's), as a link or a <label for>, from its properties.
package com.ralnoro.servlet.tbeans.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;

public class Label extends BaseTransformation implements StyleInterface, ComplexStyleInterface
{
    private String text;
    private String url;
    private String target;
    private String labelFor;
    private String nullTextString;
    private Object model;
    private boolean encodeText = true;
    private HttpServletResponse encodingResponse;

    public void setText (String text)
    {
        this.text = text;
    }

    public String getText ()
    {
        return text;
    }

    public void setURL (String url)
    {
        this.url = url;
    }

    /** With true, the URL is written through the response's encodeURL. */
    public void setEncodedURL (Boolean encode, HttpServletResponse response)
    {
        encodingResponse = Boolean.TRUE.equals (encode) ? response : null;
    }

    public void setEncodeText (Boolean encodeText)
    {
        this.encodeText = encodeText.booleanValue ();
    }

    public void setTarget (String target)
    {
        this.target = target;
    }

    public void setFor (String labelFor)
    {
        this.labelFor = labelFor;
    }

    public void setNullTextString (String nullTextString)
    {
        this.nullTextString = nullTextString;
    }

    /** A bean whose string form is shown when no text is set. */
    public void setModel (Object model)
    {
        this.model = model;
    }

    public void write (JspWriter out) throws IOException
    {
        String shown = text != null ? text : model != null ? String.valueOf (model) : nullTextString;
        if (shown == null)
            shown = "";
        if (encodeText)
            shown = encode (shown);
        if (url != null)
        {
            String href = encodingResponse == null ? url : encodingResponse.encodeURL (url);
            shown = "<a" + attribute ("href", href) + attribute ("target", target) + partStyle ("LINK") + ">" + shown + "</a>";
        }
        if (labelFor != null)
            shown = "<label" + attribute ("for", labelFor) + partStyle ("LABEL") + ">" + shown + "</label>";
        out.print (styleInfo == null ? shown : "<span" + styleInfo.attributes () + ">" + shown + "</span>");
    }

    private StyleInfo styleInfo;
    private final Map styleMap = new HashMap ();

    /** The body text of a setProperty tag sets the label's text. */
    public Label ()
    {
        setObjectDataProperty ("text");
    }

    /** The class and style of a <span> around the whole label. */
    public void setStyleInfo (StyleInfo styleInfo)
    {
        this.styleInfo = styleInfo;
    }

    /** Styles of the parts: "LINK" for the <a>, "LABEL" for the <label>. */
    public Map getStyleMap ()
    {
        return styleMap;
    }

    private String partStyle (String key)
    {
        StyleInfo part = (StyleInfo) styleMap.get (key);
        return part == null ? "" : part.attributes ();
    }
}
