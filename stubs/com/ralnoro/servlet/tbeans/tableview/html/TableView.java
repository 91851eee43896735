// Stand-in for the outside framework's table view: writes a TableModel as an HTML table with headers, renderers, sorting, paging and editing.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.swing.table.TableModel;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.ColumnHeaderAreaRenderer;
import com.ralnoro.servlet.tbeans.tableview.HttpEditController;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.util.SimpleTemplate;

public class TableView extends AbstractBaseTableView implements HttpActionProviderInterface, FormViewInterface
{
    /** The form class the table asks for when a form tag inside it wants the table's form. */
    private static final String FORM_CLASS = "com.ralnoro.servlet.tbeans.form.html.Form";

    private TableModel model;
    private boolean autoCreateColumnsFromModel = true;
    private final TableColumnModel columnModel = new TableColumnModel ();
    private final TableColumnHeader columnHeader = new TableColumnHeader ();
    private final TableRowModel rowModel = new TableRowModel ();
    private final CellContentsNoRowsRenderer noRowsRenderer = new CellContentsNoRowsRenderer ();
    private final TableCellRenderer defaultCellRenderer = new DefaultTableCellRenderer ();
    private SimpleTemplate urlTemplate;
    private ColumnHeaderAreaRenderer columnHeaderAreaRenderer;
    private boolean lockColumnHeaders;
    private HttpActionProvider actionProvider;
    private List sortColumns = new ArrayList ();
    private List sortDirections = new ArrayList ();
    /** Ranges of rows and cells: int[] {startRow, endRow, rowFactor, startColumn, endColumn, columnFactor}. */
    private final List rowRanges = new ArrayList ();
    private final List rowRenderers = new ArrayList ();
    private final List cellRanges = new ArrayList ();
    private final List cellRenderers = new ArrayList ();
    /** The columns shown: held left, the scrolling ones, held right (initializeColumnNumbers). */
    private List leftColumns = new ArrayList ();
    private List scrollColumns = new ArrayList ();
    private List rightColumns = new ArrayList ();
    private boolean formEnabled = true;
    private Object form;

    /** With auto-creation on, the columns are made anew from the model. */
    public void setModel (TableModel model)
    {
        this.model = model;
        if (autoCreateColumnsFromModel)
            createColumnsFromModel ();
    }

    public void setAutoCreateColumnsFromModel (boolean autoCreate)
    {
        autoCreateColumnsFromModel = autoCreate;
        if (autoCreate && model != null)
            createColumnsFromModel ();
    }

    public boolean getAutoCreateColumnsFromModel ()
    {
        return autoCreateColumnsFromModel;
    }

    private void createColumnsFromModel ()
    {
        for (int i = columnModel.getColumnCount () - 1; i >= 0; i--)
            columnModel.removeColumn (columnModel.getColumn (i));
        for (int i = 0; model != null && i < model.getColumnCount (); i++)
        {
            TableColumn column = new TableColumn ();
            column.setModelIndex (i);
            columnModel.addColumn (column);
        }
    }

    public TableColumnModel getColumnModel ()
    {
        return columnModel;
    }

    public void addColumn (TableColumn column)
    {
        columnModel.addColumn (column);
    }

    public TableColumnHeader getColumnHeader ()
    {
        return columnHeader;
    }

    public TableRowModel getRowModel ()
    {
        return rowModel;
    }

    public CellContentsNoRowsRenderer getDefaultNoRowsRenderer ()
    {
        return noRowsRenderer;
    }

    /** {row}, {column} (model indexes) and {value} (URL-encoded) give each cell's link. */
    public void setURLTemplate (SimpleTemplate urlTemplate)
    {
        this.urlTemplate = urlTemplate;
    }

    public void setColumnHeaderAreaRenderer (ColumnHeaderAreaRenderer renderer)
    {
        columnHeaderAreaRenderer = renderer;
    }

    /** With true the header row stays in view while the rows scroll. */
    public void setLockColumnHeaders (boolean lockColumnHeaders)
    {
        this.lockColumnHeaders = lockColumnHeaders;
    }

