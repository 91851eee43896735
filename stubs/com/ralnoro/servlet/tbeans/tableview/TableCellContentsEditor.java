// Stand-in for the outside framework's cell contents editor: writes the input an edited table cell shows and reads its submitted value back.
package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public interface TableCellContentsEditor
{
    /** Writes the input, submitted under name, holding value (null for a new row's empty cell). */
    void writeContents (JspWriter out, Object value, String name) throws IOException;

    /** The cell value that the values submitted under the input's name stand for; null leaves the cell as it is. */
    Object getCellValue (String[] submitted);
}
