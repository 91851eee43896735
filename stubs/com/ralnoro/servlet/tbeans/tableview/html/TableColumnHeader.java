// Stand-in for the outside framework's column header of a table view: the default header renderer and the columns held at the edges.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.util.ArrayList;
import java.util.List;

public class TableColumnHeader
{
    private DefaultTableHeaderRenderer defaultRenderer = new DefaultTableHeaderRenderer ();
    private boolean holdingEnabled;
    private final List heldLeft = new ArrayList ();
    private final List heldRight = new ArrayList ();

    public DefaultTableHeaderRenderer getDefaultRenderer ()
    {
        return defaultRenderer;
    }

    public void setDefaultRenderer (DefaultTableHeaderRenderer defaultRenderer)
    {
        this.defaultRenderer = defaultRenderer;
    }

    public void setHoldingEnabled (boolean holdingEnabled)
    {
        this.holdingEnabled = holdingEnabled;
    }

    /** Holds the column of modelIndex at the left (side 2) or right (side 4) edge, outside column paging. */
    public void hold (int modelIndex, int side)
    {
        Integer index = new Integer (modelIndex);
        heldLeft.remove (index);
        heldRight.remove (index);
        if (side == 2)
            heldLeft.add (index);
        else if (side == 4)
            heldRight.add (index);
    }

    /** The model indexes held at side 2 or 4, in the order they were held; none while holding is off. */
    List getHeld (int side)
    {
        return !holdingEnabled ? new ArrayList () : side == 2 ? heldLeft : heldRight;
    }
}
