// Stand-in for the outside framework's table column model: the table's columns in the order they are shown.
package com.ralnoro.servlet.tbeans.tableview;

import java.util.Enumeration;
import java.util.Vector;

public class TableColumnModel
{
    private Vector columns = new Vector ();

    public void addColumn (TableColumn column)
    {
        columns.addElement (column);
    }

    public void removeColumn (TableColumn column)
    {
        columns.removeElement (column);
    }

    public int getColumnCount ()
    {
        return columns.size ();
    }

    public TableColumn getColumn (int viewIndex)
    {
        return (TableColumn) columns.elementAt (viewIndex);
    }

    public Enumeration getColumns ()
    {
        return columns.elements ();
    }

    /** newOrder[k] is the current view index of the column to show at position k. */
    public void setColumnOrder (int[] newOrder)
    {
        Vector ordered = new Vector ();
        for (int k = 0; k < newOrder.length; k++)
            ordered.addElement (columns.elementAt (newOrder[k]));
        columns = ordered;
    }
}
