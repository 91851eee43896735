package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.AjaxTreeView;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

/**
 * JSP tag that configures a wrapped AjaxTreeView from its attributes. Boxed fields stay null until
 * their setter runs, so applyAttributes passes on only the attributes the page actually set and
 * leaves the tree view's own defaults in place otherwise.
 */
@SASScope
public class AjaxTreeViewTag extends BaseTransformationBodyTag {
    
    /**
     * @SAS.attribute
     * 
     * @goverCode TEXT_01
     */
    public static final String RB_KEY = "TreeViewTag.";
    
    /*
     * Accepted values of the selectionMode attribute.
     */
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
    private String styleClassPrefix;
    private String model;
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
    
    private TreeModel mdl;
    private ListModel selNodesMdl;
    private String selectedNodesModel;
    
    private Integer expansionLevel;
    private Integer initialExpansionLevel;
    
    private String preExpandFunctionName;
    private String postExpandFunctionName;
    
    /**
     * Initialize or reset the tag.
     */
    protected void initialize(boolean includeAttributes) {
    	// Attribute fields are cleared only when includeAttributes is true, so a reused tag
    	// handler keeps its attribute values between uses unless a full reset is asked for.
    	super.initialize(includeAttributes);
    	
    	if (includeAttributes) {
    		deselectFunctionName = null;
    		 expansionLevel = null;
    		 initialExpansionLevel = null;
    		 imageLocation = null;
    		 imageVisible = null;
    		 model = null;
    		 nodeRendererFunctionName = null;
    		 postSelectFunctionName = null;
    		 preSelectFunctionName = null;
    		 
    		 postExpandFunctionName = null;
    		 preExpandFunctionName = null;
    		 
    		 rootNodeVisible = null;
    		 selectedNode = null;
    		 selectedNodesModel = null;
    		 selectFunctionName = null;
    		 selectionMode = null;
    		 styleClassPrefix = null;
    		 target = null;
    		 usePlusMinus = null;
    		 usingURLLinks = null;
    	}
	     
    	 // The resolved models are always dropped, because they are looked up again from the page
    	 // context on every applyAttributes call.
    	 mdl = null;
    	 selNodesMdl = null;
    }
    
    // ***********************************************************************
    /**
     * @SAS.attribute rtexprvalue="true"
     * 
     * @param model
     *            The name under which the TreeModel is looked up in the
     *            page context.
     * 
     * @goverCode METHOD_01
     */
    public void setModel(String model) {
        this.model = model;
    }
    
    /**
     * This method returns the name of the TreeModel to look up.
     * 
     * @return String containing the name of the TreeModel.
     * 
     * @goverCode METHOD_02
     */
    public String getModel() {
        return model;
    }
    
    // ***********************************************************************
    /**
     * @SAS.attribute rtexprvalue="true"
     * 
     * @param b
     *            boolean flag indicating whether the image icons associated with
     *            leaf and branch node types should be visible in the tree
     *            view.&nbsp;&nbsp;The default value is <code>false</code>.
     * 
     * @goverCode METHOD_03
     */
    public void setImageVisible(boolean b) {
        // Stored as a Boolean so that null can mean "not set"; the getter reports false in that
        // case.
        imageVisible = b ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * This method returns the value of the
     * <strong>imageVisible</strong> flag.
     * 
     * @return boolean indicating whether the imageVisible flag is
     *         <code>true</code>.
     * 
     * @goverCode METHOD_04
     */
    public boolean isImageVisible() {
        if (imageVisible != null) {
            return imageVisible.booleanValue();
        } else
            return false;
    }
    
    // ***********************************************************************
    /**
     * @SAS.attribute
     * 
     * @goverCode METHOD_17
     */
    public String getSelectionMode() {
        return selectionMode;
    }
    
    /**
     * Sets the selection mode, given by name (for example
     * <b>SINGLE_SELECTION</b>).
     * 
     * @param mode
     *            The mode to use in selection.
     *            
     * @SAS.attribute rtexprvalue="true"
     *            
     * @goverCode METHOD_05
     */
    public void setSelectionMode(String mode) {
        this.selectionMode = mode;
    }
    
    // ***********************************************************************
    /**
     * Sets the <B>imageLocation</B> field.
     * 
     * @goverCode METHOD_06
     */
    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }
    
