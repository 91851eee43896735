// Stand-in for the outside framework's label cell contents: writes a cell's value as a label, linked to its own URL or the cell's.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

public class CellContentsLabelRenderer extends Label implements TableCellContentsRenderer
{
    private String ownURL;

    public void setURL (String url)
    {
        ownURL = url;
        super.setURL (url);
    }

    public void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException
    {
        setText (value == null ? null : String.valueOf (value));
        super.setURL (ownURL != null ? ownURL : url);
        write (out);
    }
}
