// Stand-in for the outside framework's column header area renderer: writes the corner cell above the row headers.
package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

public interface ColumnHeaderAreaRenderer
{
    /** Writes the contents of the corner cell. */
    void write (JspWriter out) throws IOException;
}
