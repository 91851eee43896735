// Stand-in for the outside framework's edit controller of a table view: reads the edit commands and values of a request and applies them to the table's model.
package com.ralnoro.servlet.tbeans.tableview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import com.ralnoro.servlet.tbeans.tableview.html.TableView;

public class HttpEditController
{
    /** Insert modes: a new row takes the place of the first row in editing (or of the first row), or is appended. */
    public static final int REPLACE = 1;
    public static final int EXTEND = 2;

    /** The request parameter naming the command: edit, update, commit, cancel, insert or delete. */
    public static final String COMMAND_PARAMETER = "editCommand";
    /** The request parameter naming a model row (from 0) the command is for; it may be repeated. */
    public static final String ROW_PARAMETER = "editRow";
    /** The start of the request parameters of the cells' inputs. */
    private static final String CELL_PARAMETER = "editCell_";

    private boolean editEnabled;
    private boolean singleRowEditingEnabled = true;
    private boolean editRowVisible = true;
    private boolean editColumnVisible = true;
    private int insertMode = REPLACE;
    private String[] editableColumns;
    private final TreeSet editingRows = new TreeSet ();
    private HttpServletRequest request;

    public void setEditEnabled (boolean editEnabled)
    {
        this.editEnabled = editEnabled;
    }

    public boolean isEditEnabled ()
    {
        return editEnabled;
    }

    /** With true, putting a row into editing takes the others out of it. */
    public void setSingleRowEditingEnabled (boolean singleRowEditingEnabled)
    {
        this.singleRowEditingEnabled = singleRowEditingEnabled;
    }

    /** The edit row: an extra row of empty inputs under the others, whose values an insert takes. */
    public void setEditRowVisible (boolean editRowVisible)
    {
        this.editRowVisible = editRowVisible;
    }

    public boolean isEditRowVisible ()
    {
        return editRowVisible;
    }

    /** The edit column: the first column, with each row's edit and delete links or save and cancel buttons. */
    public void setEditColumnVisible (boolean editColumnVisible)
    {
        this.editColumnVisible = editColumnVisible;
    }

    public boolean isEditColumnVisible ()
    {
        return editColumnVisible;
    }

    /** REPLACE (1) or EXTEND (2). */
    public void setInsertMode (int insertMode)
    {
        this.insertMode = insertMode;
    }

    /** The model's names of the columns that take editors; without names every column does. */
    public void setEditableColumns (String[] editableColumns)
    {
        this.editableColumns = editableColumns;
    }

    public boolean isColumnEditable (String columnName)
    {
        return editableColumns == null || Arrays.asList (editableColumns).contains (columnName);
    }

    public boolean isRowEditing (int row)
    {
        return editingRows.contains (new Integer (row));
    }

    /** The request whose command processRequest applies; it is forgotten once applied. */
    public void setRequest (HttpServletRequest request)
    {
        this.request = request;
    }

    /** The request parameter of the input of the cell at the model's row (-1: the edit row) and column. */
    public static String cellParameter (int row, int column)
    {
        return CELL_PARAMETER + (row < 0 ? "new" : String.valueOf (row)) + "_" + column;
    }

    /** Whether the controller reads the request parameter name: the command, a row or a cell. */
    public static boolean isEditParameter (String name)
    {
        return name.equals (COMMAND_PARAMETER) || name.equals (ROW_PARAMETER) || name.startsWith (CELL_PARAMETER);
    }

    /** The link that sends command for the model's row after query ("?" and name=value pairs, each followed by "&"). */
    public static String commandURL (String query, String command, int row)
    {
        return query + COMMAND_PARAMETER + "=" + command + "&" + ROW_PARAMETER + "=" + row;
    }

    /**
     * Applies the command of the request set, when editing is enabled, to the table's model: edit
     * puts the rows named into editing; update writes their submitted values with setValueAt and
     * commit does so and ends the editing, which cancel ends without writing; insert adds a row of
     * the edit row's values and delete removes the rows named (else those in editing), both only
     * in a DefaultTableModel.
     */
    public void processRequest (TableView table)
    {
        HttpServletRequest req = request;
        request = null;
        String command = req == null ? null : req.getParameter (COMMAND_PARAMETER);
        if (!editEnabled || command == null)
            return;
        TableModel model = table.getModel ();
        List rows = rows (req.getParameterValues (ROW_PARAMETER), model.getRowCount ());
        if (command.equals ("edit"))
        {
            if (singleRowEditingEnabled)
                editingRows.clear ();
            editingRows.addAll (singleRowEditingEnabled && rows.size () > 1 ? rows.subList (0, 1) : rows);
        } else if (command.equals ("update") || command.equals ("commit"))
        {
            for (int i = 0; i < rows.size (); i++)
            {
                int row = ((Integer) rows.get (i)).intValue ();
                for (int column = 0; column < model.getColumnCount (); column++)
                {
                    if (!isColumnEditable (model.getColumnName (column)))
                        continue;
                    Object value = table.getCellEditor (row, column).getCellValue (
                        req.getParameterValues (cellParameter (row, column)));
                    if (value != null)
                        model.setValueAt (value, row, column);
                }
            }
            if (command.equals ("commit"))
                editingRows.clear ();
        } else if (command.equals ("cancel"))
            editingRows.clear ();
        else if (command.equals ("insert"))
        {
            Vector values = new Vector ();
            for (int column = 0; column < model.getColumnCount (); column++)
                values.addElement (isColumnEditable (model.getColumnName (column)) ? table.getCellEditor (-1, column)
                    .getCellValue (req.getParameterValues (cellParameter (-1, column))) : null);
            if (insertMode == EXTEND)
                mutable (model).addRow (values);
            else
                mutable (model).insertRow (editingRows.isEmpty () ? 0 : ((Integer) editingRows.first ()).intValue (), values);
            editingRows.clear ();
        } else if (command.equals ("delete"))
        {
            if (rows.isEmpty ())
                rows = new ArrayList (editingRows);
            for (int i = rows.size () - 1; i >= 0; i--)
                mutable (model).removeRow (((Integer) rows.get (i)).intValue ());
            editingRows.clear ();
        }
    }

    /** The rows named that the model holds, in order, each once. */
    private static List rows (String[] named, int rowCount)
    {
        TreeSet rows = new TreeSet ();
        for (int i = 0; named != null && i < named.length; i++)
        {
            try
            {
                int row = Integer.parseInt (named[i].trim ());
                if (row >= 0 && row < rowCount)
                    rows.add (new Integer (row));
            } catch (NumberFormatException e)
            {
                // not a row: left out
            }
        }
        return new ArrayList (rows);
    }

    private static DefaultTableModel mutable (TableModel model)
    {
        if (!(model instanceof DefaultTableModel))
            throw new IllegalStateException ("Rows can be inserted and deleted only in a DefaultTableModel, not in "
                                             + (model == null ? null : model.getClass ().getName ()) + ".");
        return (DefaultTableModel) model;
    }
}
