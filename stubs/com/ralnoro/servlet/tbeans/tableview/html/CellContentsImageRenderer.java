// Stand-in for the outside framework's image cell contents: writes a cell's value as the source of an image, linked to its own URL or the cell's.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;

public class CellContentsImageRenderer extends Image implements TableCellContentsRenderer
{
    private String ownURL;

    public void setURL (String url)
    {
        ownURL = url;
        super.setURL (url);
    }

    /** A cell without a value shows no image. */
    public void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException
    {
        if (value == null)
            return;
        setImage (String.valueOf (value));
        super.setURL (ownURL != null ? ownURL : url);
        write (out);
    }
}
