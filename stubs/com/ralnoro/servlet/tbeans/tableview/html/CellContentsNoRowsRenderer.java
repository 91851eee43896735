// Stand-in for the outside framework's no-rows contents: the label a table shows in place of its rows when its model has none.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

public class CellContentsNoRowsRenderer extends Label implements TableCellContentsRenderer
{
    /** Writes the label's own text; there is no value. */
    public void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException
    {
        write (out);
    }
}
