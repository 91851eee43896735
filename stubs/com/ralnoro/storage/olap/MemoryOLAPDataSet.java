// Stand-in for the outside framework's OLAP server connection: a data set held in memory, built from plain arrays.
package com.ralnoro.storage.olap;

public class MemoryOLAPDataSet implements OLAPDataSetInterface
{
    private final String[] rowLevels;
    private final String[][] rowMembers;
    private final String[] columnLevels;
    private final String[][] columnMembers;
    private final Object[][] values;

    /**
     * rowMembers[r] holds row tuple r's member at each of rowLevels, columnMembers[c] column tuple
     * c's member at each of columnLevels, and values[r][c] the value where they meet.
     */
    public MemoryOLAPDataSet (String[] rowLevels, String[][] rowMembers, String[] columnLevels,
                              String[][] columnMembers, Object[][] values)
    {
        if (values.length != rowMembers.length)
            throw new IllegalArgumentException ("One row of values is needed for each row tuple.");
        for (Object[] row : values)
            if (row.length != columnMembers.length)
                throw new IllegalArgumentException ("One value is needed for each column tuple.");
        this.rowLevels = rowLevels;
        this.rowMembers = rowMembers;
        this.columnLevels = columnLevels;
        this.columnMembers = columnMembers;
        this.values = values;
    }

    public int getRowCount ()
    {
        return rowMembers.length;
    }

    public int getColumnCount ()
    {
        return columnMembers.length;
    }

    public int getRowLevelCount ()
    {
        return rowLevels.length;
    }

    public int getColumnLevelCount ()
    {
        return columnLevels.length;
    }

    public String getRowLevelName (int level)
    {
        return rowLevels[level];
    }

    public String getColumnLevelName (int level)
    {
        return columnLevels[level];
    }

    public String getRowMember (int row, int level)
    {
        return rowMembers[row][level];
    }

    public String getColumnMember (int column, int level)
    {
        return columnMembers[column][level];
    }

    public Object getValue (int row, int column)
    {
        return values[row][column];
    }
}