    /**
     * This method returns the imageLocation value.
     * 
     * @goverCode METHOD_07
     */
    public String getImageLocation() {
        return imageLocation;
    }
    
    /**
     * @SAS.attribute rtexprvalue="true"
     * 
     * @goverCode METHOD_08
     */
    public void setTarget(String str) {
        target = str;
    }
    
    /**
     * @goverCode METHOD_09
     */
    public String getTarget() {
        return target;
    }
    
    // ***********************************************************************
    /**
     * Sets the level to which all branch nodes in the tree are expanded. Level
     * 1 expands only the root node. If level is 2, the root node's children are
     * expanded, and so on.
     * 
     * @param expansionLevel
     *            the level to expand to.
     *            
     * @goverCode METHOD_10
     */
    public void setExpansionLevel(int expansionLevel) {
        this.expansionLevel = new Integer(expansionLevel);
    }
    
    /**
     * Gets the level to which all branch nodes in the tree are expanded on
     * rendering. Level 1 selects only the root node. If level is 2 the root
     * node's children are expanded and so on.
     * 
     * @return Level to expand to, 0 if not set.
     * 
     * @SAS.attribute rtexprvalue="true"
     * 
     * @goverCode METHOD_11
     */
    public int getExpansionLevel() {
        // Returns 0 when unset, but applyAttributes tests the field and not this getter, so an
        // unset level is never sent to the tree view.
        return (this.expansionLevel != null ? expansionLevel.intValue() : 0);
    }
    
    // ***********************************************************************
    /**
     * Sets the initialExpansionLevel value.
     * 
     * @param expansionLevel
     *            The new value for initial expansion level.
     *            
     * @goverCode MEHTOD_12
     */
    public void setInitialExpansionLevel(int expansionLevel) {
        this.initialExpansionLevel = new Integer(expansionLevel);
    }
    
    /**
     * This method returns the value of the <strong>
     * initialExpansionLevel </strong>.
     * 
     * @return int indicating the currently set initial expansion level.
     * 
     * @SAS.attribute rtexprvalue="true"
     * 
     * @goverCode METHOD_13
     */
    public int getInitialExpansionLevel() {
        // -111960 is returned when no initial expansion level was set
        return (this.initialExpansionLevel != null ? 
                initialExpansionLevel.intValue()
                                                   : -111960);
    }
    
    // ***********************************************************************
    /**
     * Sets the <B>usePlusMinus</B> flag.
     * 
     * @goverCode METHOD_14
     */
    public void setUsePlusMinus(boolean b) {
        // As with imageVisible, null means unset and the tree view's own value is kept.
        usePlusMinus = b ? Boolean.TRUE : Boolean.FALSE;
    }
    
    /**
     * This method returns the <B>usePlusMinus</B> flag.
     * 
     * @return boolean indicating the flag value
     * 
     * @SAS.attribute rtexprvalue="true"
     * 
     * @goverCode METHOD_15
     */
    public boolean isUsePlusMinus() {
        if (usePlusMinus != null) {
            return usePlusMinus.booleanValue();
        } else
            return false;
    }
    
    // ***********************************************************************
    public void setSelectedNode(String selectedNode) {
        this.selectedNode = selectedNode;
    }
    
    public String getSelectedNode() {
        return this.selectedNode;
    }
    
    public void setUsingURLLinks(boolean b) {
        usingURLLinks = b ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public boolean isUsingURLLinks() {
        if (usingURLLinks != null) {
            return usingURLLinks.booleanValue();
        } else
            return false;
    }
    
    public void setRootNodeVisible(boolean b) {
        rootNodeVisible = b ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public boolean isRootNodeVisible() {
        if (rootNodeVisible != null) {
            return rootNodeVisible.booleanValue();
        } else
            return false;
    }
    
    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;
    }
    
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }
    
    // ***********************************************************************
    /**
     * @SAS.attribute rtexprvalue="true"
     * @goverCode METHOD_INSECURE_0
     */
    public void setSelectedNodesModel(String str) {
        selectedNodesModel = str;
    }
    
