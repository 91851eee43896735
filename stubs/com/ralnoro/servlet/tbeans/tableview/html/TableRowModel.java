// Stand-in for the outside framework's row model of a table view: the row header renderer and the column header row's renderer.
package com.ralnoro.servlet.tbeans.tableview.html;

public class TableRowModel
{
    private DefaultTableRowHeaderRenderer rowHeaderRenderer = new DefaultTableRowHeaderRenderer ();
    private DefaultTableRowRenderer columnHeaderRowRenderer = new DefaultTableRowRenderer ();

    public DefaultTableRowHeaderRenderer getRowHeaderRenderer ()
    {
        return rowHeaderRenderer;
    }

    public void setRowHeaderRenderer (DefaultTableRowHeaderRenderer rowHeaderRenderer)
    {
        this.rowHeaderRenderer = rowHeaderRenderer;
    }

    public DefaultTableRowRenderer getColumnHeaderRowRenderer ()
    {
        return columnHeaderRowRenderer;
    }

    public void setColumnHeaderRowRenderer (DefaultTableRowRenderer columnHeaderRowRenderer)
    {
        this.columnHeaderRowRenderer = columnHeaderRowRenderer;
    }
}
