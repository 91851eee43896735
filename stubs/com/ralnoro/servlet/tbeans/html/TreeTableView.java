// Stand-in for the outside framework's tree table view: a table view whose rows are the open part of a tree, with expand and collapse links in the first column.
package com.ralnoro.servlet.tbeans.html;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import javax.servlet.jsp.JspWriter;
import javax.swing.table.AbstractTableModel;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.models.TreeTableNode;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;

public class TreeTableView extends TableView
{
    private TreeTableNode root;
    private int initialExpansionLevel = 1;
    /** The paths ("0.2": child indexes from the root) of the open nodes, as the request gives them; null: open by level. */
    private TreeSet expanded;
    /** The rows shown: the nodes under open nodes, and their paths. */
    private final List nodes = new ArrayList ();
    private final List paths = new ArrayList ();
    private final DefaultTableCellRenderer treeCell = new DefaultTableCellRenderer ();

    public TreeTableView ()
    {
        treeCell.setTableCellContentsRenderer (new TreeContents ());
    }

    /** The root is not shown: its values name the columns, its children are the top rows. */
    public void setTreeModel (TreeTableNode root)
    {
        this.root = root;
        setModel (new Rows ());
    }

    /** Levels open at first, the hidden root counting as level 1: 1 shows the top rows only. */
    public void setInitialExpansionLevel (int level)
    {
        initialExpansionLevel = level;
    }

    /** The request's "expanded" action, if any, names the open nodes. */
    public void setActionProvider (HttpActionProvider provider)
    {
        super.setActionProvider (provider);
        String open = provider.getAction (this, "expanded");
        if (open != null)
        {
            expanded = new TreeSet (Arrays.asList (open.split (",")));
            expanded.remove ("");
        }
    }

    /** Whether the node at path (at level, the root's children at 2) is open. */
    private boolean isOpen (String path, int level)
    {
        return expanded != null ? expanded.contains (path) : level <= initialExpansionLevel;
    }

    private void collect (TreeTableNode node, String path, boolean shown, TreeSet open)
    {
        for (int i = 0; i < node.getChildCount (); i++)
        {
            TreeTableNode child = (TreeTableNode) node.getChildAt (i);
            String childPath = path + (path.length () == 0 ? "" : ".") + i;
            if (shown)
            {
                nodes.add (child);
                paths.add (childPath);
            }
            boolean childOpen = isOpen (childPath, child.getLevel () + 1);
            if (childOpen && open != null && !child.isLeaf ())
                open.add (childPath);
            collect (child, childPath, shown && childOpen, open);
        }
    }

    /** The paths of all open nodes. */
    private TreeSet openPaths ()
    {
        TreeSet open = new TreeSet ();
        collect (root, "", false, open);
        return open;
    }

    /** The first column shows the tree, unless the page gave it a renderer of its own. */
    public void write (JspWriter out) throws IOException
    {
        TableColumn first = getColumnModel ().getColumnCount () == 0 ? null : getColumnModel ().getColumn (0);
        boolean tree = first != null && first.getCellRenderer () == null;
        if (tree)
            first.setCellRenderer (treeCell);
        try
        {
            super.write (out);
        } finally
        {
            if (tree)
                first.setCellRenderer (null);
        }
    }

    /** The shown nodes as a table model. */
    private class Rows extends AbstractTableModel
    {
        public int getRowCount ()
        {
            nodes.clear ();
            paths.clear ();
            if (root != null)
                collect (root, "", true, null);
            return nodes.size ();
        }

        public int getColumnCount ()
        {
            return root == null ? 0 : root.getValueCount ();
        }

        public String getColumnName (int column)
        {
            return String.valueOf (root.getValueAt (column));
        }

        public Object getValueAt (int row, int column)
        {
            return ((TreeTableNode) nodes.get (row)).getValueAt (column);
        }
    }

    /** Indents the value by its node's depth and puts an expand (+) or collapse (-) link before it. */
    private class TreeContents implements TableCellContentsRenderer
    {
        public void writeContents (JspWriter out, Object value, int row, int column, String url) throws IOException
        {
            TreeTableNode node = (TreeTableNode) nodes.get (row);
            String path = (String) paths.get (row);
            for (int i = 1; i < node.getLevel (); i++)
                out.print ("&nbsp;&nbsp;&nbsp;");
            if (!node.isLeaf ())
            {
                boolean open = isOpen (path, node.getLevel () + 1);
                TreeSet next = openPaths ();
                if (open)
                    next.remove (path);
                else
                    next.add (path);
                String list = "";
                for (Object p : next)
                    list += (list.length () == 0 ? "" : ",") + p;
                String href = getActionProvider () == null ? "?expanded=" + list : getActionProvider ().getActionURL (TreeTableView.this, "expanded", list);
                out.print ("<a" + attribute ("class", styleClass (open ? "Collapse" : "Expand")) + attribute ("href", href) + ">"
                           + (open ? "-" : "+") + "</a> ");
            }
            String text = encode (value == null ? null : String.valueOf (value));
            out.print (url == null ? text : "<a" + attribute ("href", url) + ">" + text + "</a>");
        }
    }
}
