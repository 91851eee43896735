// Stand-in for the outside framework's table column: a model column with its header value and renderers.
package com.ralnoro.servlet.tbeans.tableview;

public class TableColumn
{
    private int modelIndex;
    private Object headerValue;
    private TableCellRenderer headerRenderer;
    private TableCellRenderer cellRenderer;
    private TableCellEditor cellEditor;

    public int getModelIndex ()
    {
        return modelIndex;
    }

    public void setModelIndex (int modelIndex)
    {
        this.modelIndex = modelIndex;
    }

    public Object getHeaderValue ()
    {
        return headerValue;
    }

    public void setHeaderValue (Object headerValue)
    {
        this.headerValue = headerValue;
    }

    public TableCellRenderer getHeaderRenderer ()
    {
        return headerRenderer;
    }

    public void setHeaderRenderer (TableCellRenderer headerRenderer)
    {
        this.headerRenderer = headerRenderer;
    }

    public TableCellRenderer getCellRenderer ()
    {
        return cellRenderer;
    }

    public void setCellRenderer (TableCellRenderer cellRenderer)
    {
        this.cellRenderer = cellRenderer;
    }

    public TableCellEditor getCellEditor ()
    {
        return cellEditor;
    }

    public void setCellEditor (TableCellEditor cellEditor)
    {
        this.cellEditor = cellEditor;
    }
}
