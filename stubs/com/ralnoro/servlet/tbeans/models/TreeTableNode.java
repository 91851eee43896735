// Stand-in for the outside framework's tree table node: a Swing mutable tree node carrying one row's values (the root's values name the columns).
package com.ralnoro.servlet.tbeans.models;

import javax.swing.tree.DefaultMutableTreeNode;

public class TreeTableNode extends DefaultMutableTreeNode
{
    private final Object[] values;

    public TreeTableNode (Object[] values)
    {
        this.values = values;
    }

    /** The row's value of column, or null past its values. */
    public Object getValueAt (int column)
    {
        return column < values.length ? values[column] : null;
    }

    public int getValueCount ()
    {
        return values.length;
    }
}