    public void setActionProvider (HttpActionProvider provider)
    {
        actionProvider = provider;
        takePosition (provider);
    }

    /** Sorts the rows by the model columns, the first deciding first; direction 0 ascending, 1 descending. */
    public void setSortedColumns (List columns, List directions)
    {
        sortColumns = columns;
        sortDirections = directions;
    }

    /** Rows count from 1 and -1 ends a range at the last row; a later range wins over an earlier one. */
    public void setRowRenderer (int startRow, int endRow, int repeat, DefaultTableRowRenderer renderer)
    {
        rowRanges.add (new int[] {startRow, endRow, repeat, 1, -1, 1});
        rowRenderers.add (renderer);
    }

    /** Rows and columns (positions in the column model) count from 1; -1 ends a range at the last one. */
    public void setCellRenderer (int startRow, int endRow, int rowRepeat, int startColumn, int endColumn, int columnRepeat,
                                 TableCellRenderer renderer)
    {
        cellRanges.add (new int[] {startRow, endRow, rowRepeat, startColumn, endColumn, columnRepeat});
        cellRenderers.add (renderer);
    }

    /** Splits the columns into those held at the left, those that scroll, and those held at the right. */
    public void initializeColumnNumbers ()
    {
        leftColumns = heldColumns (2);
        rightColumns = heldColumns (4);
        scrollColumns = new ArrayList ();
        for (int i = 0; i < columnModel.getColumnCount (); i++)
        {
            TableColumn column = columnModel.getColumn (i);
            if (!leftColumns.contains (column) && !rightColumns.contains (column))
                scrollColumns.add (column);
        }
    }

    private List heldColumns (int side)
    {
        List held = new ArrayList ();
        List indexes = columnHeader.getHeld (side);
        for (int k = 0; k < indexes.size (); k++)
            for (int i = 0; i < columnModel.getColumnCount (); i++)
                if (columnModel.getColumn (i).getModelIndex () == ((Integer) indexes.get (k)).intValue ())
                    held.add (columnModel.getColumn (i));
        return held;
    }

    public void setFormEnabled (boolean enabled)
    {
        formEnabled = enabled;
    }

    /** The table's form, made from the framework's form class when first asked for. */
    public Object getFormObject ()
    {
        if (form == null)
        {
            try
            {
                form = Class.forName (FORM_CLASS).getDeclaredConstructor ().newInstance ();
            } catch (Exception e)
            {
                throw new IllegalStateException ("Cannot create " + FORM_CLASS + ": " + e, e);
            }
        }
        return form;
    }

    private static final AtomicInteger editForms = new AtomicInteger ();

    /** The id of the form the table is written in while editing (made up once), or null when it writes none. */
    public String getEditFormId ()
    {
        if (!editController.isEditEnabled () || !formEnabled)
            return null;
        Form editForm = (Form) getFormObject ();
        if (editForm.getId () == null)
            editForm.setId ("ralnoroEditForm" + editForms.incrementAndGet ());
        return editForm.getId ();
    }

    /** Calls the form's writeHeader or writeFooter. */
    private void writeForm (String part, JspWriter out) throws IOException
    {
        Method[] methods = form.getClass ().getMethods ();
        try
        {
            for (int i = 0; i < methods.length; i++)
                if (methods[i].getName ().equals (part) && methods[i].getParameterTypes ().length == 1
                    && methods[i].getParameterTypes ()[0].isInstance (out))
                    methods[i].invoke (form, out);
        } catch (Exception e)
        {
            throw new IOException (e.toString (), e);
        }
    }

    private static boolean covers (int position, int start, int end, int repeat)
    {
        return position >= start && (end < 0 || position <= end) && (position - start) % Math.max (repeat, 1) == 0;
    }

