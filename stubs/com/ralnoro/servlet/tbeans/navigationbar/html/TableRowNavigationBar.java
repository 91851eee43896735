// Stand-in for the outside framework's row navigation bar of a table: a navigation bar that comes with a row scrolling element.
package com.ralnoro.servlet.tbeans.navigationbar.html;

public class TableRowNavigationBar extends NavigationBar
{
    public TableRowNavigationBar ()
    {
        setComponent ("NAVIGATIONBAR_ROW_ELEMENT", new NavigationBarRowScrollingElement ());
    }
}
