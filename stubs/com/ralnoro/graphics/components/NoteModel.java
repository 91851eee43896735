// Stand-in for the outside framework's note model: the text of a chart title or footnote.
package com.ralnoro.graphics.components;

public class NoteModel
{
    private String text;

    public String getText ()
    {
        return text;
    }

    public void setText (String text)
    {
        this.text = text;
    }
}
