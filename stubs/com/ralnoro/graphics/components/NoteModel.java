// Stand-in for the outside framework's note model: the text of a chart title or footnote and its text style.
package com.ralnoro.graphics.components;

public class NoteModel
{
    private String text;
    private TextStyle textStyle;

    public String getText ()
    {
        return text;
    }

    public void setText (String text)
    {
        this.text = text;
    }

    public TextStyle getTextStyle ()
    {
        return textStyle;
    }

    public void setTextStyle (TextStyle textStyle)
    {
        this.textStyle = textStyle;
    }
}
