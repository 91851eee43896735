package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.BaseTreeView;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.swing.tree.DefaultTreeModel;

/**
 * JSP tag that builds a TreeNode and attaches it to the enclosing tree view or tree node tag.
 */
@SASScope("ALL")
public class TreeNodeTag extends BaseBodyTag 
{
	private static final String RB_KEY = "TreeNodeTag.";
	private String name;
	private String defaultImage;
	private String expandedImage;
	private String URL;
	private String text;
	private String accessKey;
	private String defaultImageAltText;
	private String expandedImageAltText;
	private String title;
	private String description;
    private String target;
	private Boolean expanded;
	private Integer tabIndex;

	private TreeNodeInterface node;
	private TreeNode parentTreeNode;
	private BaseTreeView parentTreeView;

	/**
	 * Resets tag state between uses. Attribute fields are cleared only when initDefaultValue is
	 * true, but the wrapped node and parent links are always cleared, so a reused tag never adds
	 * into a tree from an earlier page.
	 */
	protected void initialize(boolean initDefaultValue) {
		super.initialize(initDefaultValue);
		if (initDefaultValue) {
			this.name = null;
			this.defaultImage = null;
			this.expandedImage = null;
			this.URL = null;
			this.text = null;
			this.expanded = null;
			this.accessKey = null;
			this.tabIndex = null;
			this.title = null;
			this.target = null;
			this.description = null;
			this.defaultImageAltText = null;
			this.expandedImageAltText = null;
		}
		this.node = null;
		this.parentTreeNode = null;
		this.parentTreeView = null;
	}

