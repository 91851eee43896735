// Stand-in for the outside framework's on-demand tree view, in its plainest working form: a BaseTreeView that writes the whole tree at once, the children of nodes below the initial expansion level hidden until their expander opens them; nothing is loaded later.
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTreeView;

public class AjaxTreeView extends BaseTreeView
{
}
