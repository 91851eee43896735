// Stand-in for the outside framework's table header renderer: writes a column header as a <th scope=col>.
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

public class DefaultTableHeaderRenderer extends BaseTableCell implements TableCellRenderer
{
    public DefaultTableHeaderRenderer ()
    {
        super ("th", "col", "ColumnHeader");
    }
}
