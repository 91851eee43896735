package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.TreeTableView;
import com.ralnoro.servlet.tbeans.models.TreeTableNode;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewCompositeTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewTag;

import javax.servlet.jsp.JspException;

/**
 * Enable a set of hierarchical nodes to be displayed in an expandable tree of nodes
 */
@SASScope
public class TreeTableViewTag extends TableViewTag 
{
    private Integer initialExpansionLevel;

    /**
     * reset fields to their defaults
     * @param initDefaultValue
     */
    protected void initialize(boolean initDefaultValue)
    {
        super.initialize(initDefaultValue);        
        if (initDefaultValue) {
        	initialExpansionLevel = null;
        }
    }

	/**
	 * The number of levels of tree nodes to expand before a table row is visible.
	 * 
	 * @path com.ralnoro.servlet.tbeans.html.TreeTableView
	 * @taglib
	 */
    public void setInitialExpansionLevel(int level)
    {
    	// Boxed so that null means "not set"; the view receives a value only when the page gives
    	// one.
    	initialExpansionLevel = new Integer(level);
    }
    
    public int getInitialExpansionLevel()
    {
    	if (initialExpansionLevel != null)
    		return initialExpansionLevel.intValue();
    	// This sentinel is returned only when the attribute is unset; applyAttributes never passes
    	// it on.
    	return -111960;
    }
    
   public int doStartTag() throws JspException
   {
	   // The default view class and composite key are set only when no wrapped class was named. A
	   // TableViewCompositeTag parent then gets this table registered under its table-data key.
	   if (this.getWrappedClassName() == null)
	   {
		   this.setWrappedClassName("com.ralnoro.servlet.tbeans.html.TreeTableView");

			Object parent = getParent();
			if (parent != null && parent instanceof TableViewCompositeTag)
			{
				this.setCompositeComponentKey("TABLEVIEW_TABLEDATA");
			}
	   }
	   try {
		// Any failure in the superclass start tag, including a Exception that is not a
		// JspException, is rethrown as a JspException that carries only its text.
		return super.doStartTag();
		} catch (Exception e) {
			throw new JspException(e.toString());
		} 
   }

   	protected void applyModel(TableView table) throws IllegalArgumentException //if the model is null,or not recognized as a TreeTableModel
   	{
   		// The context object named by the model attribute must be a TreeTableNode. A mismatch
   		// throws a ClassCastException here, before any tree model is set.
   		TreeTableNode model = (TreeTableNode)searchContext(this.getModel());
   		// At runtime the wrapped table must be a TreeTableView.
   		TreeTableView ttable = (TreeTableView)table;
   		ttable.setTreeModel(model);
   	}

   	protected void applyAttributes() throws JspException
   	{
   		super.applyAttributes();
   		TreeTableView treetableview = (TreeTableView)this.getWrappedObject();
   		// method retrieving attribute values from tag and applying them at the wrapped object.
   		try {
			// invoke the set method
			if (this.initialExpansionLevel != null)
			    treetableview.setInitialExpansionLevel(this.initialExpansionLevel.intValue());
		}catch(Exception e){
			throw new JspException(e.toString());
		}
   	}
}