    /** The model rows in the order shown. */
    private Integer[] sortedRows ()
    {
        Integer[] rows = new Integer[model == null ? 0 : model.getRowCount ()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = new Integer (i);
        Arrays.sort (rows, new Comparator ()
        {
            public int compare (Object a, Object b)
            {
                for (int k = 0; k < sortColumns.size () && k < sortDirections.size (); k++)
                {
                    int column = ((Integer) sortColumns.get (k)).intValue ();
                    int order = compareValues (model.getValueAt (((Integer) a).intValue (), column),
                                               model.getValueAt (((Integer) b).intValue (), column));
                    if (order != 0)
                        return ((Integer) sortDirections.get (k)).intValue () == 1 ? -order : order;
                }
                return 0;
            }
        });
        return rows;
    }

    private static int compareValues (Object a, Object b)
    {
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Comparable && a.getClass () == b.getClass ())
            return ((Comparable) a).compareTo (b);
        return String.valueOf (a).compareTo (String.valueOf (b));
    }

    private String cellURL (int row, int column, Object value) throws UnsupportedEncodingException
    {
        if (urlTemplate == null)
            return null;
        Map values = new HashMap ();
        values.put ("row", new Integer (row));
        values.put ("column", new Integer (column));
        values.put ("value", URLEncoder.encode (value == null ? "" : String.valueOf (value), "UTF-8"));
        return urlTemplate.fill (values);
    }

    public void write (JspWriter out) throws IOException
    {
        if (editController.isEditEnabled ())
        {
            if (getActionProvider () != null)
                editController.setRequest ((HttpServletRequest) getActionProvider ().getRequest ());
            editController.processRequest (this);
            getEditFormId ();
        }
        boolean inForm = formEnabled && form != null;
        if (inForm)
            writeForm ("writeHeader", out);
        // The edit form, sent by GET, keeps the request's other parameters, the table's place among them.
        List kept = inForm && editController.isEditEnabled () && getActionProvider () != null
            ? getActionProvider ().getKeptParameters (null) : new ArrayList ();
        for (int i = 0; i < kept.size (); i++)
        {
            String[] pair = (String[]) kept.get (i);
            out.print ("<input type=\"hidden\"" + attribute ("name", pair[0]) + attribute ("value", pair[1]) + ">");
        }
        initializeColumnNumbers ();
        List shown = new ArrayList (leftColumns);
        int pageEnd = columnPageSize < 0 ? scrollColumns.size () : Math.min (scrollColumns.size (), getFirstColumn () + columnPageSize);
        for (int i = Math.min (getFirstColumn (), pageEnd); i < pageEnd; i++)
            shown.add (scrollColumns.get (i));
        shown.addAll (rightColumns);
        writeTableStart (out);
        if (columnHeaderVisible)
            writeColumnHeader (out, shown);
        out.print ("<tbody>");
        Integer[] rows = sortedRows ();
        if (rows.length == 0)
        {
            out.print ("<tr><td" + attribute ("class", styleClass ("NoRows"))
                       + attribute ("colspan", new Integer (shown.size () + (rowHeaderVisible ? 1 : 0) + (editColumnShown () ? 1 : 0))) + ">");
            noRowsRenderer.write (out);
            out.print ("</td></tr>");
        }
        int last = rowPageSize < 0 ? rows.length : Math.min (rows.length, getFirstRow () + rowPageSize);
        String query = editColumnShown () && getActionProvider () != null ? getActionProvider ().getQuery (null) : "?";
        for (int view = getFirstRow (); view < last; view++)
            writeRow (out, shown, view + 1, rows[view].intValue (), query);
        if (editController.isEditEnabled () && editController.isEditRowVisible ())
            writeEditRow (out, shown, rows.length + 1);
        out.print ("</tbody></table>");
        for (int view = getFirstRow (); editController.isEditEnabled () && !editController.isEditColumnVisible () && view < last; view++)
            if (editController.isRowEditing (rows[view].intValue ()))
                out.print (rowInput (rows[view].intValue ()));
        if (inForm)
            writeForm ("writeFooter", out);
    }

