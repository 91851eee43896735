// Stand-in for the outside framework's menu bar base: writes its menus as a table (one row, or one row a menu) whose drop-downs plain script opens on hover or click, or which shows them as plain links, a selector in place or in a window of its own.
package com.ralnoro.servlet.tbeans.menubar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem;
import com.ralnoro.servlet.tbeans.models.MenuBarNodeInterface;

public abstract class BaseMenuBar extends BaseTransformation
{
    public static final int HOVER = 1;
    public static final int NAVIGATION = 2;
    public static final int SELECTOR_EXPAND = 3;
    public static final int SELECTOR_EXTERNAL = 4;
    public static final int CLICK = 5;

    /** Shows (true), hides (false) or toggles (no argument) the drop-down of the menu element e. */
    private static final String SCRIPT = "<script>function ralnoroMenu(e,show){for(var c=e.firstChild;c;c=c.nextSibling)"
        + "if(c.nodeName=='DIV'){c.style.display=(show==null?c.style.display=='none':show)?'block':'none';break;}return false;}</script>";

    /** The menus the page's tags added. */
    protected final List menus = new ArrayList ();
    /** Images at the bar's ends and between its menus, for the bars that take them. */
    protected String leftImage;
    protected String rightImage;
    protected String separatorImage;
    private int menuType = HOVER;
    private String styleClassPrefix = "";
    private boolean horizontalOrientation = true;
    private String separator;
    private String target;
    private int borderWidth;
    private int cellSpacing;
    private int cellPadding = 2;
    private Integer width;
    private Integer widthPercentage;
    private Integer height;
    private Integer heightPercentage;
    private MenuBarNodeInterface model;
    /** The selectors shown in a window of their own, gathered while the bar is written. */
    private final List externals = new ArrayList ();

    /** HOVER, NAVIGATION, SELECTOR_EXPAND, SELECTOR_EXTERNAL or CLICK. */
    public void setMenuType (int type)
    {
        menuType = type;
    }

    public void setStyleClassPrefix (String prefix)
    {
        styleClassPrefix = prefix;
    }

    /** With false, one menu a row. */
    public void setHorizontalOrientation (boolean horizontal)
    {
        horizontalOrientation = horizontal;
    }

    /** Text written between the menus. */
    public void setSeparator (String separator)
    {
        this.separator = separator;
    }

    /** The frame of the links whose entries name none. */
    public void setTarget (String target)
    {
        this.target = target;
    }

    public void setBorderWidth (int width)
    {
        borderWidth = width;
    }

    public void setCellSpacing (int spacing)
    {
        cellSpacing = spacing;
    }

    public void setCellPadding (int padding)
    {
        cellPadding = padding;
    }

    /** In pixels; wins over the percentage. */
    public void setWidth (int width)
    {
        this.width = new Integer (width);
    }

    public void setWidthPercentage (int percentage)
    {
        widthPercentage = new Integer (percentage);
    }

    public void setHeight (int height)
    {
        this.height = new Integer (height);
    }

    public void setHeightPercentage (int percentage)
    {
        heightPercentage = new Integer (percentage);
    }

    /** A tree that gives the menus instead of those added. */
    public void setModel (MenuBarNodeInterface model)
    {
        this.model = model;
    }

    /** The menus to write: the model's, when one is set, else those added. */
    protected List getMenus ()
    {
        if (model == null)
            return menus;
        List fromModel = new ArrayList ();
        for (int i = 0; i < model.getChildCount (); i++)
            fromModel.add (entry (model.getChildAt (i), true));
        return fromModel;
    }

    /** node as a menu (when it has children, or menu is true), an item, or null (a separator) when it has no label. */
    private static MenuItem entry (MenuBarNodeInterface node, boolean menu)
    {
        if (!menu && node.getLabel () == null && node.getChildCount () == 0)
            return null;
        MenuItem entry = menu || node.getChildCount () > 0 ? new Menu () : new MenuItem ();
        entry.setLabel (node.getLabel ());
        entry.setURL (node.getURL ());
        for (int i = 0; i < node.getChildCount (); i++)
            ((Menu) entry).add (entry (node.getChildAt (i), false));
        return entry;
    }

    private static String size (Integer pixels, Integer percentage)
    {
        return pixels != null ? pixels.toString () : percentage == null ? null : percentage + "%";
    }

    private static String image (String source)
    {
        return "<img" + attribute ("src", source) + ">";
    }

