package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.TreeView;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

/**
 * JSP tag which renders a hierarchy tree.  The tree is taken from a model in the context
 * or built via nested TreeNodeTags.
 */
@SASScope("ALL")
public class TreeViewTag extends BaseTransformationBodyTag 
{
	public static final String RB_KEY = "TreeViewTag.";
    private static final String FULL_LOAD_STATE = "FULL";
    private static final String PROGRESSIVE_LOAD_STATE = "PROGRESSIVE";
    private static final String DYNAMIC_LOAD_STATE = "DYNAMIC";
    private static final String IMAGE_LINE_STYLE = "IMAGE";
    private static final String NOIMAGE_LINE_STYLE = "NOIMAGE";
    private static final String NO_SELECTION = "NO_SELECTION";
    private static final String SINGLE_SELECTION = "SINGLE_SELECTION";
    private static final String SINGLE_REQUIRED_SELECTION = "SINGLE_REQUIRED_SELECTION";
    private static final String MULTIPLE_SELECTION = "MULTIPLE_SELECTION";
    private static final String CHECKBOX_SELECTION = "CHECKBOX_SELECTION";
    private static final String CHECKBOX_LEAF_SELECTION = "CHECKBOX_LEAF_SELECTION";
    private static final String RADIO_SELECTION = "RADIO_SELECTION";
    private static final String RADIO_LEAF_SELECTION = "RADIO_LEAF_SELECTION";
    private static final String TRISTATE_SELECTION = "TRISTATE_SELECTION";
    private static final String COMPLEX_INDICATOR_SELECTION = "COMPLEX_INDICATOR_SELECTION";

	private String imageLocation;
    private String target;
    private String selectedNode;
	private String nodeLoading;
    private String styleClassPrefix;
	private String model;
	private String lineStyle;
	private String selectionMode;
	private String preSelectFunctionName;
	private String postSelectFunctionName;
	private String selectFunctionName;
    private String deselectFunctionName;
    private String nodeRendererFunctionName;
	private Boolean imageVisible;
	private Boolean usePlusMinus;
	private Boolean usingURLLinks;
    private Boolean rootNodeVisible;
    private Boolean autoChildrenVerify;
	private TreeModel mdl;
	private ListModel selNodesMdl;
	private String selectedNodesModel;
	private Integer expansionLevel;
    private Integer initialExpansionLevel;
    private String preExpandFunctionName;
    private String postExpandFunctionName;
	
	protected void initialize(boolean initDefaultValue) 
	{
		super.initialize(initDefaultValue);
		if (initDefaultValue) 
		{
			this.autoChildrenVerify = null;
			this.deselectFunctionName = null;
			this.expansionLevel = null;
			this.initialExpansionLevel = null;
			this.imageLocation = null;
			this.imageVisible = null;
			this.lineStyle = null;
			this.model = null;
			this.nodeLoading = null;
	        this.nodeRendererFunctionName = null;
			this.postSelectFunctionName = null;
			this.preSelectFunctionName = null;
			this.postExpandFunctionName = null;
			this.preExpandFunctionName = null;
			this.rootNodeVisible = null;
			this.selectedNode = null;
			this.selectedNodesModel = null;
			this.selectFunctionName = null;
			this.selectionMode = null;
			this.styleClassPrefix = null;
			this.target = null;
			this.usePlusMinus = null;
			this.usingURLLinks = null;
		}
		this.mdl = null;
		this.selNodesMdl = null;
	}

    /**
     * Model is the context name of the TreeModel that this view is to display.
     *
     * @param model  the context name of the TreeModel to display
     */
    public void setModel(String model)
    {
        this.model = model;
    }

    public String getModel()
    {
        return this.model;
    }

	public void setNodeLoading(String loadState)
	{
		this.nodeLoading = loadState;
	}

	public String getNodeLoading()
	{
		return this.nodeLoading;
	}

