// Stand-in for the outside framework's table cell editor: writes an edited cell as a <td> holding its contents editor's input (a text entry by default).
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;

public class DefaultTableCellEditor extends BaseTableCell implements TableCellEditor
{
    private TableCellContentsEditor editor;

    public DefaultTableCellEditor ()
    {
        super ("td", null, "EditCell");
    }

    public void setTableCellContentsEditor (TableCellContentsEditor editor)
    {
        this.editor = editor;
    }

    private TableCellContentsEditor editor ()
    {
        if (editor == null)
            editor = new CellContentsTextEntryEditor ();
        return editor;
    }

    public void writeEditor (JspWriter out, String tablePrefix, Object value, int row, int column, final String name)
        throws IOException
    {
        final TableCellContentsEditor contents = editor ();
        setTableCellContentsRenderer (new TableCellContentsRenderer ()
        {
            public void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException
            {
                contents.writeContents (out, value, name);
            }
        });
        writeCell (out, tablePrefix, value, row, column, null);
    }

    public Object getCellValue (String[] submitted)
    {
        return editor ().getCellValue (submitted);
    }
}
