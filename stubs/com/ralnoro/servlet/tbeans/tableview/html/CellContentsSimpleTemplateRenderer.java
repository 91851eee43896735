// Stand-in for the outside framework's template cell contents: writes a template filled with the cell's {value}, {row}, {column}, {url} and a dictionary's values.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.util.SimpleTemplate;

public class CellContentsSimpleTemplateRenderer extends BaseTransformation implements TableCellContentsRenderer
{
    private String template = "";
    private HashMap valueDictionary = new HashMap ();
    private String nullTextString;
    private boolean encodeText = true;

    public void setTemplate (String template)
    {
        this.template = template;
    }

    public void setValueDictionary (HashMap valueDictionary)
    {
        this.valueDictionary = valueDictionary;
    }

    public void setNullTextString (String nullTextString)
    {
        this.nullTextString = nullTextString;
    }

    /** With true (the default) the values put into the template are HTML-escaped. */
    public void setEncodeText (boolean encodeText)
    {
        this.encodeText = encodeText;
    }

    private String text (Object value)
    {
        return encodeText ? encode (String.valueOf (value)) : String.valueOf (value);
    }

    /** The null text for a null value when one is set, else the template filled. */
    public void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException
    {
        if (value == null && nullTextString != null)
        {
            out.print (text (nullTextString));
            return;
        }
        Map values = new HashMap ();
        for (Iterator i = valueDictionary.entrySet ().iterator (); i.hasNext ();)
        {
            Map.Entry entry = (Map.Entry) i.next ();
            values.put (entry.getKey (), text (entry.getValue ()));
        }
        values.put ("value", value == null ? "" : text (value));
        values.put ("row", new Integer (row));
        values.put ("column", new Integer (column));
        values.put ("url", url == null ? "" : text (url));
        out.print (new SimpleTemplate (template).fill (values));
    }

    /** Outside a cell: the template filled with the dictionary's values alone. */
    public void write (JspWriter out) throws IOException
    {
        writeContents (out, null, -1, -1, null);
    }
}
