// Stand-in for the outside framework's scripted list node: a text, the value it submits and an optional image.
package com.ralnoro.servlet.tbeans.models;

public class JavaScriptNode
{
    private String text;
    private String value;
    private String image;

    public void setText (String text)
    {
        this.text = text;
    }

    public String getText ()
    {
        return text;
    }

    public void setValue (String value)
    {
        this.value = value;
    }

    /** The value, else the text. */
    public String getValue ()
    {
        return value != null ? value : text;
    }

    /** The image file, found under the list's image location. */
    public void setImage (String image)
    {
        this.image = image;
    }

    public String getImage ()
    {
        return image;
    }

    /** The text. */
    public String toString ()
    {
        return String.valueOf (text);
    }
}