    /**
     * @goverCode METHOD_INSECURE_1
     */
    public String getSelectedNodesModel() {
        return selectedNodesModel;
    }
    
    // ***********************************************************************
    public String getSelectNodeFunctionName() {
        return selectFunctionName;
    }
    
    public void setSelectNodeFunctionName(String funcName) {
        selectFunctionName = funcName;
    }
    
    // ***********************************************************************
    public String getDeselectNodeFunctionName() {
        return deselectFunctionName;
    }
    
    public void setDeselectNodeFunctionName(String funcName) {
        deselectFunctionName = funcName;
    }
    
    // ***********************************************************************
    public String getNodeRendererFunctionName() {
        return nodeRendererFunctionName;
    }
    
    public void setNodeRendererFunctionName(String funcName) {
        nodeRendererFunctionName = funcName;
    }
    
    // ***********************************************************************
    public String getPreSelectNodeFunctionName() {
        return preSelectFunctionName;
    }
    
    public void setPreSelectNodeFunctionName(String funcName) {
        preSelectFunctionName = funcName;
    }
    
    // ***********************************************************************
    public String getPostSelectNodeFunctionName() {
        return postSelectFunctionName;
    }
    
    public void setPostSelectNodeFunctionName(String funcName) {
        postSelectFunctionName = funcName;
    }

    /**
     * @SAS.attribute rtexprvalue="true"
     * @goverCode METHOD_INSECURE_2
     */
    public String getPreExpandNodeFunctionName() {
        return preExpandFunctionName;
    }
    
    public void setPreExpandNodeFunctionName(String funcName) {
        preExpandFunctionName = funcName;
    }

    /**
     * @goverCode METHOD_INSECURE_2
     */
    public String getPostExpandNodeFunctionName() {
        return postExpandFunctionName;
    }
    
    /**
     * @SAS.attribute rtexprvalue="true"
     * @goverCode METHOD_INSECURE_3
     */
    public void setPostExpandNodeFunctionName(String funcName) {
        postExpandFunctionName = funcName;
    }
    
