// Stand-in for the outside framework's tree view: a BaseTreeView that writes the whole tree (or only its expanded part, the rest loaded later) with optional line images.
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTreeView;

public class TreeView extends BaseTreeView
{
    private int nodeLoading = 1;
    private int lineStyle = 4;
    private boolean autoChildrenVerify = true;

    /** 0 progressive, 1 full (the default), 2 dynamic: all but full write only the expanded nodes' children. */
    public void setNodeLoading (int nodeLoading)
    {
        this.nodeLoading = nodeLoading;
    }

    /** 3: line images join the nodes; 4: no line images (the default). */
    public void setLineStyle (int lineStyle)
    {
        this.lineStyle = lineStyle;
    }

    /** With false, a node whose children were not written shows as expandable without asking the model. */
    public void setAutoChildrenVerify (boolean verify)
    {
        autoChildrenVerify = verify;
    }

    protected boolean writesChildren (boolean expanded)
    {
        return expanded || nodeLoading == 1;
    }

    protected boolean showsAsLeaf (Object node, boolean childrenWritten)
    {
        return (childrenWritten || autoChildrenVerify) && super.showsAsLeaf (node, childrenWritten);
    }

    protected String lineImages (String lines, boolean last)
    {
        if (lineStyle != 3 || lines == null)
            return "";
        String images = "";
        for (char line : lines.toCharArray ())
            images += image (line == '1' ? "line.gif" : "blank.gif", "");
        return images + image (last ? "joinbottom.gif" : "join.gif", "");
    }
}
