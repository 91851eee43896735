// Stand-in for the outside framework's menu bar model: a tree whose root's children are the menus; a node with children is a menu, one without an item, one without a label a separator.
package com.ralnoro.servlet.tbeans.models;

public interface MenuBarNodeInterface
{
    String getLabel ();

    /** The link of the menu or item; null for none. */
    String getURL ();

    int getChildCount ();

    MenuBarNodeInterface getChildAt (int index);
}
