/*
 * Wraps a SelectorMenuItem for an enclosing menu tag. doStartTag reads the parent MenuTag's Menu
 * and picks the default wrapped class. applyAttributes looks up the named selector object in the
 * page context and sets it on the item. doEndTag hands the item to the parent menu, and the tag
 * body is never evaluated.
 */
package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * This object represents a SelectorMenuItem tag in T-Beans.  This class extends BaseTransformationTag.
 */
public class
SelectorMenuItemTag
extends  BaseTransformationTag
{
    /** Resource Bundle key */
    private static final String RB_KEY = "SelectorMenuItemTag.";

    private SelectorMenuItem selectorMenuItem;

    private Menu parentMenu;
    /**
     * The selector object found by name; initialize clears it even when attributes are kept.
     */
    private BaseTransformation sel;
    private String activeSelector;
    private String selector;

    protected void initialize( boolean includeAttributes)
    {
        super.initialize(includeAttributes);

        if(includeAttributes )
        {
            activeSelector = null;
            selector = null;
        }

        sel = null;
        selectorMenuItem = null;
        parentMenu = null;
    }

    public void setActiveSelector( String activeSelector)
    {
        this.activeSelector = activeSelector;
    }

    public String getActiveSelector()
    {
        return activeSelector;
    }

    public void setSelector( String selector)
    {
        this.selector = selector;
    }

    public String getSelector()
    {
        return selector;
    }

    /*
     *
     * Looks up the parent Menu
     */
    public int doStartTag() throws JspException
    {
        try
        {
            // A parent that is not a MenuTag, or no parent, raises an exception here that is
            // rethrown as a JspException.
            parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();
        }
        catch(Exception e)
        {
            throw new JspException(e.toString());
        }

        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem");

        // The superclass result is discarded because this tag always skips its body.
        super.doStartTag();
        return SKIP_BODY;
    }

    /**
     * Applies the selector found in the context to the wrapped selector menu item.
     * @throws JspException
     */
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
       
        selectorMenuItem = (SelectorMenuItem)getWrappedObject();
        
        // A null or empty name skips the context lookup and validation.
        if(selector != null && selector.length() > 0)
        {
            sel = (BaseTransformation)searchContext( selector );
            validate(sel, selector);
        }
        
        if(sel != null)
            selectorMenuItem.setSelector( sel );
    }

    /**
     * Sets this selector menu item on its parent menu.
     * @throws JspException
     * @return EVAL_PAGE
     */
    public int doEndTag() throws JspException
    {
        if (parentMenu != null)
        {
            parentMenu.setSelectorMenuItem( selectorMenuItem);
        }

        return EVAL_PAGE;
    }
}
