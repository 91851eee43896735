// Stand-in for the outside framework's on-demand tree view: a BaseTreeView that writes only the expanded nodes' children; collapsed nodes carry the path to load theirs from.
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTreeView;

public class AjaxTreeView extends BaseTreeView
{
    protected boolean writesChildren (boolean expanded)
    {
        return expanded;
    }
}
