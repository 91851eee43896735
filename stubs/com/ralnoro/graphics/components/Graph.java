// Stand-in for the outside framework's graph: the titles, footnotes, style and colour scheme of one chart.
package com.ralnoro.graphics.components;

public class Graph
{
    private final NoteModel[] notes = new NoteModel[6];
    private GraphStyle graphStyle = new GraphStyle ();
    private ColorScheme colorScheme;

    public NoteModel getTitle1 ()
    {
        return notes[0];
    }

    public void setTitle1 (NoteModel note)
    {
        notes[0] = note;
    }

    public NoteModel getTitle2 ()
    {
        return notes[1];
    }

    public void setTitle2 (NoteModel note)
    {
        notes[1] = note;
    }

    public NoteModel getTitle3 ()
    {
        return notes[2];
    }

    public void setTitle3 (NoteModel note)
    {
        notes[2] = note;
    }

    public NoteModel getTitle4 ()
    {
        return notes[3];
    }

    public void setTitle4 (NoteModel note)
    {
        notes[3] = note;
    }

    public NoteModel getFootnote1 ()
    {
        return notes[4];
    }

    public void setFootnote1 (NoteModel note)
    {
        notes[4] = note;
    }

    public NoteModel getFootnote2 ()
    {
        return notes[5];
    }

    public void setFootnote2 (NoteModel note)
    {
        notes[5] = note;
    }

    /** Titles 1 to 4, then footnotes 1 and 2; unset ones are null. */
    public NoteModel[] getNotes ()
    {
        return notes.clone ();
    }

    public void applyGraphStyle (GraphStyle style)
    {
        graphStyle = style;
    }

    public GraphStyle getGraphStyle ()
    {
        return graphStyle;
    }

    public void applyColorScheme (ColorScheme scheme)
    {
        colorScheme = scheme;
    }

    public ColorScheme getColorScheme ()
    {
        return colorScheme;
    }
}
