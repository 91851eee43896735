// Stand-in for the outside framework's menu: an entry of a menu bar or menu holding items, submenus, separators and one selector item, with divider and submenu images.
package com.ralnoro.servlet.tbeans.menubar.html;

import java.util.ArrayList;
import java.util.List;

public class Menu extends MenuItem
{
    /** Items and submenus in page order; null stands for a separator. */
    private final List entries = new ArrayList ();
    private SelectorMenuItem selectorMenuItem;
    private String dividerImage;
    private String subMenuImage;

    /** Adds an item or a submenu. */
    public void add (MenuItem entry)
    {
        entries.add (entry);
    }

    public void addSeparator ()
    {
        entries.add (null);
    }

    public List getEntries ()
    {
        return entries;
    }

    /** The component shown in the menu; a later one replaces the earlier. */
    public void setSelectorMenuItem (SelectorMenuItem item)
    {
        selectorMenuItem = item;
    }

    public SelectorMenuItem getSelectorMenuItem ()
    {
        return selectorMenuItem;
    }

    /** Shown for the separators of this menu. */
    public void setDividerImage (String image)
    {
        dividerImage = image;
    }

    public String getDividerImage ()
    {
        return source (dividerImage);
    }

    /** Marks this menu, as a submenu, in its parent menu. */
    public void setSubMenuImage (String image)
    {
        subMenuImage = image;
    }

    public String getSubMenuImage ()
    {
        return source (subMenuImage);
    }
}
