// Stand-in for the outside framework's table cell renderer: writes a whole cell, its contents through a contents renderer.
package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public interface TableCellRenderer
{
    void setTableCellContentsRenderer (TableCellContentsRenderer renderer);

    /** Writes the cell of value (see TableCellContentsRenderer); tablePrefix is the table's style class prefix. */
    void writeCell (JspWriter out, String tablePrefix, Object value, int row, int column, String url) throws IOException;
}
