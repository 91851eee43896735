// Stand-in for the outside framework's text area: holds its text, rows, columns, wrap and read-only flag.
package com.ralnoro.servlet.tbeans.form;

public abstract class BaseTextArea extends BaseFormElement
{
    private String text;
    private String wrap;
    private Integer rows;
    private Integer columns;
    private boolean readOnly;

    public void setText (String text)
    {
        this.text = text;
    }

    public String getText ()
    {
        return text;
    }

    public void setWrap (String wrap)
    {
        this.wrap = wrap;
    }

    public String getWrap ()
    {
        return wrap;
    }

    public void setRows (int rows)
    {
        this.rows = rows;
    }

    public Integer getRows ()
    {
        return rows;
    }

    public void setColumns (int columns)
    {
        this.columns = columns;
    }

    public Integer getColumns ()
    {
        return columns;
    }

    public void setReadOnly (boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly ()
    {
        return readOnly;
    }
}
