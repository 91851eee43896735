// Stand-in for the outside framework's table cell renderer: writes a data cell as a <td>.
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;

public class DefaultTableCellRenderer extends BaseTableCell implements TableCellRenderer
{
    public DefaultTableCellRenderer ()
    {
        super ("td", null, "Cell");
    }
}
