package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import javax.servlet.jsp.JspException;

/**
 * This is the element for the &lt;NavigationBarRowScrollingElement&gt; tag.  {@link com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarRowScrollingElement}'s are used to represent the
 * scrolling functionality or row scrolling.
 */
public class NavigationBarRowScrollingElementTag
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
        // The class and composite key are set only when no class name was given beforehand.
        if (getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarRowScrollingElement");

            // Are we nested in a <NavigationBar> tag?
            Object parent = getParent();
            if (parent != null &&
                parent instanceof NavigationBarTag)
            {
                // This key tells the enclosing navigation bar which row-scrolling slot this
                // element fills.
                setCompositeComponentKey("NAVIGATIONBAR_ROW_ELEMENT");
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
