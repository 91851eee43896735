// Stand-in for the outside framework's check box cell editor: one <input type="checkbox">, checked when the cell holds true.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

public class CellContentsCheckBoxEditor extends CheckBox implements TableCellContentsEditor
{
    /** A hidden "false" goes first, so that a box left unchecked is submitted too. */
    public void writeContents (JspWriter out, Object value, String name) throws IOException
    {
        setName (name);
        out.print ("<input type=\"hidden\"" + attribute ("name", name) + " value=\"false\">"
                   + input ("checkbox", "true", flag ("checked", "true".equalsIgnoreCase (String.valueOf (value)))));
    }

    public Object getCellValue (String[] submitted)
    {
        return submitted == null ? null : Boolean.valueOf (Arrays.asList (submitted).contains ("true"));
    }
}
