// Stand-in for the outside framework's tree view: a BaseTreeView that writes the whole tree for every node loading, the children of collapsed nodes hidden until their expander opens them (nothing is loaded later), with optional line images.
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTreeView;

public class TreeView extends BaseTreeView
{
    private int lineStyle = 4;

    /** 0 progressive, 1 full, 2 dynamic: every one writes the whole tree, as nothing is loaded later. */
    public void setNodeLoading (int nodeLoading)
    {
    }

    /** 3: line images join the nodes; 4: no line images (the default). */
    public void setLineStyle (int lineStyle)
    {
        this.lineStyle = lineStyle;
    }

    /** Every node's children are written, so the model always tells whether a node is a leaf. */
    public void setAutoChildrenVerify (boolean verify)
    {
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
