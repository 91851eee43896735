// Stand-in for the outside framework's radio cell editor: a radio group with the button of the cell's value checked.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

public class CellContentsRadioEditor extends Radio implements TableCellContentsEditor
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

    /** No button checked leaves the cell as it is. */
    public Object getCellValue (String[] submitted)
    {
        return submitted == null ? null : submitted[0];
    }
}
