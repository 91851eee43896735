// Stand-in for the outside framework's table view base: the table's attributes and paging (moved by navigation links), and its <table> start with the caption.
package com.ralnoro.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;

public abstract class AbstractBaseTableView extends BaseTransformation implements BaseNavigationInterface
{
    protected boolean columnHeaderVisible = true;
    protected boolean rowHeaderVisible = true;
    /** Rows or columns a page shows; -1 shows all. */
    protected int rowPageSize = -1;
    protected int columnPageSize = -1;
    /** The first row and the first scrolling column shown (0 until something moves them). */
    protected int firstRow;
    protected int firstColumn;
    protected String summary;
    protected String styleClassPrefix;
    protected String caption;
    protected int horizontalAlignment = 99;
    protected int width = -1;
    protected int widthPercentage = -1;
    protected int cellPadding = 3;
    protected int cellSpacing;
    protected int borderWidth;

    public void setColumnHeaderVisible (boolean columnHeaderVisible)
    {
        this.columnHeaderVisible = columnHeaderVisible;
    }

    public void setRowHeaderVisible (boolean rowHeaderVisible)
    {
        this.rowHeaderVisible = rowHeaderVisible;
    }

    public void setRowPageSize (int rowPageSize)
    {
        this.rowPageSize = rowPageSize;
    }

    public void setColumnPageSize (int columnPageSize)
    {
        this.columnPageSize = columnPageSize;
    }

    public void setSummary (String summary)
    {
        this.summary = summary;
    }

    public void setStyleClassPrefix (String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    public void setCaption (String caption)
    {
        this.caption = caption;
    }

    /** 0 center, 2 left, 4 right, 99 unset. */
    public void setHorizontalAlignment (int horizontalAlignment)
    {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setWidth (int width)
    {
        this.width = width;
    }

    public void setWidthPercentage (int widthPercentage)
    {
        this.widthPercentage = widthPercentage;
    }

    public void setCellPadding (int cellPadding)
    {
        this.cellPadding = cellPadding;
    }

    public void setCellSpacing (int cellSpacing)
    {
        this.cellSpacing = cellSpacing;
    }

    public void setBorderWidth (int borderWidth)
    {
        this.borderWidth = borderWidth;
    }

    /** The style class prefix followed by name, or null without a prefix. */
    protected String styleClass (String name)
    {
        return styleClassPrefix == null ? null : styleClassPrefix + name;
    }

    /** Writes the <table> start tag and the caption. */
    protected void writeTableStart (JspWriter out) throws IOException
    {
        Object tableWidth = widthPercentage >= 0 ? widthPercentage + "%" : width >= 0 ? (Object) new Integer (width) : null;
        out.print ("<table" + attribute ("class", styleClass ("Table")) + attribute ("summary", summary)
                   + attribute ("border", new Integer (borderWidth)) + attribute ("cellpadding", new Integer (cellPadding))
                   + attribute ("cellspacing", new Integer (cellSpacing)) + attribute ("width", tableWidth)
                   + attribute ("align", BaseTableCell.horizontalName (horizontalAlignment)) + ">");
        if (caption != null)
            out.print ("<caption" + attribute ("class", styleClass ("Caption")) + ">" + encode (caption) + "</caption>");
    }

    private HttpActionProvider navigationProvider;

    /** Keeps the provider and moves to the first row and column (from 1) that the request's navigation links ask for. */
    protected void takePosition (HttpActionProvider provider)
    {
        navigationProvider = provider;
        firstRow = position (provider.getAction (this, "row"), firstRow);
        firstColumn = position (provider.getAction (this, "column"), firstColumn);
    }

    private static int position (String number, int current)
    {
        try
        {
            return Math.max (0, Integer.parseInt (number.trim ()) - 1);
        } catch (RuntimeException e)
        {
            return current;
        }
    }

    public HttpActionProvider getActionProvider ()
    {
        return navigationProvider;
    }

    /** The first row shown, kept within the rows there are. */
    public int getFirstRow ()
    {
        return Math.max (0, Math.min (firstRow, getRowCount () - 1));
    }

    public int getFirstColumn ()
    {
        return Math.max (0, Math.min (firstColumn, getColumnCount () - 1));
    }

    public int getRowPageSize ()
    {
        return rowPageSize;
    }

    public int getColumnPageSize ()
    {
        return columnPageSize;
    }
}
