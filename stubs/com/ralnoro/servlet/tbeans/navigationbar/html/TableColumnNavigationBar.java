// Stand-in for the outside framework's column navigation bar of a table: a navigation bar that comes with a column scrolling element.
package com.ralnoro.servlet.tbeans.navigationbar.html;

public class TableColumnNavigationBar extends NavigationBar
{
    public TableColumnNavigationBar ()
    {
        setComponent ("NAVIGATIONBAR_COLUMN_ELEMENT", new NavigationBarColumnScrollingElement ());
    }
}