    private void writeColumnHeader (JspWriter out, List shown) throws IOException
    {
        out.print ("<thead" + (lockColumnHeaders ? attribute ("style", "position: sticky; top: 0") : "") + ">");
        out.print (rowModel.getColumnHeaderRowRenderer ().startTag (styleClassPrefix));
        if (rowHeaderVisible)
        {
            out.print ("<th" + attribute ("class", styleClass ("ColumnHeaderArea")) + ">");
            if (columnHeaderAreaRenderer != null)
                columnHeaderAreaRenderer.write (out);
            out.print ("</th>");
        }
        if (editColumnShown ())
            out.print ("<th" + attribute ("class", styleClass ("EditColumnHeader")) + "></th>");
        for (int i = 0; i < shown.size (); i++)
        {
            TableColumn column = (TableColumn) shown.get (i);
            TableCellRenderer renderer = column.getHeaderRenderer () != null ? column.getHeaderRenderer ()
                : columnHeader.getDefaultRenderer ();
            Object value = column.getHeaderValue () != null ? column.getHeaderValue ()
                : model == null ? null : model.getColumnName (column.getModelIndex ());
            renderer.writeCell (out, styleClassPrefix, value, -1, column.getModelIndex (), null);
        }
        out.print ("</tr></thead>");
    }

    /** Writes the row at view position (from 1) holding model row; its edit links follow query. */
    private void writeRow (JspWriter out, List shown, int position, int row, String query) throws IOException
    {
        DefaultTableRowRenderer rowRenderer = null;
        for (int r = 0; r < rowRanges.size (); r++)
        {
            int[] range = (int[]) rowRanges.get (r);
            if (covers (position, range[0], range[1], range[2]))
                rowRenderer = (DefaultTableRowRenderer) rowRenderers.get (r);
        }
        out.print (rowRenderer != null ? rowRenderer.startTag (styleClassPrefix)
                   : "<tr" + attribute ("class", styleClass ("Row")) + ">");
        if (rowHeaderVisible)
            rowModel.getRowHeaderRenderer ().writeCell (out, styleClassPrefix, new Integer (position), row, -1, null);
        if (editColumnShown ())
            writeEditColumnCell (out, row, query);
        for (int i = 0; i < shown.size (); i++)
        {
            TableColumn column = (TableColumn) shown.get (i);
            int columnPosition = 1;
            while (columnModel.getColumn (columnPosition - 1) != column)
                columnPosition++;
            TableCellRenderer renderer = column.getCellRenderer () != null ? column.getCellRenderer () : defaultCellRenderer;
            for (int r = 0; r < cellRanges.size (); r++)
            {
                int[] range = (int[]) cellRanges.get (r);
                if (covers (position, range[0], range[1], range[2]) && covers (columnPosition, range[3], range[4], range[5]))
                    renderer = (TableCellRenderer) cellRenderers.get (r);
            }
            Object value = model.getValueAt (row, column.getModelIndex ());
            if (editController.isEditEnabled () && editController.isRowEditing (row) && columnEditable (column))
                cellEditor (position, columnPosition, column).writeEditor (out, styleClassPrefix, value, row, column.getModelIndex (),
                    HttpEditController.cellParameter (row, column.getModelIndex ()));
            else
                renderer.writeCell (out, styleClassPrefix, value, row, column.getModelIndex (), cellURL (row, column.getModelIndex (), value));
        }
        out.print ("</tr>");
    }

    public int getRowCount ()
    {
        return model == null ? 0 : model.getRowCount ();
    }

    /** The columns that scroll: all but the held ones. */
    public int getColumnCount ()
    {
        initializeColumnNumbers ();
        return scrollColumns.size ();
    }

    private final HttpEditController editController = new HttpEditController ();
    private final List editorRanges = new ArrayList ();
    private final List cellEditors = new ArrayList ();
    private final TableCellEditor defaultCellEditor = new DefaultTableCellEditor ();

    public TableModel getModel ()
    {
        return model;
    }

    /** Reads the edit commands of a request and applies them to the model before the table is written. */
    public HttpEditController getEditController ()
    {
        return editController;
    }

