package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;

/**
 * This is the element for the &lt;NavigationBarEditingElement&gt; tag.  {@link com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement}'s are used to represent the
 * edit functionality or column editing.
 */
public class NavigationBarEditingElementTag
    extends BaseNavigationBarElementTag
{
    /**
     * The cancel visible indicator
     */
    private Boolean cancelVisible;

    /**
     * The commit visible indicator
     */
    private Boolean commitVisible;
    
    /**
     * The delete visible indicator
     */
    private Boolean deleteVisible;
    
    /**
     * The insert visible indicator
     */
    private Boolean insertVisible;

    /**
     * The update visible indicator.
     */
    private Boolean updateVisible;    

    /**
     * The url template used by the editing indicators
     */
    private String urlTemplate;

    /**
     * Reset the member variables to their initial states.
     * 
     * @param deep If true will reset all member variables.
     */
    protected void initialize(boolean deep)
    {
        // Visibility flags stay null until set so that unset indicators fall back to the element's
        // own defaults.
        super.initialize(deep); 
        
        if (deep)
        {
            cancelVisible = null;
            commitVisible = null;
            deleteVisible = null;
            insertVisible = null;
            updateVisible = null;
            urlTemplate = null;
        }
    }

    /**
     * Property urlTemplate mutator.
     * 
     * @param url The URL template instance.
     * @attribute required="false" rtexprvalue="true"
     */
    public void setURLTemplate(String url)
    {
        urlTemplate = url;
    }
    
    /**
     * Property urlTemplate accessor.
     * 
     * @return The URL template.
     */
    public String getURLTemplate()
    {
        return urlTemplate;
    }

    /**
     * This will whether the insert indicator if visible. The default
     * is true if the indicator is not yet set.
     * 
     * @return The visibility status of the insert indicator.
     */
    public boolean isInsertVisible()
    {
        if (insertVisible != null)
        {
            return insertVisible.booleanValue();
        }

        return true;
    }
    
    /**
     * Property insertVisible mutator.
     * 
     * @param visible The visibility of the insert indicator (default true).
     * @attribute required="false" rtexprvalue="true"
     */
    public void setInsertVisible(boolean visible)
    {
        // Reuses the shared Boolean constants instead of allocating a new one.
        insertVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * This will whether the delete indicator if visible. The default
     * is true if the indicator is not yet set.
     * 
     * @return The visibility status of the delete indicator.
     */
    public boolean isDeleteVisible()
    {
        if (deleteVisible != null)
        {
            return deleteVisible.booleanValue();
        }

        return true;
    }
    
    /**
     * Property deleteVisible mutator.
     * 
     * @param visible The visibility of the delete indicator (default true).
     * @attribute required="false" rtexprvalue="true"
     */
    public void setDeleteVisible(boolean visible)
    {
        deleteVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * This will whether the commit indicator if visible. The default
     * is true if the indicator is not yet set.
     * 
     * @return The visibility status of the commit indicator.
     */
    public boolean isCommitVisible()
    {
        if (commitVisible != null)
        {
            return commitVisible.booleanValue();
        }

        return true;
    }
    
    /**
     * Property commitVisible mutator.
     * 
     * @param visible The visibility of the commit indicator (default true).
     * @attribute required="false" rtexprvalue="true"
     */
    public void setCommitVisible(boolean visible)
    {
        commitVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * This will whether the cancel indicator if visible. The default
     * is true if the indicator is not yet set.
     * 
     * @return The visibility status of the cancel indicator.
     */
    public boolean isCancelVisible()
    {
        if (cancelVisible != null)
        {
            return cancelVisible.booleanValue();
        }

        return true;
    }
    
    /**
     * Property cancelVisible mutator.
     * 
     * @param visible The visibility of the cancel indicator (default true).
     * @attribute required="false" rtexprvalue="true"
     */
    public void setCancelVisible(boolean visible)
    {
        cancelVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * This will whether the update indicator if visible. The default
     * is true if the indicator is not yet set.
     * 
     * @return The visibility status of the update indicator.
     */
    public boolean isUpdateVisible()
    {
        if (updateVisible != null)
        {
            return updateVisible.booleanValue();
        }

        return true;
    }
    
    /**
     * Property updateVisible mutator.
     * 
     * @param visible The visibility of the update indicator (default true).
     * @attribute required="false" rtexprvalue="true"
     */
    public void setUpdateVisible(boolean visible)
    {
        updateVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * This will take all of the attributes that have been found on the tag element and apply them to
     * the newly created component.
     * 
     * @throws JspException If error occurs.
     */
    protected void applyAttributes()
        throws JspException
    {
        try
        {
            super.applyAttributes();

            NavigationBarEditingElement element = (NavigationBarEditingElement) getWrappedObject();

            // Each flag is passed on only when given, leaving the element's default of visible in
            // place.
            if (insertVisible != null)
            {
                element.setInsertVisible(insertVisible);
            }

            if (deleteVisible != null)
            {
                element.setDeleteVisible(deleteVisible);
            }

            if (commitVisible != null)
            {
                element.setCommitVisible(commitVisible);
            }

            if (cancelVisible != null)
            {
                element.setCancelVisible(cancelVisible);
            }

            if (updateVisible != null)
            {
                element.setUpdateVisible(updateVisible);
            }

            // An empty template string is ignored rather than turned into a SimpleTemplate.
            if (urlTemplate != null &&
                urlTemplate.length() > 0)
            {
                SimpleTemplate obj = new SimpleTemplate(urlTemplate);
                element.setURLTemplate(obj);
            }
        }
        catch (Exception  e)
        {
            throw new JspException(e.toString());
        }
    }

    /**
     * This will call the child tag start process.
     * 
     * @return The continued processing tag constant indicated by the BaseTag parent class.
     * @throws JspException If error occurs.
     */
    public int doStartTag()
        throws JspException
    {
        // The composite key is tied to choosing the default class; a tag given its own class gets
        // no key.
        if (getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement");

            // Are we nested in a <NavigationBar> tag?
            Object parent = getParent();
            if (parent != null &&
                parent instanceof NavigationBarTag)
            {
                // This key identifies the editing slot within the enclosing navigation bar.
                setCompositeComponentKey("NAVIGATIONBAR_EDIT_ELEMENT");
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
