// Stand-in for the outside framework's table cell editor: writes an edited cell, its input through a contents editor, and reads the input back.
package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public interface TableCellEditor
{
    void setTableCellContentsEditor (TableCellContentsEditor editor);

    /**
     * Writes the cell of value at the model's row and column as an input submitted under name;
     * tablePrefix is the table's style class prefix.
     */
    void writeEditor (JspWriter out, String tablePrefix, Object value, int row, int column, String name) throws IOException;

    /** The value for the model from the values submitted under the input's name; null leaves the cell as it is. */
    Object getCellValue (String[] submitted);
}