    /** As setCellRenderer, for the cells of a row in editing. */
    public void setCellEditor (int startRow, int endRow, int rowRepeat, int startColumn, int endColumn, int columnRepeat,
                               TableCellEditor editor)
    {
        editorRanges.add (new int[] {startRow, endRow, rowRepeat, startColumn, endColumn, columnRepeat});
        cellEditors.add (editor);
    }

    /** The editor of the cell at the model's row (-1: the edit row, after the last) and column. */
    public TableCellEditor getCellEditor (int row, int column)
    {
        Integer[] rows = sortedRows ();
        int position = rows.length + 1;
        for (int i = 0; i < rows.length; i++)
            if (rows[i].intValue () == row)
                position = i + 1;
        for (int i = 0; i < columnModel.getColumnCount (); i++)
            if (columnModel.getColumn (i).getModelIndex () == column)
                return cellEditor (position, i + 1, columnModel.getColumn (i));
        return defaultCellEditor;
    }

    /** The last range's editor covering the cell, else the column's, else a text entry. */
    private TableCellEditor cellEditor (int position, int columnPosition, TableColumn column)
    {
        TableCellEditor editor = column.getCellEditor () != null ? column.getCellEditor () : defaultCellEditor;
        for (int r = 0; r < editorRanges.size (); r++)
        {
            int[] range = (int[]) editorRanges.get (r);
            if (covers (position, range[0], range[1], range[2]) && covers (columnPosition, range[3], range[4], range[5]))
                editor = (TableCellEditor) cellEditors.get (r);
        }
        return editor;
    }

    private boolean columnEditable (TableColumn column)
    {
        return model != null && editController.isColumnEditable (model.getColumnName (column.getModelIndex ()));
    }

    private boolean editColumnShown ()
    {
        return editController.isEditEnabled () && editController.isEditColumnVisible ();
    }

    /** A row in editing: its row number and save and cancel buttons; any other: edit and delete links. */
    private void writeEditColumnCell (JspWriter out, int row, String query) throws IOException
    {
        out.print ("<td" + attribute ("class", styleClass ("EditColumn")) + ">");
        if (editController.isRowEditing (row))
            out.print (rowInput (row) + button ("commit", "Save") + " " + button ("cancel", "Cancel"));
        else
            out.print ("<a" + attribute ("href", HttpEditController.commandURL (query, "edit", row)) + ">Edit</a> <a"
                       + attribute ("href", HttpEditController.commandURL (query, "delete", row)) + ">Delete</a>");
        out.print ("</td>");
    }

    /** The hidden input that names the model's row, in editing, to the command the form sends. */
    private static String rowInput (int row)
    {
        return "<input type=\"hidden\"" + attribute ("name", HttpEditController.ROW_PARAMETER) + attribute ("value", new Integer (row)) + ">";
    }

    private static String button (String command, String label)
    {
        return "<button type=\"submit\"" + attribute ("name", HttpEditController.COMMAND_PARAMETER)
            + attribute ("value", command) + ">" + label + "</button>";
    }

    /** The edit row at view position: empty inputs in the editable columns and an insert button. */
    private void writeEditRow (JspWriter out, List shown, int position) throws IOException
    {
        out.print ("<tr" + attribute ("class", styleClass ("EditRow")) + ">");
        if (rowHeaderVisible)
            out.print ("<th></th>");
        if (editColumnShown ())
            out.print ("<td" + attribute ("class", styleClass ("EditColumn")) + ">" + button ("insert", "Insert") + "</td>");
        for (int i = 0; i < shown.size (); i++)
        {
            TableColumn column = (TableColumn) shown.get (i);
            if (columnEditable (column))
                cellEditor (position, columnPosition (column), column)
                    .writeEditor (out, styleClassPrefix, null, -1, column.getModelIndex (),
                                  HttpEditController.cellParameter (-1, column.getModelIndex ()));
            else
                out.print ("<td></td>");
        }
        out.print ("</tr>");
    }

    private int columnPosition (TableColumn column)
    {
        int columnPosition = 1;
        while (columnModel.getColumn (columnPosition - 1) != column)
            columnPosition++;
        return columnPosition;
    }
}
