// Stand-in for the outside framework's choice box cell editor: a choice box with the entry of the cell's value selected.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

public class CellContentsChoiceBoxEditor extends ChoiceBox implements TableCellContentsEditor
{
    public void writeContents (JspWriter out, Object value, String name) throws IOException
    {
        setName (name);
        if (value == null)
            setSelectedIndex (-1);
        else
            setSelectedItem (String.valueOf (value));
        write (out);
    }

    public Object getCellValue (String[] submitted)
    {
        return submitted == null ? null : submitted[0];
    }
}
