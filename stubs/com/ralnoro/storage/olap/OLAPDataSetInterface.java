// Stand-in for the outside framework's OLAP data set: row and column header members, nested as levels, and a grid of values.
package com.ralnoro.storage.olap;

public interface OLAPDataSetInterface
{
    /** The number of row tuples (rows of values). */
    int getRowCount ();

    /** The number of column tuples (columns of values). */
    int getColumnCount ();

    /** The number of levels the row headers are nested in, outermost first. */
    int getRowLevelCount ();

    int getColumnLevelCount ();

    String getRowLevelName (int level);

    String getColumnLevelName (int level);

    /** The member of row tuple row at level. */
    String getRowMember (int row, int level);

    String getColumnMember (int column, int level);

    /** The value at row tuple row and column tuple column; null when missing. */
    Object getValue (int row, int column);
}
