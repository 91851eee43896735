// Stand-in for the outside framework's OLAP chart data: a data set whose column members head the table and row members lead each row.
package com.ralnoro.graphics.components;

import java.io.IOException;
import java.io.Writer;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class ChartOLAPDataModel extends ChartDataModel
{
    private OLAPDataSetInterface dataSet;

    public ChartOLAPDataModel ()
    {
    }

    public ChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        this.dataSet = dataSet;
    }

    public OLAPDataSetInterface getDataSet ()
    {
        return dataSet;
    }

    public void setDataSet (OLAPDataSetInterface dataSet)
    {
        this.dataSet = dataSet;
    }

    /** One heading row a column level (its name over the row headers), then the row level names, then one row a row tuple. */
    public void writeTable (Writer out, String styleClass) throws IOException
    {
        if (dataSet == null)
            return;
        int rowLevels = dataSet.getRowLevelCount ();
        out.write ("<table" + BaseTransformation.attribute ("class", styleClass) + ">");
        for (int level = 0; level < dataSet.getColumnLevelCount (); level++)
        {
            out.write ("<tr><th" + BaseTransformation.attribute ("colspan", rowLevels > 1 ? rowLevels : null) + ">"
                       + BaseTransformation.encode (dataSet.getColumnLevelName (level)) + "</th>");
            for (int c = 0; c < dataSet.getColumnCount (); c++)
                out.write ("<th>" + BaseTransformation.encode (dataSet.getColumnMember (c, level)) + "</th>");
            out.write ("</tr>");
        }
        out.write ("<tr>");
        for (int level = 0; level < rowLevels; level++)
            out.write ("<th>" + BaseTransformation.encode (dataSet.getRowLevelName (level)) + "</th>");
        out.write ("</tr>");
        for (int r = 0; r < dataSet.getRowCount (); r++)
        {
            out.write ("<tr>");
            for (int level = 0; level < rowLevels; level++)
                out.write ("<th>" + BaseTransformation.encode (dataSet.getRowMember (r, level)) + "</th>");
            for (int c = 0; c < dataSet.getColumnCount (); c++)
                out.write ("<td>" + BaseTransformation.encode (ChartTableDataModel.text (dataSet.getValue (r, c))) + "</td>");
            out.write ("</tr>");
        }
        out.write ("</table>");
    }
}