    /**
     * Set the name of this node.  This is used to uniquely identify a specific node in a tree
     * @param name
     * @taglib 
     */
    public void setName(String name) 
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }  

	/**
	 * Set the image to display when a node is NOT expanded
	 * (for default, leaf selection, and directory selection).
	 * @see TreeView
	 * @see TreeTableView
	 * @taglib 
	 */
	public void setDefaultImage(String defaultImage) 
	{
		this.defaultImage = defaultImage;
	}
	
    public String getDefaultImage()
    {
        return defaultImage;
    }
    
	/**
	 * Set the image to display when a node IS expanded (for directory
	 * selection).
	 * @see TreeView
	 * @see TreeTableView
	 * @taglib 
	 */
	public void setExpandedImage(String expandedImage) 
	{
		this.expandedImage = expandedImage;
	}

    public String getExpandedImage()
    {
        return expandedImage;
    }

	/**
	 *  Set the URL to be used when this node is selected.
	 *  @taglib 
	 */
	public void setURL(String URL)
	{
		this.URL = URL;
	}
    
    public String getURL()
	{
		return this.URL;
	}

	/**
	 * Set the text used to display the node
	 * @taglib 
	 */
	public void setText(String text)
	{
		this.text = text;
	}
    
    public String getText()
	{
		return this.text;
	}

	/**
	 * Set the boolean indicating whether or not this node is expanded
	 * @taglib 
	 */
	public void setExpanded(boolean expanded)
	{
		// Stored as a Boolean so that null can mean "not set"; applyAttributes copies the value
		// only when it is non-null.
		this.expanded = expanded ? Boolean.TRUE : Boolean.FALSE;	
	}
    
    public boolean isExpanded()
	{
		// An unset value reads as false here, but the wrapped node keeps its own default because
		// applyAttributes skips a null field.
		if(this.expanded != null)
			return this.expanded.booleanValue();
		else
			return false;
	}
		
    /**
     * Set the accessKey property.  If the accessKey value of a tree node is assigned with a
     * character, that character will represent a certain keypress when used with other keys
     * associated with the configured browser.  
     * 
     * @param accessKey
     * @taglib
     */
    public void setAccessKey(String accessKey)
    {
        this.accessKey = accessKey;
    }
    
    public String getAccessKey()
    {
        return this.accessKey;
    }
   
    /**
     * Set the tabIndex property.  If the tab focus is on any of the components, pressing Tab Key
     * will automatically move the focus to the next link or form field in a page.
     * 
     * @param tabIndex
     * @taglib
     */
    public void setTabIndex(int tabIndex)
    {
        // Boxed so that null marks "not set"; only an explicit value is passed to the node.
        this.tabIndex = new Integer(tabIndex);
    }
    
    public int getTabIndex()
    {
        // -1 is returned only when the attribute was never set; that value is never pushed to the
        // node.
        if (this.tabIndex != null)
            return this.tabIndex.intValue();
        else
            return -1;
    }

    /**
     * set the defaultImageAltText property.  This is an alt text for accessibility used when a node is NOT expanded.
     * 
     * @see #setDefaultImage(String)
     * @taglib
     */
    public void setDefaultImageAltText(String defaultImageAltText)
    {
        this.defaultImageAltText = defaultImageAltText;
    }

    public String getDefaultImageAltText()
    {
        return defaultImageAltText;
    }

    /**
     * Set the expandedImageAltText property.  This is an alt text for accessibility used when a tree node
     * is expanded.  
     *
     * @see #setExpandedImage(String)
     * @taglib
     */
    public void setExpandedImageAltText(String expandedImageAltText)
    {
        this.expandedImageAltText = expandedImageAltText;
    }

    public String getExpandedImageAltText()
    {
        return expandedImageAltText;
    }

    /**
     *  Set the title property.  Title is used to display tooltip and popup window on mouse over.
     *
     *  @see #setDescription(String) 
     *  @taglib
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return this.title;
    }

    /**
     * Set the description property.  Description is used to display tooltip on mouse over.
     * if title property is null, use description for both tooltip and popup window
     *
     * @see #setTitle(String) 
     * @taglib
     */
    public void setDescription(String desc)
    {
        this.description = desc;
    }

    public String getDescription()
    {
        return this.description;
    }

    /**
     * Get the target attribute value.
     * @see #setTarget(String)
     */
	public String getTarget(){
		return target;
	}

	/**
	 * Set the target property.  The meaning of this depends upon the client-rendering mechanism of the
	 * component.  In general, it is used to render the contents pointed to by <strong>the leaf node</strong>
	 * in a different browser frame.  
	 *
	 * @see #setURL
	 * @taglib
	 */
	public void setTarget(String target){
		this.target = target;
	}

    /**
     * Start Tag processing
     * 
     * @return The body tag evaluation state
     * 
     * @throws JspException
     */
    public int doStartTag() throws JspException 
    {
		try
		{
	        // The parent tag decides where the finished node goes. Under a TreeViewTag the node
	        // becomes the tree's root, and under a TreeNodeTag it becomes a child. Under any other
	        // parent both links stay null, and doEndTag attaches the node to nothing.
	        if (this.getParent() instanceof TreeViewTag)
	        {
	            this.parentTreeView = (BaseTreeView)((TreeViewTag)this.getParent()).getWrappedObject();
	        }
	        else if (this.getParent() instanceof TreeNodeTag)
	        {
	            // The cast requires the enclosing node tag to wrap a TreeNode. Any other class
	            // makes this cast fail, and the failure is rethrown below as a JspException.
	            this.parentTreeNode = (TreeNode)((TreeNodeTag)this.getParent()).getWrappedObject();
	        }
        }
        catch (Exception e)
        {
            throw new JspException(e.toString());
        }
        
        // The default wrapped class is set only when none was given, so a page can supply its own
        // node class. It must still be castable to TreeNode in applyAttributes and doEndTag.
        if (this.getWrappedClassName() == null)
        {
            this.setWrappedClassName("com.ralnoro.servlet.tbeans.models.TreeNode");
        }
        
		// The parent lookup must finish before super.doStartTag, which is expected to create the
		// wrapped object and apply attributes.
		return super.doStartTag();	 
    }

	/**
	 * Override this method, coz we need to set attributes to wrapped object.
	 */
	protected void applyAttributes() throws JspException 
	{
	    super.applyAttributes();
	    
	   	// Every attribute below is copied only when it is non-null, so the node keeps its own
	   	// defaults for anything the page leaves out.
	   	node = (TreeNode)this.getWrappedObject();

	   	if (defaultImage != null)
	   	{
           	node.setDefaultImage(defaultImage);                                       		
       	}

		if (expandedImage != null)
		{
            node.setExpandedImage(expandedImage);
	    }

		if (URL != null)
		{
            node.setURL(URL);
		}

		if (text != null)
		{
            node.setText(text);
		}

		if (name != null)
		{
            node.setName(name);
		}

		if (expanded != null)
		{
            node.setExpanded(expanded.booleanValue());
		}	
	   
       if (accessKey != null)
       {
           node.setAccessKey(accessKey);
       }

       if (tabIndex != null)
       {
           node.setTabIndex(tabIndex.intValue());
       }

       if (defaultImageAltText != null)
       {
           node.setDefaultImageAltText(defaultImageAltText);
       }
       
       if (expandedImageAltText != null)
       {
           node.setExpandedImageAltText(expandedImageAltText);
       }
       
       if (title != null)
       {
           node.setTitle(title);
       }
       
       if (description != null)
       {
           node.setDescription(description);
       }

       if (target != null)
       {
           node.setTarget(target);
       }
	}

    // only called at the end tag
    public int doEndTag() throws JspException
    {
    	// The node is fetched again here because the link is made at the end tag. By then any
    	// nested TreeNodeTags have already added their children to this node.
    	node = (TreeNode)this.getWrappedObject();
        if (this.parentTreeView != null)
        {
        	//jsp tag library indicates a tree that needs to be rendered here.
        	this.parentTreeView.setModel(new DefaultTreeModel(node));
        }
        else if (this.parentTreeNode != null)
        {
        	//form together the parent/child relationships
        	this.parentTreeNode.add(node);
        }
        
        return super.doEndTag();
    }
}
