// Stand-in for the outside framework's text area cell editor: a text area holding the cell's value as its text.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.html.TextArea;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

public class CellContentsTextAreaEditor extends TextArea implements TableCellContentsEditor
{
    public void writeContents (JspWriter out, Object value, String name) throws IOException
    {
        setName (name);
        setText (value == null ? null : String.valueOf (value));
        write (out);
    }

    public Object getCellValue (String[] submitted)
    {
        return submitted == null ? null : submitted[0];
    }
}