    /**
     * Show or hide the image for this tree view
     */
    public void setImageVisible(boolean imageVisible)
    {
        this.imageVisible = imageVisible ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean isImageVisible()
    {
		if (this.imageVisible != null)
			return this.imageVisible.booleanValue();
            
        return false;
    }

    public String getSelectionMode()
    {
        return selectionMode;
    }
    
    public void setSelectionMode(String selectionMode)
    {
        this.selectionMode = selectionMode;
    }

    /**
     * Set the location of node images.
     * @param imageLocation 
     */
    public void setImageLocation(String imageLocation)
    {
        this.imageLocation = imageLocation;
    }

    public String getImageLocation()
    {
        return this.imageLocation;
    }

    /**
     * Set the target attribute value.
     * @param target
     */
    public void setTarget(String target)
    {
        this.target = target;
    }

    public String getTarget()
    {
        return this.target;
    }

    /**
     *	Specify the number of levels to automatically expand when the model for this
     *	tree is set.
     */
     public void setExpansionLevel(int level)
    {
    	this.expansionLevel = new Integer(level);
    }
    
    public int getExpansionLevel()
    {
    	if (this.expansionLevel != null)
    		return this.expansionLevel.intValue();
    	return 0;
    }
    
    public void setInitialExpansionLevel(int level)
    {
    	this.initialExpansionLevel = new Integer(level);
    }
    
    public int getInitialExpansionLevel()
    {
    	if (this.initialExpansionLevel != null)
    		return this.initialExpansionLevel.intValue();
    	return -111960;
    }

    public void setUsePlusMinus(boolean usePlusMinus)
    {
        this.usePlusMinus = usePlusMinus ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean isUsePlusMinus()
    {
    	if (this.usePlusMinus != null)
			return this.usePlusMinus.booleanValue();
            
        return false;
    }

    /**
     * Method to set the selectedNode property, a comma separated list of nodes to select.
     * It is only used when no selectedNodesModel is set.
     *  @see #setSelectionMode
     */
	public void setSelectedNode(String selectedNode)
	{
		this.selectedNode = selectedNode;
	}
    
    public String getSelectedNode()
	{
		return this.selectedNode;
	}
    
   /**
     * Set whether or not this tree view is rendered using URL links.
     */
    public void setUsingURLLinks(boolean usingURLLinks)
    {
        this.usingURLLinks = usingURLLinks ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean isUsingURLLinks()
    {
		if (this.usingURLLinks != null)
			return this.usingURLLinks.booleanValue();
        return false;
    }    

    /**
     * Set whether or not this tree view should display the root node.
     */
    public void setRootNodeVisible(boolean rootNodeVisible)
    {
        this.rootNodeVisible = rootNodeVisible ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public boolean isRootNodeVisible()
    {
		if (this.rootNodeVisible != null)
			return this.rootNodeVisible.booleanValue();
        return false;
    }

    /**
     * Set the styleClassPrefix that will precede the css class names used by the tree view.
     */    
    public void setStyleClassPrefix(String styleClassPrefix)
    {
    	this.styleClassPrefix = styleClassPrefix;
    }
    
    public String getStyleClassPrefix()
    {
    	return this.styleClassPrefix;
    }
    
    /**
     * Set the line style setting. Options include:
     *  <ul>
     * <li> IMAGE
     * <li> NOIMAGE
     *	</ul>
     */
    public void setLineStyle(String lineStyle)
    {
    	this.lineStyle = lineStyle;
    }
    
    public String getLineStyle()
    {
    	return this.lineStyle;
    }
    
    /**
     * Set the autoChildrenVerify flag of the tree view.
     */
    public void setAutoChildrenVerify(boolean autoChildrenVerify)
    {
        this.autoChildrenVerify = autoChildrenVerify ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public boolean isAutoChildrenVerify()
    {
        if (this.autoChildrenVerify != null)
            return this.autoChildrenVerify.booleanValue();
        return false;
    }
    
    /**
     * Set the selectedNodesModel property.  selectedNodesModel is the context name of a 
     * javax.swing.ListModel object holding the selected nodes.
     * 
     * @see javax.swing.ListModel
     * @see javax.swing.DefaultListModel
     * @param selectedNodesModel
     */
    public void setSelectedNodesModel(String selectedNodesModel)
    {
        this.selectedNodesModel = selectedNodesModel;
    }
    
    public String getSelectedNodesModel()
    {
        return this.selectedNodesModel;
    }
    
    public String getSelectNodeFunctionName()
    {
        return selectFunctionName;
    }
    
    /**
     * Method to set the selectFunctionName property as a function name.  selectFunctionName is a  
     * javascript function name. Used when a node is  selected. Function 
     * is in the client context. So unless the JS function is specified in the
     * HTML Header or already loaded from a JS file in the client, it cannot
     * Be invoked.  Function should perform specific client-side computation.
     * 
     * @param selectFunctionName name of the JS function
     * @see #setSelectionMode
     */
    public void setSelectNodeFunctionName(String selectFunctionName)
    {
        this.selectFunctionName = selectFunctionName;
    }

    public String getDeselectNodeFunctionName()
    {
        return this.deselectFunctionName;
    }

    public void setDeselectNodeFunctionName(String deselectFunctionName)
    {
        this.deselectFunctionName = deselectFunctionName;
    }
    
    public String getNodeRendererFunctionName()
    {
        return this.nodeRendererFunctionName;
    }
    
    /**
     * Method to set the nodeRendererFunctionName property as a function name.  nodeRendererFunctionName is a 
     * javascript function name. Used when a component needs to be rendered. Such as
     * a node on a tree.
     * Function 
     * is in the client context. So unless the JS function is specified in the
     * HTML Header or already loaded from a JS file in the client, it cannot
     * Be invoked.
     * 
     * @param nodeRendererFunctionName name of the JS function
     */
    public void setNodeRendererFunctionName(String nodeRendererFunctionName)
    {
        this.nodeRendererFunctionName = nodeRendererFunctionName;
    }

    public String getPreSelectNodeFunctionName()
    {
        return preSelectFunctionName;
    }

    public void setPreSelectNodeFunctionName(String preSelectFunction)
    {
        this.preSelectFunctionName = preSelectFunction;
    }

    public String getPostSelectNodeFunctionName()
    {
        return postSelectFunctionName;
    }

    public void setPostSelectNodeFunctionName(String postSelectFunction)
    {
        this.postSelectFunctionName = postSelectFunction;
    }

    public String getPreExpandNodeFunctionName()
    {
        return preExpandFunctionName;
    }

    public void setPreExpandNodeFunctionName(String preExpandFunction)
    {
        this.preExpandFunctionName = preExpandFunction;
    }

    public String getPostExpandNodeFunctionName()
    {
        return postExpandFunctionName;
    }

    public void setPostExpandNodeFunctionName(String postExpandFunction)
    {
        this.postExpandFunctionName = postExpandFunction;
    }
	
	public int doStartTag() throws JspException {
	    if (this.getWrappedClassName() == null) {
	        // The default view class is set only when no wrapped class was named, so a subclass or
	        // page can supply a different view.
	        this.setWrappedClassName("com.ralnoro.servlet.tbeans.html.TreeView");
	    }
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
        TreeView treeview = (TreeView)this.getWrappedObject();
		// method retrieving attribute values from tag and applying them at the wrapped object.
		try 
		{
			if (this.nodeLoading != null) {
				// Load-state names are compared ignoring case. An unknown name is silently
				// ignored, and the view keeps its own setting.
				if (this.nodeLoading.equalsIgnoreCase(FULL_LOAD_STATE))
				{
					treeview.setNodeLoading(1);
				}
				else if (this.nodeLoading.equalsIgnoreCase(PROGRESSIVE_LOAD_STATE))
				{
					treeview.setNodeLoading(0);
				}
				else if (this.nodeLoading.equalsIgnoreCase(DYNAMIC_LOAD_STATE))
				{
					treeview.setNodeLoading(2);
				}
			}
			
			// An empty model name is treated the same as an absent one. In that case a tree built
			// from nested TreeNodeTags is not overwritten.
			if (this.model != null && this.model.length() > 0) 
			{
				// The context object must be a TreeModel or the cast fails. validate runs before
				// the null check, and the model is set on the view only when it is non-null.
				mdl = (TreeModel)searchContext(model);
	            validate(mdl, model);
	            if (mdl != null)
	            {
					treeview.setModel(mdl);
	            }
			}

            if (this.imageVisible != null)
            {
                treeview.setImageVisible(this.imageVisible.booleanValue());
            }

            if (this.imageLocation != null)
            {
                treeview.setImageLocation(this.imageLocation);
            }
            
            if (this.target != null)
            {
                treeview.setTarget(this.target);
            }
            
			if (this.expansionLevel != null) 
            {
				treeview.setExpansionLevel(expansionLevel.intValue());
			}
			
			if (this.initialExpansionLevel != null) 
            {
				treeview.setInitialExpansionLevel(this.initialExpansionLevel.intValue());
			}
			
			if (this.usePlusMinus != null) 
            {
				treeview.setUsePlusMinus(this.usePlusMinus.booleanValue());
			}
			                           
            // A named selectedNodesModel takes priority; the comma-separated selectedNode list is
            // used only when no model name is given.
            if (this.selectedNodesModel != null && this.selectedNodesModel.length() > 0)
            {
                selNodesMdl = (ListModel) searchContext(this.getSelectedNodesModel());
                validate(selNodesMdl, this.getSelectedNodesModel());
                treeview.setSelectedNodes(selNodesMdl);
            }
            else if (this.selectedNode != null && this.selectedNode.length() > 0)
            {
            	// A new list is built on every call. For example, "a,b,c" gives the elements a, b
            	// and c. Empty fields between commas are dropped by StringTokenizer, so "a,,b"
            	// gives just a and b.
            	selNodesMdl = (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
            	StringTokenizer st = new StringTokenizer(this.selectedNode, ",");
            	// The first token is read before the loop. A value made only of commas, such as
            	// ",", has no tokens, so this call throws. That exception is then rethrown as a
            	// JspException.
            	String token = st.nextToken();
            	((DefaultListModel)selNodesMdl).addElement(token);
            	while (st.hasMoreTokens())
            	{
            		token = st.nextToken();
            	 	((DefaultListModel)selNodesMdl).addElement(token);
            	}
            	treeview.setSelectedNodes(selNodesMdl);
            }
           
            if (this.usingURLLinks != null)
            {
                treeview.setUsingURLLinks(this.usingURLLinks.booleanValue());
            }

            if (this.rootNodeVisible != null)
            {
                treeview.setRootNodeVisible(this.rootNodeVisible.booleanValue());
            }

            if (this.styleClassPrefix != null)
            {
                treeview.setStyleClassPrefix(this.styleClassPrefix);
            }

            if (this.autoChildrenVerify != null)
            {
                treeview.setAutoChildrenVerify(this.autoChildrenVerify.booleanValue());
            }

            if (this.selectFunctionName != null)
            {
                treeview.setSelectNodeFunctionName(this.selectFunctionName);
            }

            if (this.deselectFunctionName != null)
            {
                treeview.setDeselectNodeFunctionName(this.deselectFunctionName);
            }

            if (this.nodeRendererFunctionName != null)
            {
                treeview.setNodeRendererFunctionName(this.nodeRendererFunctionName);
            }

            if (this.preSelectFunctionName != null)
            {
                treeview.setPreSelectNodeFunctionName(this.preSelectFunctionName);
            }

            if (this.postSelectFunctionName != null)
            {
                treeview.setPostSelectNodeFunctionName(this.postSelectFunctionName);
            }
                    
            if (this.preExpandFunctionName != null)
            {
                treeview.setPreExpandNodeFunctionName(this.preExpandFunctionName);
            }

            if (this.postExpandFunctionName != null)
            {
                treeview.setPostExpandNodeFunctionName(this.postExpandFunctionName);
            }
            
            if (this.lineStyle != null)
            {
            	 // Line-style names are compared ignoring case; any other value leaves the view's
            	 // line style unchanged.
            	 if (this.lineStyle.equalsIgnoreCase(IMAGE_LINE_STYLE))
            	 {
            	 	treeview.setLineStyle(3);
            	 }
            	 else if (this.lineStyle.equalsIgnoreCase(NOIMAGE_LINE_STYLE))
            	 {
            	 	treeview.setLineStyle(4);
            	 }
            }
       
            if (this.selectionMode != null)
            {
                // Mode names are matched ignoring case and mapped to the view's integer codes.
                // These codes do not follow the order of the branches: radio modes map to 8 and 9,
                // while tristate and complex map to 6 and 7. An unknown name changes nothing.
                if (this.selectionMode.equalsIgnoreCase(NO_SELECTION))
                {
                    treeview.setSelectionMode(0);
                }
                else if (this.selectionMode.equalsIgnoreCase(SINGLE_SELECTION))
                {
                    treeview.setSelectionMode(1);
                }
                else if (this.selectionMode.equalsIgnoreCase(SINGLE_REQUIRED_SELECTION))
                {
                    treeview.setSelectionMode(2);
                }
                else if (this.selectionMode.equalsIgnoreCase(MULTIPLE_SELECTION))
                {
                    treeview.setSelectionMode(3);
                }
                else if (this.selectionMode.equalsIgnoreCase(CHECKBOX_SELECTION))
                {
                    treeview.setSelectionMode(4);
                }
                else if (this.selectionMode.equalsIgnoreCase(CHECKBOX_LEAF_SELECTION))
                {
                    treeview.setSelectionMode(5);
                }
                else if (this.selectionMode.equalsIgnoreCase(RADIO_SELECTION))
                {
                    treeview.setSelectionMode(8);
                }
                else if (this.selectionMode.equalsIgnoreCase(RADIO_LEAF_SELECTION))
                {
                    treeview.setSelectionMode(9);
                }
                else if (this.selectionMode.equalsIgnoreCase(TRISTATE_SELECTION))
                {
                    treeview.setSelectionMode(6);
                }
                else if (this.selectionMode.equalsIgnoreCase(COMPLEX_INDICATOR_SELECTION))
                {
                    treeview.setSelectionMode(7);
                }
            }
		}
		catch (Exception e)
		{
			// Every failure while applying attributes, including a failed cast or a failed context
			// lookup, reaches the page as a JspException that carries only the original message
			// text.
			throw new JspException(e.toString());
		}		
	}
}
