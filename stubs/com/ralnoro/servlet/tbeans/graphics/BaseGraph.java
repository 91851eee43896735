// Stand-in for the outside framework's chart bean root: no image is drawn; write puts out a placeholder with the image attributes, titles and footnotes (styled by their text styles, else by the graph style) and a table of the data.
package com.ralnoro.servlet.tbeans.graphics;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.graphics.components.ChartDataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.graphics.components.TextStyle;

public abstract class BaseGraph extends BaseGraphics
{
    private final Graph graph = new Graph ();
    private ChartDataModel data;

    public Graph getGraph ()
    {
        return graph;
    }

    protected void setData (ChartDataModel data)
    {
        this.data = data;
    }

    public void write (JspWriter out) throws IOException
    {
        String prefix = styleClassPrefix == null ? "" : styleClassPrefix;
        String style = (width == null ? "" : "width:" + width + "px;") + (height == null ? "" : "height:" + height + "px;")
            + (borderWidth == null ? "" : "border:" + borderWidth + "px solid;")
            + (verticalSpace == null && horizontalSpace == null ? ""
               : "margin:" + px (verticalSpace) + " " + px (horizontalSpace) + ";");
        String selection = graph.getGraphStyle ().getSelectionColor () == null ? null
            : String.format ("#%06x", graph.getGraphStyle ().getSelectionColor ().getRGB () & 0xffffff);
        out.print ("<div" + attribute ("class", prefix + "Graph") + attribute ("data-chart", getClass ().getSimpleName ())
                   + attribute ("title", alternateText) + attribute ("align", alignment)
                   + attribute ("style", style.length () == 0 ? null : style)
                   + attribute ("data-graph-style", graph.getGraphStyle ().getName ())
                   + attribute ("data-selection-color", selection)
                   + attribute ("data-color-scheme", graph.getColorScheme () == null ? null : graph.getColorScheme ().getName ())
                   + ">");
        if (url != null)
            out.print ("<a" + attribute ("href", url) + attribute ("target", target) + ">");
        if (image != null)
            out.print ("<img" + attribute ("src", image) + attribute ("alt", alternateText) + ">");
        NoteModel[] notes = graph.getNotes ();
        GraphStyle gs = graph.getGraphStyle ();
        TextStyle[] styles = {gs.getTitle1TextStyle (), gs.getTitle2TextStyle (), gs.getTitle3TextStyle (),
                              gs.getTitle4TextStyle (), gs.getFootnote1TextStyle (), gs.getFootnote2TextStyle ()};
        for (int i = 0; i < notes.length; i++)
        {
            if (i == 4 && data != null)
                data.writeTable (out, prefix + "GraphData");
            TextStyle look = notes[i] == null || notes[i].getTextStyle () == null ? styles[i] : notes[i].getTextStyle ();
            if (notes[i] != null && notes[i].getText () != null)
                out.print ("<div" + attribute ("class", prefix + (i < 4 ? "GraphTitle" : "GraphFootnote"))
                           + attribute ("style", look == null ? null : look.toCss ()) + ">"
                           + encode (notes[i].getText ()) + "</div>");
        }
        out.print ((url != null ? "</a>" : "") + "</div>");
    }

    private static String px (Integer value)
    {
        return (value == null ? 0 : value) + "px";
    }
}
