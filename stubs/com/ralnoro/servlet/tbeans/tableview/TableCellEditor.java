// Stand-in for the outside framework's table cell editor: the type a column keeps its editor under (editing comes with its own issue).
package com.ralnoro.servlet.tbeans.tableview;

public interface TableCellEditor
{
}