    // ***********************************************************************
    /**
     * Method doStartTag.
     * 
     * @return int EVAL_BODY_TAG or SKIP_BODY depending on whether or not we can
     *         use the body
     * 
     * @throws JspException
     */
    @Override
	public int doStartTag() throws JspException {
        // A wrapped class name given beforehand is kept; AjaxTreeView is only the fallback.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.html.AjaxTreeView");
        }
        return super.doStartTag();
    }
    
    // ***********************************************************************
    /**
     * Used by an implementation of this class to call into the bean and set the
     * properties.
     * 
     * @throws JspException
     */
    @Override
	protected void applyAttributes() throws JspException {
        super.applyAttributes();
        
        // The wrapped object must be an AjaxTreeView or a subclass, otherwise this cast throws
        // ClassCastException.
        AjaxTreeView treeview = (AjaxTreeView) getWrappedObject();
        
        try {
            // An empty model name is treated the same as no name, and the tree view keeps whatever
            // model it already has.
            if (model != null && model.length() > 0) {
                // The looked-up object must implement TreeModel or the cast fails; that
                // ClassCastException is rethrown below as a JspException.
                mdl = (TreeModel) searchContext(model);
                validate(mdl, model);
                if (mdl != null)
                    treeview.setModel(mdl);
            }
            
            if (imageVisible != null) {
                treeview.setImageVisible(imageVisible.booleanValue());
            }
            
            if (imageLocation != null) {
                treeview.setImageLocation(imageLocation);
            }
            
            if (target != null) {
                treeview.setTarget(target);
            }
            
            if (expansionLevel != null) {
                treeview.setExpansionLevel(expansionLevel.intValue());
            }
            
            if (initialExpansionLevel != null) {
                treeview.setInitialExpansionLevel(initialExpansionLevel
                                                  .intValue());
            }
            
            if (usePlusMinus != null) {
                treeview.setUsePlusMinus(usePlusMinus.booleanValue());
            }
            
            // selectedNodesModel takes precedence; selectedNode is read only when no
            // selectedNodesModel name is given.
            if (selectedNodesModel != null && selectedNodesModel.length() > 0) {
                selNodesMdl = (ListModel) searchContext(getSelectedNodesModel());
                validate(selNodesMdl, getSelectedNodesModel());
                treeview.setSelectedNodes(selNodesMdl);
            } else if (selectedNode != null && selectedNode.length() > 0) {
                
                String token;
                // Create a new model and set it.
                selNodesMdl = (DefaultListModel) Class
                .forName("javax.swing.DefaultListModel").newInstance();
                // Splits on commas and keeps each token as it stands, with no trimming. For
                // example "a, b" gives "a" and " b". Empty tokens are skipped by StringTokenizer,
                // so "a,,b" gives "a" and "b".
                StringTokenizer st = new StringTokenizer(selectedNode, ",");
                // Only separators, such as ",", make nextToken throw NoSuchElementException, which
                // ends up as a JspException.
                token = st.nextToken();
                ((DefaultListModel) selNodesMdl).addElement(token);
                while (st.hasMoreTokens()) {
                    token = st.nextToken();
                    ((DefaultListModel) selNodesMdl).addElement(token);
                }
                treeview.setSelectedNodes(selNodesMdl);
            }
            
            if (usingURLLinks != null) {
                treeview.setUsingURLLinks(usingURLLinks.booleanValue());
            }
            
            if (rootNodeVisible != null) {
                treeview.setRootNodeVisible(rootNodeVisible.booleanValue());
            }
            
            if (styleClassPrefix != null) {
                treeview.setStyleClassPrefix(styleClassPrefix);
            }
            
            if (selectFunctionName != null) {
                treeview.setSelectNodeFunctionName(selectFunctionName);
            }
            
            if (deselectFunctionName != null) {
                treeview.setDeselectNodeFunctionName(deselectFunctionName);
            }
            
            if (nodeRendererFunctionName != null) {
                treeview.setNodeRendererFunctionName(nodeRendererFunctionName);
            }
            
            if (preSelectFunctionName != null) {
                treeview.setPreSelectNodeFunctionName(preSelectFunctionName);
            }
            
            if (postSelectFunctionName != null) {
                treeview.setPostSelectNodeFunctionName(postSelectFunctionName);
            }
            
            if (preExpandFunctionName != null) {
            	treeview.setPreExpandNodeFunctionName(preExpandFunctionName);
            }
            
            if (postExpandFunctionName != null) {
            	treeview.setPostExpandNodeFunctionName(postExpandFunctionName);
            }
            
            // map the selection mode name to the tree view's numeric mode
            if (selectionMode != null) {
                // The match ignores case, and a name that matches none of the constants is ignored
                // without error. The numbers do not follow the order of the constants: RADIO is
                // 8/9 and TRISTATE/COMPLEX_INDICATOR are 6/7.
                if (selectionMode.equalsIgnoreCase(NO_SELECTION))
                    treeview.setSelectionMode(0);
                else if (selectionMode.equalsIgnoreCase(SINGLE_SELECTION))
                    treeview.setSelectionMode(1);
                else if (selectionMode.equalsIgnoreCase(SINGLE_REQUIRED_SELECTION))
                    treeview.setSelectionMode(2);
                else if (selectionMode.equalsIgnoreCase(MULTIPLE_SELECTION))
                    treeview.setSelectionMode(3);
                else if (selectionMode.equalsIgnoreCase(CHECKBOX_SELECTION))
                    treeview.setSelectionMode(4);
                else if (selectionMode.equalsIgnoreCase(CHECKBOX_LEAF_SELECTION))
                    treeview.setSelectionMode(5);
                else if (selectionMode.equalsIgnoreCase(RADIO_SELECTION))
                    treeview.setSelectionMode(8);
                else if (selectionMode.equalsIgnoreCase(RADIO_LEAF_SELECTION)) 
                    treeview.setSelectionMode(9);                
                else if (selectionMode.equalsIgnoreCase(TRISTATE_SELECTION)) 
                    treeview.setSelectionMode(6);
                else if (selectionMode.equalsIgnoreCase(COMPLEX_INDICATOR_SELECTION)) 
                    treeview.setSelectionMode(7);
            }
        } catch (Exception e) {
            // Only the exception's toString text is carried over, not the exception as a cause, so
            // the original stack trace is lost.
            throw new JspException(e.toString());
        }
    }
}
