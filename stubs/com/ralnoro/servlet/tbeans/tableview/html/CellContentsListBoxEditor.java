// Stand-in for the outside framework's list box cell editor: a list box with the entry of the cell's value selected.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.DefaultListModel;

import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;

public class CellContentsListBoxEditor extends ListBox implements TableCellContentsEditor
{
    public void writeContents (JspWriter out, Object value, String name) throws IOException
    {
        setName (name);
        DefaultListModel selected = new DefaultListModel ();
        if (value != null)
            selected.addElement (String.valueOf (value));
        setSelectedItems (selected);
        write (out);
    }

    /** The first entry selected; nothing selected leaves the cell as it is. */
    public Object getCellValue (String[] submitted)
    {
        return submitted == null ? null : submitted[0];
    }
}
