// Stand-in for the outside framework's relational chart data: a javax.swing TableModel, its column names heading its rows.
package com.ralnoro.graphics.components;

import java.io.IOException;
import java.io.Writer;

import javax.swing.table.TableModel;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class ChartTableDataModel extends ChartDataModel
{
    private TableModel model;

    public ChartTableDataModel ()
    {
    }

    public ChartTableDataModel (TableModel model)
    {
        this.model = model;
    }

    public TableModel getModel ()
    {
        return model;
    }

    public void setModel (TableModel model)
    {
        this.model = model;
    }

    public void writeTable (Writer out, String styleClass) throws IOException
    {
        if (model == null)
            return;
        out.write ("<table" + BaseTransformation.attribute ("class", styleClass) + "><tr>");
        for (int c = 0; c < model.getColumnCount (); c++)
            out.write ("<th>" + BaseTransformation.encode (model.getColumnName (c)) + "</th>");
        out.write ("</tr>");
        for (int r = 0; r < model.getRowCount (); r++)
        {
            out.write ("<tr>");
            for (int c = 0; c < model.getColumnCount (); c++)
                out.write ("<td>" + BaseTransformation.encode (text (model.getValueAt (r, c))) + "</td>");
            out.write ("</tr>");
        }
        out.write ("</table>");
    }

    static String text (Object value)
    {
        return value == null ? "" : value.toString ();
    }
}
