package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import javax.servlet.jsp.JspException;

/**
 * This is the element for the &lt;NavigationBarColumnScrollingElement&gt; tag.  {@link com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarColumnScrollingElement}'s are used to represent the
 * scrolling functionality or column scrolling.
 */
public class NavigationBarColumnScrollingElementTag
    extends NavigationBarScrollingElementTag
{
    /**
     * This will call the child tag start process.
     * 
     * @return The continued processing tag constant indicated by the BaseTag parent class.
     * @throws JspException If error occurs.
     */
    public int doStartTag()
        throws JspException
    {
        // The class and composite key are set only when no class name was given, so an explicit
        // wrapped class also skips the composite key.
        if (getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarColumnScrollingElement");

            // Are we nested in a <NavigationBar> tag?
            Object parent = getParent();
            if (parent != null &&
                parent instanceof NavigationBarTag)
            {
                // This key tells the enclosing navigation bar which column-scrolling slot this
                // element fills.
                setCompositeComponentKey("NAVIGATIONBAR_COLUMN_ELEMENT");
            }
        }

        try
        {
            return super.doStartTag();
        }
        catch (Exception  e)
        {
            throw new JspException(e.toString());
        }
    }
}
