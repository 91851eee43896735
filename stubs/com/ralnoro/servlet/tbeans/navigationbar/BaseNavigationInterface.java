// Stand-in for the outside framework's navigation interface: what a navigation bar scrolls (rows and columns, a page at a time).
package com.ralnoro.servlet.tbeans.navigationbar;

import com.ralnoro.actionprovider.HttpActionProvider;

public interface BaseNavigationInterface
{
    int getRowCount ();

    /** The columns that scroll (held columns left out). */
    int getColumnCount ();

    /** The first row shown, from 0. */
    int getFirstRow ();

    int getFirstColumn ();

    /** Rows a page shows; -1 shows all. */
    int getRowPageSize ();

    int getColumnPageSize ();

    /** The provider through which the links of the navigation bars reach this component, or null. */
    HttpActionProvider getActionProvider ();
}
