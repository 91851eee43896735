package com.ralnoro.taglib.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

/** A page's own cell contents renderer: as many stars as the cell's number. */
public class StarsRenderer implements TableCellContentsRenderer
{
    public void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException
    {
        // The value must be an Integer, and null throws NullPointerException. Zero or a negative
        // number writes nothing.
        for (int i = 0; i < ((Integer) value).intValue (); i++)
            out.print ('*');
    }
}
