// Stand-in for the outside framework's text entry cell editor: a text entry holding the cell's value as its text.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

public class CellContentsTextEntryEditor extends TextEntry implements TableCellContentsEditor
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
