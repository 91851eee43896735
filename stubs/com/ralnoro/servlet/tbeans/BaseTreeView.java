// Stand-in for the outside framework's tree view base: writes a whole Swing TreeModel as nested HTML lists (the children of collapsed nodes hidden until their expander opens them), with expansion levels, selection inputs, images and the JavaScript hook names on the nodes.
package com.ralnoro.servlet.tbeans;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;

public abstract class BaseTreeView extends BaseTransformation
{
    private TreeModel model;
    private boolean imageVisible;
    private String imageLocation;
    private String target;
    private int expansionLevel;
    private int initialExpansionLevel = 1;
    private boolean usePlusMinus;
    private ListModel selectedNodes;
    private boolean usingURLLinks = true;
    private boolean rootNodeVisible = true;
    private String styleClassPrefix = "";
    private String selectFunction;
    private String deselectFunction;
    private String preSelectFunction;
    private String postSelectFunction;
    private String preExpandFunction;
    private String postExpandFunction;
    private String nodeRendererFunction;
    private int selectionMode;

    public void setModel (TreeModel model)
    {
        this.model = model;
    }

    public void setImageVisible (boolean visible)
    {
        imageVisible = visible;
    }

    public void setImageLocation (String location)
    {
        imageLocation = location;
    }

    /** The frame a node's link opens in, unless the node names its own. */
    public void setTarget (String target)
    {
        this.target = target;
    }

    /** Nodes down to this level are expanded (1: the root only). */
    public void setExpansionLevel (int level)
    {
        expansionLevel = level;
    }

    /** Nodes down to this level are expanded when the tree is first shown; 1 by default. */
    public void setInitialExpansionLevel (int level)
    {
        initialExpansionLevel = level;
    }

    public void setUsePlusMinus (boolean usePlusMinus)
    {
        this.usePlusMinus = usePlusMinus;
    }

    /** The names (or texts) of the selected nodes. */
    public void setSelectedNodes (ListModel nodes)
    {
        selectedNodes = nodes;
    }

    public void setUsingURLLinks (boolean usingURLLinks)
    {
        this.usingURLLinks = usingURLLinks;
    }

    public void setRootNodeVisible (boolean visible)
    {
        rootNodeVisible = visible;
    }

    public void setStyleClassPrefix (String prefix)
    {
        styleClassPrefix = prefix;
    }

    public void setSelectNodeFunctionName (String name)
    {
        selectFunction = name;
    }

    public void setDeselectNodeFunctionName (String name)
    {
        deselectFunction = name;
    }

    public void setPreSelectNodeFunctionName (String name)
    {
        preSelectFunction = name;
    }

    public void setPostSelectNodeFunctionName (String name)
    {
        postSelectFunction = name;
    }

    public void setPreExpandNodeFunctionName (String name)
    {
        preExpandFunction = name;
    }

    public void setPostExpandNodeFunctionName (String name)
    {
        postExpandFunction = name;
    }

    public void setNodeRendererFunctionName (String name)
    {
        nodeRendererFunction = name;
    }

    /** 0 none, 1 single, 2 single required, 3 multiple, 4 checkbox, 5 checkbox on leaves,
     *  6 tristate, 7 complex indicator (both as checkboxes), 8 radio, 9 radio on leaves. */
    public void setSelectionMode (int mode)
    {
        selectionMode = mode;
    }

    /** The line images before a node's expander (lines: per ancestor below the root, 1 when a line goes on; null for the root); none by default. */
    protected String lineImages (String lines, boolean last)
    {
        return "";
    }

    protected String image (String name, String alt)
    {
        return "<img" + attribute ("src", inFolder (imageLocation, name)) + " alt=\"" + encode (alt) + "\">";
    }

    private static String calls (String... functions)
    {
        String script = "";
        for (String function : functions)
            if (function != null)
                script += function + " (this); ";
        return script.length () == 0 ? null : script.trim ();
    }

    private boolean isSelected (String name)
    {
        for (int i = 0; selectedNodes != null && i < selectedNodes.getSize (); i++)
            if (name.equals (String.valueOf (selectedNodes.getElementAt (i))))
                return true;
        return false;
    }

    public void write (JspWriter out) throws IOException
    {
        out.print ("<ul" + attribute ("class", styleClassPrefix + "TreeView") + ">");
        if (model != null && model.getRoot () != null)
        {
            if (rootNodeVisible)
                writeNode (out, model.getRoot (), 1, null, true);
            else
                writeChildren (out, model.getRoot (), 1, "");
        }
        out.print ("</ul>\n");
    }

