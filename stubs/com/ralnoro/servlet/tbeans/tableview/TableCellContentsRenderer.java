// Stand-in for the outside framework's cell contents renderer: writes what one table cell shows for its value.
package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public interface TableCellContentsRenderer
{
    /**
     * Writes the contents of a cell: value at the model's row and column (-1 for a header's missing
     * index), url the cell's link from the table's URL template, or null.
     */
    void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException;
}
