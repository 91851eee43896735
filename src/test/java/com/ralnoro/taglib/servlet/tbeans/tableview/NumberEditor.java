package com.ralnoro.taglib.servlet.tbeans.tableview;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

/** A page's own cell contents editor: a number input whose value goes back as an Integer. */
public class NumberEditor implements TableCellContentsEditor
{
    public void writeContents (JspWriter out, Object value, String name) throws IOException
    {
        out.print ("<input type=\"number\" name=\"" + name + "\" value=\"" + value + "\">");
    }

    public Object getCellValue (String[] submitted)
    {
        // Only the first submitted value counts. A missing parameter gives null, and text that is
        // not a whole number throws NumberFormatException.
        return submitted == null ? null : Integer.valueOf (submitted[0]);
    }
}