    private void writeChildren (JspWriter out, Object node, int depth, String lines) throws IOException
    {
        int count = model.getChildCount (node);
        for (int i = 0; i < count; i++)
            writeNode (out, model.getChild (node, i), depth + 1, lines, i == count - 1);
    }

    private void writeNode (JspWriter out, Object node, int depth, String lines, boolean last)
        throws IOException
    {
        TreeNodeInterface tn = node instanceof TreeNodeInterface ? (TreeNodeInterface) node : null;
        String text = String.valueOf (node);
        String name = tn != null && tn.getName () != null ? tn.getName () : text;
        boolean expanded = depth <= Math.max (expansionLevel, initialExpansionLevel) || tn != null && tn.isExpanded ();
        boolean leaf = model.isLeaf (node);
        boolean selected = selectionMode != 0 && isSelected (name);
        String p = styleClassPrefix;

        out.print ("<li" + attribute ("class", p + "Node " + p + (leaf ? "Leaf" : expanded ? "Expanded" : "Collapsed")
                                      + (selected ? " " + p + "Selected" : ""))
                   + attribute ("data-name", name) + attribute ("data-renderer", nodeRendererFunction) + ">");
        out.print (lineImages (lines, last));
        if (!leaf)
        {
            // Opening or closing the node's list also swaps the expander's image between its open and closed forms.
            String toggle = "var u = this.parentNode.getElementsByTagName ('ul')[0]; if (u) { var open = u.style.display == 'none';"
                + " u.style.display = open ? '' : 'none'; var i = this.getElementsByTagName ('img')[0];"
                + " i.src = this.getAttribute (open ? 'data-open' : 'data-closed'); i.alt = open ? '-' : '+'; }";
            String hooks = calls (preExpandFunction);
            String open = usePlusMinus ? "minus.gif" : "expanded.gif", closed = usePlusMinus ? "plus.gif" : "collapsed.gif";
            out.print ("<span" + attribute ("class", p + "Expander")
                       + attribute ("onclick", (hooks == null ? "" : hooks + " ") + toggle
                                    + (postExpandFunction == null ? "" : " " + calls (postExpandFunction)))
                       + attribute ("data-open", inFolder (imageLocation, open)) + attribute ("data-closed", inFolder (imageLocation, closed)) + ">"
                       + image (expanded ? open : closed, expanded ? "-" : "+")
                       + "</span>");
        }
        boolean input = selectionMode >= 4 && (leaf || (selectionMode != 5 && selectionMode != 9));
        if (input)
        {
            String select = calls (preSelectFunction, selectFunction, postSelectFunction);
            String deselect = calls (deselectFunction);
            out.print ("<input" + attribute ("type", selectionMode >= 8 ? "radio" : "checkbox")
                       + attribute ("name", p + "treeSelection") + attribute ("value", name) + (selected ? " checked" : "")
                       + attribute ("onclick", select == null && deselect == null ? null
                                    : "if (this.checked) { " + (select == null ? "" : select) + " } else { "
                                      + (deselect == null ? "" : deselect) + " }") + ">");
        }
        if (imageVisible)
        {
            String icon = tn == null ? null : expanded && tn.getExpandedImage () != null ? tn.getExpandedImage () : tn.getDefaultImage ();
            String alt = tn == null ? null : expanded && tn.getExpandedImageAltText () != null ? tn.getExpandedImageAltText () : tn.getDefaultImageAltText ();
            out.print (image (icon != null ? icon : leaf ? "leaf.gif" : expanded ? "folder_open.gif" : "folder.gif", alt == null ? "" : alt));
        }
        String url = tn == null ? null : tn.getURL ();
        String tooltip = tn == null ? null : tn.getTitle () != null ? tn.getTitle () : tn.getDescription ();
        String common = attribute ("title", tooltip) + attribute ("accesskey", tn == null ? null : tn.getAccessKey ())
            + attribute ("tabindex", tn == null || tn.getTabIndex () < 0 ? null : Integer.valueOf (tn.getTabIndex ()))
            + attribute ("onclick", input || selectionMode == 0 ? null : calls (preSelectFunction, selectFunction, postSelectFunction));
        if (usingURLLinks && url != null)
            out.print ("<a" + attribute ("href", url)
                       + attribute ("target", tn.getTarget () != null ? tn.getTarget () : target) + common + ">" + encode (text) + "</a>");
        else
            out.print ("<span" + attribute ("class", p + "Text") + common + ">" + encode (text) + "</span>");
        if (!leaf)
        {
            out.print ("<ul" + (expanded ? "" : " style=\"display:none\"") + ">");
            writeChildren (out, node, depth, lines == null ? "" : lines + (last ? "0" : "1"));
            out.print ("</ul>");
        }
        out.print ("</li>\n");
    }
}
