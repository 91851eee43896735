// Stand-in for the outside framework's HTML menu bar: the menu bar of the menus that the page's menu tags add.
package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;

public class MenuBar extends BaseMenuBar
{
    public void add (Menu menu)
    {
        menus.add (menu);
    }
}
