// Stand-in for the outside framework's table row header renderer: writes a row header as a <th scope=row> holding the row's number.
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

public class DefaultTableRowHeaderRenderer extends BaseTableCell implements TableCellRenderer
{
    public DefaultTableRowHeaderRenderer ()
    {
        super ("th", "row", "RowHeader");
    }
}
