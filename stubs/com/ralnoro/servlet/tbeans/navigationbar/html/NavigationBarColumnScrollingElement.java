// Stand-in for the outside framework's column scrolling element: pages through the scrolling columns of a table.
package com.ralnoro.servlet.tbeans.navigationbar.html;

public class NavigationBarColumnScrollingElement extends NavigationBarScrollingElement
{
    public NavigationBarColumnScrollingElement ()
    {
        super ("column", "Columns {first}-{last} of {total}");
    }

    protected int first ()
    {
        return getModel ().getFirstColumn ();
    }

    protected int total ()
    {
        return getModel ().getColumnCount ();
    }

    protected int pageSize ()
    {
        return getModel ().getColumnPageSize ();
    }
}