    public void write (JspWriter out) throws IOException
    {
        externals.clear ();
        List shown = getMenus ();
        String rowOpen = horizontalOrientation ? "" : "<tr>";
        String rowClose = horizontalOrientation ? "" : "</tr>";
        out.print ("<table" + attribute ("class", styleClassPrefix + "MenuBar") + attribute ("border", new Integer (borderWidth))
                   + attribute ("cellspacing", new Integer (cellSpacing)) + attribute ("cellpadding", new Integer (cellPadding))
                   + attribute ("width", size (width, widthPercentage)) + attribute ("height", size (height, heightPercentage))
                   + ">" + (horizontalOrientation ? "<tr>" : ""));
        if (leftImage != null)
            out.print (rowOpen + "<td>" + image (leftImage) + "</td>" + rowClose);
        for (int i = 0; i < shown.size (); i++)
        {
            if (i > 0 && (separator != null || separatorImage != null))
                out.print (rowOpen + "<td" + attribute ("class", styleClassPrefix + "MenuBarSeparator") + ">"
                           + (separatorImage != null ? image (separatorImage) : encode (separator)) + "</td>" + rowClose);
            out.print (rowOpen);
            entry (out, (MenuItem) shown.get (i), styleClassPrefix, "td");
            out.print (rowClose);
        }
        if (rightImage != null)
            out.print (rowOpen + "<td>" + image (rightImage) + "</td>" + rowClose);
        out.print ((horizontalOrientation ? "</tr>" : "") + "</table>");
        for (int i = 0; i < externals.size (); i++)
        {
            String id = "ralnoroSelector" + (i + 1);
            out.print ("<div" + attribute ("id", id) + attribute ("class", styleClassPrefix + "MenuSelector") + " style=\"display:none\">");
            ((SelectorMenuItem) externals.get (i)).write (out);
            out.print ("</div><script>if(/[?&]externalCommand=" + (i + 1) + "(&|$)/.test(location.search))"
                       + "document.getElementById('" + id + "').style.display='block';</script>");
        }
        if (menuType != NAVIGATION)
            out.print (SCRIPT);
    }

    /** Writes entry in a tag element (td in the bar, div in a menu): its label and, for a menu, its drop-down. */
    private void entry (JspWriter out, MenuItem entry, String prefix, String tag) throws IOException
    {
        if (entry.getStyleClassPrefix () != null)
            prefix = entry.getStyleClassPrefix ();
        if (!(entry instanceof Menu))
        {
            out.print ("<" + tag + ">" + entry.link (prefix, target, "MenuItem", null) + "</" + tag + ">");
            return;
        }
        Menu menu = (Menu) entry;
        SelectorMenuItem selector = menu.getSelectorMenuItem ();
        boolean drops = menu.isEnabled () && (!menu.getEntries ().isEmpty () || selector != null);
        boolean hover = drops && menuType != NAVIGATION && menuType != CLICK;
        out.print ("<" + tag + attribute ("class", prefix + "MenuCell")
                   + (hover ? " onmouseover=\"ralnoroMenu(this,true)\" onmouseout=\"ralnoroMenu(this,false)\"" : "") + ">");
        out.print (menu.link (prefix, target, "Menu", drops && menuType == CLICK ? "return ralnoroMenu(this.parentNode)" : null));
        if (!"td".equals (tag))
            out.print (menu.getSubMenuImage () != null ? image (menu.getSubMenuImage ()) : " &raquo;");
        if (drops)
        {
            boolean open = menuType == NAVIGATION || (menuType == SELECTOR_EXPAND && selector != null);
            out.print ("<div" + attribute ("class", prefix + "MenuDropDown") + " style=\"white-space:nowrap" + (open ? "" : ";display:none;position:absolute") + "\">");
            for (int i = 0; i < menu.getEntries ().size (); i++)
            {
                MenuItem child = (MenuItem) menu.getEntries ().get (i);
                if (child != null)
                    entry (out, child, prefix, "div");
                else if (menu.getDividerImage () != null)
                    out.print ("<div" + attribute ("class", prefix + "MenuItemSeparator") + ">" + image (menu.getDividerImage ()) + "</div>");
                else
                    out.print ("<hr" + attribute ("class", prefix + "MenuItemSeparator") + ">");
            }
            if (selector != null && menuType == SELECTOR_EXTERNAL)
            {
                externals.add (selector);
                out.print ("<div><a" + attribute ("class", prefix + "MenuItem") + attribute ("href", "?externalCommand=" + externals.size ())
                           + " target=\"_blank\">" + encode (menu.getLabel ()) + " &hellip;</a></div>");
            }
            else if (selector != null)
            {
                out.print ("<div" + attribute ("class", prefix + "MenuSelector") + ">");
                selector.write (out);
                out.print ("</div>");
            }
            out.print ("</div>");
        }
        out.print ("</" + tag + ">");
    }
}
