package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

/**
 * This object represents a menu item separator tag in T-Beans.  This class extends BaseTag.
 *
 * It adds a separator to its parent menu.
 */
public class MenuItemSeparatorTag extends BaseTag {

    /** Key used by the Resource Bundle */
    public static final String RB_KEY = "MenuItemSeparatorTag.";

    /**
     * Held from doStartTag to doEndTag; null means the separator is not added.
     */
    private Menu parentMenu;

    /**
     * Initializes this object to default values.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize( includeAttributes );

        parentMenu = null;
    }

    /*
     *
     * Looks up the parent Menu
     */
    public int doStartTag() throws JspException
    {
        // The tag must sit directly inside a MenuTag; any other parent gives a ClassCastException,
        // reported as a JspException.
        try
        {
        	// Get the parent tag's menu
            parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();

            return SKIP_BODY;
        }
        catch(Exception e)
        {
            throw new JspException(e.toString());
        }
    }
    
    /**
     * Makes sure this separator is registered with its parent menu.
     */
    public int doEndTag() throws JspException
    {
        // The separator is added at the end tag so it lands after any items added earlier in the
        // page.
        if (parentMenu != null)
            parentMenu.addSeparator();

        return EVAL_PAGE;
    }
}
