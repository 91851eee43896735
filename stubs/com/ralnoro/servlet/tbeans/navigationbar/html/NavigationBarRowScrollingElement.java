// Stand-in for the outside framework's row scrolling element: pages through the rows of a table.
package com.ralnoro.servlet.tbeans.navigationbar.html;

public class NavigationBarRowScrollingElement extends NavigationBarScrollingElement
{
    public NavigationBarRowScrollingElement ()
    {
        super ("row", "Rows {first}-{last} of {total}");
    }

    protected int first ()
    {
        return getModel ().getFirstRow ();
    }

    protected int total ()
    {
        return getModel ().getRowCount ();
    }

    protected int pageSize ()
    {
        return getModel ().getRowPageSize ();
    }
}
