// Stand-in for the outside framework's OLAP table view: writes an OLAP data set as an HTML table with nested row and column headers, values and paging.
package com.ralnoro.servlet.tbeans.olaptableview.html;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.util.SimpleTemplate;

public class OLAPTableView extends AbstractBaseTableView implements HttpActionProviderInterface
{
    private OLAPDataSetInterface model;
    private SimpleTemplate urlTemplate;

    public void setModel (OLAPDataSetInterface model)
    {
        this.model = model;
    }

    /** {row}, {column} (data set indexes) and {value} (URL-encoded) give each value's link. */
    public void setURLTemplate (SimpleTemplate urlTemplate)
    {
        this.urlTemplate = urlTemplate;
    }

    public void setActionProvider (HttpActionProvider provider)
    {
        takePosition (provider);
    }

    public int getRowCount ()
    {
        return model == null ? 0 : model.getRowCount ();
    }

    public int getColumnCount ()
    {
        return model == null ? 0 : model.getColumnCount ();
    }

    /** Whether tuples a and b (both rows, or both columns) have the same members down to level. */
    private boolean same (boolean rows, int a, int b, int level)
    {
        for (int l = 0; l <= level; l++)
        {
            String ma = rows ? model.getRowMember (a, l) : model.getColumnMember (a, l);
            String mb = rows ? model.getRowMember (b, l) : model.getColumnMember (b, l);
            if (ma == null ? mb != null : !ma.equals (mb))
                return false;
        }
        return true;
    }

    /** How many tuples from start (before end) share its members down to level; 0 when the one before start does. */
    private int span (boolean rows, int start, int from, int end, int level)
    {
        if (start > from && same (rows, start - 1, start, level))
            return 0;
        int n = 1;
        while (start + n < end && same (rows, start, start + n, level))
            n++;
        return n;
    }

    private static Object spanned (int n)
    {
        return n > 1 ? new Integer (n) : null;
    }

    public void write (JspWriter out) throws IOException
    {
        int rows = getRowCount ();
        int columns = getColumnCount ();
        int firstRow = getFirstRow ();
        int firstColumn = getFirstColumn ();
        int lastRow = rowPageSize < 0 ? rows : Math.min (rows, firstRow + rowPageSize);
        int lastColumn = columnPageSize < 0 ? columns : Math.min (columns, firstColumn + columnPageSize);
        int rowLevels = model == null ? 0 : model.getRowLevelCount ();
        int columnLevels = model == null ? 0 : model.getColumnLevelCount ();
        writeTableStart (out);
        if (columnHeaderVisible && columnLevels > 0)
        {
            out.print ("<thead>");
            for (int level = 0; level < columnLevels; level++)
            {
                out.print ("<tr>");
                if (level == 0 && rowHeaderVisible && rowLevels > 0)
                {
                    String names = "";
                    for (int l = 0; l < rowLevels; l++)
                        names += (l == 0 ? "" : " / ") + model.getRowLevelName (l);
                    out.print ("<th" + attribute ("class", styleClass ("ColumnHeaderArea")) + attribute ("colspan", spanned (rowLevels))
                               + attribute ("rowspan", spanned (columnLevels)) + ">" + encode (names) + "</th>");
                }
                for (int c = firstColumn; c < lastColumn; c++)
                {
                    int n = span (false, c, firstColumn, lastColumn, level);
                    if (n > 0)
                        out.print ("<th" + attribute ("class", styleClass ("ColumnHeader")) + " scope=\"col\"" + attribute ("colspan", spanned (n))
                                   + ">" + encode (model.getColumnMember (c, level)) + "</th>");
                }
                out.print ("</tr>");
            }
            out.print ("</thead>");
        }
        out.print ("<tbody>");
        for (int r = firstRow; r < lastRow; r++)
        {
            out.print ("<tr" + attribute ("class", styleClass ("Row")) + ">");
            for (int level = 0; rowHeaderVisible && level < rowLevels; level++)
            {
                int n = span (true, r, firstRow, lastRow, level);
                if (n > 0)
                    out.print ("<th" + attribute ("class", styleClass ("RowHeader")) + " scope=\"row\"" + attribute ("rowspan", spanned (n))
                               + ">" + encode (model.getRowMember (r, level)) + "</th>");
            }
            for (int c = firstColumn; c < lastColumn; c++)
            {
                Object value = model.getValue (r, c);
                String text = encode (value == null ? null : String.valueOf (value));
                if (urlTemplate != null)
                {
                    Map values = new HashMap ();
                    values.put ("row", new Integer (r));
                    values.put ("column", new Integer (c));
                    values.put ("value", URLEncoder.encode (value == null ? "" : String.valueOf (value), "UTF-8"));
                    text = "<a" + attribute ("href", urlTemplate.fill (values)) + ">" + text + "</a>";
                }
                out.print ("<td" + attribute ("class", styleClass ("Cell")) + ">" + text + "</td>");
            }
            out.print ("</tr>");
        }
        out.print ("</tbody></table>");
    }
}
