package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseListBoxView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 * This tag renders a ListBoxView, a component that displays a list of objects and allows the user
 * to select one or more items from the list. Unlike the ListBox tag, the elements inside the model
 * are JavaScriptNode objects; strings in the body of the tag are wrapped in JavaScriptNode objects.
 * <p><b>Template model attributes:</b><br/>
 * The following is an example of a template model file using ListBoxView.
 * <code><pre>
 * // Create a model for a ListBoxView
 * ListModel listModel = new DefaultListModel();
 * for (int i = 0; i < 10; i++)
 * {
 *    JavaScriptNode node = new JavaScriptNode();
 *    node.setText("Item " + i);
 * 	  node.setValue(String.valueOf(i));
 * 	  ((DefaultListModel)listModel).addElement(node);
 *  }
 * </code></pre></p>
 * <p><b>JSP usage:</b><br/>
 * The following is an example of an JSP using ListBoxView:
 * <code><pre>
 * &lt;transform:listBoxView id="listBoxView1" model="listModel"/&gt;
 * </code></pre></p>
 * @see javax.swing.DefaultListModel
 * @see javax.swing.ListModel
 * @see com.ralnoro.servlet.tbeans.models.JavaScriptNode
 */

public class ListBoxViewTag extends BaseFormElementBodyTag
{
    private static final String RB_KEY = "ListBoxViewTag.";
    
    // wrapped object
    private BaseListBoxView listbox;

    // properties
    private ListModel modelObject;
	private ListModel descriptionModelObject;
    private ListModel mdl;
    private ListModel descmdl;
    private ListModel selItemsMdl;
    private String model;
	private String descriptionmodel;
    private String selectedindexes;
    private String selectedItems;
    private String imageLocation;
    private String selectedItemsModel;
    private Integer size;
    private Boolean multiple;
    private Boolean validateSelection;
    private Enumeration bodyStrings;
    private boolean imagesOnly = false;
    private String maxNumberOfSelectionsMessage;
    private Integer maxNumberOfSelections;
    private String preSelectNodeFuncName;
    private String postSelectNodeFuncName;

    /**
     * Clears attribute-backed fields only when includeAttributes is true. The wrapped listbox, the
     * resolved models and the body enumeration are always cleared. imagesOnly is not reset here,
     * so it keeps its last value across reuses.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);

        if(includeAttributes)
        {
            this.modelObject = null;
			this.descriptionModelObject = null;
			this.model = null;
			this.descriptionmodel = null;
            this.selectedindexes = null;
            this.selectedItems = null;
            this.selItemsMdl = null;
            this.selectedItemsModel = null;
            this.size = null;
            this.multiple = null;
            this.imageLocation = null;
            this.validateSelection = null;
            this.maxNumberOfSelectionsMessage = null;
            this.maxNumberOfSelections = null;
            this.preSelectNodeFuncName = null;
            this.postSelectNodeFuncName = null;
        }

        // wrapped object
        this.listbox = null;
        this.mdl = null;
        this.descmdl = null;
        this.bodyStrings = null;
    }

    /**
     * The <b>model</b> property is the list of nodes to be rendered.
     * @param modelStr location of the object that will be used by the tag.
     *<p> The tag attribute value for <b>model</b> can be one of the following: string, context or request.
     * @sample ListBoxView SetModelModel Sets the ListModel that contains sequence aware set of data.
     */
    public void setModel(String modelStr)
    {
        this.model = modelStr;
    }
    public String getModel()
    {
        return this.model;
    }

	/**
     * Sets a secondary ListModel that is used to render an HTML titles attribute for option elements.
     * @param str location of the ListModel to be assigned to the descriptionModel property.
     * @sample ListBoxView SetDescrModel Sets a secondary ListModel that is used to render an HTML titles attribute for option elements.
     */
    public void setDescriptionModel(String str)
    {
        this.descriptionmodel = str;
    }
    public String getDescriptionModel(){
        return this.descriptionmodel;
    }

    /**
     * The <b>multipleSelections</b> is used to enable the multiple selection functionality of the listBox.
     * @param multipleSelections boolean value to indicate whether more than one item can be selected.
     * Default value of this attribute is false.
     * @sample ListBoxView MultipleSelectionsBoolean Used to enable the multiple selection functionality of the listBox.
     */
    public void setMultipleSelections(boolean multipleSelections) {
        this.multiple = Boolean.valueOf(multipleSelections);
    }
    public boolean getMultipleSelections(){
        if ( multiple != null) {
            return multiple.booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Sets whether selections are validated through the Javascript function onValidateSelection.
     * @param validateSelection boolean value to indicate whether to call the Javascript onValidateSelection function.
     * Default value of this attribute is false.
     * @sample ListBoxView ValidateSelectionBoolean Sets whether the Javascript function onValidateSelection is called.
     */
    public void setValidateSelection(boolean validateSelection) {
        this.validateSelection = Boolean.valueOf(validateSelection);
    }
    public boolean getValidateSelection(){
        if ( validateSelection != null) {
            return validateSelection.booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Specifies the size of the ListBoxView list. The size represents the height.
     * @param size  the number of items that will be visible in the ListBoxView
     * @sample ListBoxView Size Specifies the size of the ListBoxView list.
     */
    public void setSize(int size) {
        this.size = Integer.valueOf(size);
    }
    public int getSize(){
        return size.intValue();
    }

    /**
     * The <b>selectedIndexes</b> property sets the indexes of the items that are selected.
     * @param selectedindexes  the space delimited string representation of the selected indexes
     * @sample ListBoxView SetSelectedIndexesSelectedindexes The <b>selectedIndexes</b> property sets the indexes of the items that are selected.
     */
    public void setSelectedIndexes(String selectedindexes)
    {
        this.selectedindexes = selectedindexes;
    }
    public String getSelectedIndexes()
    {
        return this.selectedindexes;
    }

    /**
     * Set the data items that are selected.  These items will
     * get highlighted when the ListBoxView is rendered
     * @param items comma delimited list of the selected items
     * @sample ListBoxView SetSelectedItemsSelectedItems Set the data items that are selected. 
     */
    public void setSelectedItems(String items)
    {
        this.selectedItems = items;
    }
    public String getSelectedItems()
    {
        return this.selectedItems;
    }

   /**
     * Sets the ListModel that holds the selected values.
     * @param listModel name of the ListModel object.
     * @sample ListBoxView SetSelectedItemsModelListModel Sets the ListModel that holds the selected values.
     */
    public void setSelectedItemsModel(String listModel)
    {
        this.selectedItemsModel = listModel;
    }
    public String getSelectedItemsModel()
    {
        return this.selectedItemsModel;
    }

    /**
     * @sample ListBoxView ImageLocationString Sets the location for the images to be used 
     */
    public void setImageLocation(String str)
    {
        this.imageLocation = str;
    }

    public String getImageLocation()
    {
        return this.imageLocation;
    }

    /**
     * @sample ListBoxView ImagesOnlyBoolean Sets whether the ListBoxView should display only images inside this component.
     */
    public void setImagesOnly(boolean value)
    {
         imagesOnly = value;
    }

    public boolean isImagesOnly()
    {
        return imagesOnly;                            
    }

    /**
     * Sets the maximum allowed number of selections inside this component
     * @sample ListBoxView SetMaximumNumberOfSelectionsInt Sets the maximum allowed number of selections inside this component
     */
    public void setMaximumNumberOfSelections(int maxNumberOfSelections)
    {
        this.maxNumberOfSelections = Integer.valueOf(maxNumberOfSelections);
    }

    public int getMaximumNumberOfSelections()
    {
        return maxNumberOfSelections.intValue();
    }

    /**
     * Sets the error text to be displayed when selections exceed the maximum number of allowed
     * @sample ListBoxView SetMaximumNumberOfSelectionsMessageString Sets the error text to be displayed when selections exceed the maximum number of allowed
     */
    public void setMaximumNumberOfSelectionsMessage(String maxNumberOfSelectionsMessage)
    {
        this.maxNumberOfSelectionsMessage = maxNumberOfSelectionsMessage;
    }

    public String getMaximumNumberOfSelectionsMessage()
    {
        return maxNumberOfSelectionsMessage;
    }

    public String getPreSelectNodeFunctionName()
    {
        return preSelectNodeFuncName;
    }

    public void setPreSelectNodeFunctionName(String preSelectFunctionName)
    {
        this.preSelectNodeFuncName = preSelectFunctionName;
    }

    public String getPostSelectNodeFunctionName()
    {
        return postSelectNodeFuncName;
    }

    public void setPostSelectNodeFunctionName(String postSelectFunctionName)
    {
        this.postSelectNodeFuncName = postSelectFunctionName;
    }
    

    public int doStartTag() throws javax.servlet.jsp.JspException
    {
        if(getWrappedClassName() == null)
        {
            // Builds the renderer class name from the package of BaseListBoxView plus the render
            // type, e.g. "html" gives "com.ralnoro.servlet.tbeans.form.html.ListBoxView". It is used
            // only when no wrapped class name was set explicitly.
            setWrappedClassName(BaseListBoxView.class.getName().substring(0, BaseListBoxView.class.getName().lastIndexOf(".")) + "." + getRenderType() + ".ListBoxView");
        }

        return super.doStartTag();
    }

    protected void applyAttributes() throws JspException
    {
        // Exceptions from the lookup, validation or any setter fail the tag.
        try {
    
            super.applyAttributes();
        
            this.listbox = (BaseListBoxView)getWrappedObject();

            // A directly supplied model object wins; the named lookup happens only when there is
            // no object and the name is non-empty.
            this.mdl = this.modelObject;
			this.descmdl = this.descriptionModelObject;
			
            if( (this.mdl == null) && (this.model != null) && this.model.length() > 0)
            {
                this.mdl = (ListModel)searchContext(getModel());
                validate(this.mdl, getModel());
            }
			 if((this.descmdl == null) && (this.descriptionmodel != null) && this.descriptionmodel.length() > 0)
            {
                this.descmdl = (ListModel)searchContext(getDescriptionModel());
                validate(this.descmdl, this.descriptionmodel );
            }
            // set the ListBoxView attributes
            if(this.multiple != null)
            {
                this.listbox.setMultipleSelections(getMultipleSelections());
            }
            if(this.validateSelection != null)
            {
                this.listbox.setValidateSelection(getValidateSelection());
            }
            // Guarded because getSize unboxes a nullable Integer.
            if(this.size != null)
            {
                this.listbox.setSize(getSize());
            }
            if (imageLocation != null)
            {
                this.listbox.setImageLocation(getImageLocation());
            }
            // imagesOnly is pushed only when true, so a false value leaves the listbox's own
            // setting as it is.
            if (isImagesOnly())
            {
                this.listbox.setImagesOnly(isImagesOnly());
            }
            // Guarded because getMaximumNumberOfSelections unboxes a nullable Integer.
            if (maxNumberOfSelections != null)
            {
                this.listbox.setMaximumNumberOfSelections(getMaximumNumberOfSelections());
            }
            // Empty strings count as unset for the message and both callback function names, so
            // the listbox keeps its own values for them.
            if (maxNumberOfSelectionsMessage != null && maxNumberOfSelectionsMessage.length() > 0)
            {
                this.listbox.setMaximumNumberOfSelectionsMessage(getMaximumNumberOfSelectionsMessage());
            }
            if (preSelectNodeFuncName != null && preSelectNodeFuncName.length() > 0)
            {
                this.listbox.setPreSelectNodeFunctionName(getPreSelectNodeFunctionName());
            }
            if (postSelectNodeFuncName != null && postSelectNodeFuncName.length() > 0)
            {
                this.listbox.setPostSelectNodeFunctionName(getPostSelectNodeFunctionName());
            }
    
        } catch(Exception e) {
            throw new JspException(e.toString());
        }
    }

    public int doEndTag() throws javax.servlet.jsp.JspException
    {
        try{
            if (getApplyAttributes())
            {
                // verify the model object
                if(this.mdl == null)
                {
                        // Falls back to the listbox's own model, then to an empty
                        // DefaultListModel, so mdl is never null after this block.
                        if (this.listbox.getModel() != null)
                            this.mdl = this.listbox.getModel();
                        else
                            this.mdl = new DefaultListModel();
                }
				if(this.descmdl == null)
                {
                        if (this.listbox.getDescriptionModel() != null)
                            this.descmdl = this.listbox.getDescriptionModel();
                        else
                            this.descmdl = new DefaultListModel();
                }

                // populate the ListModel from the body of the tag
                bodyStrings = getBodyStrings();
                if (bodyStrings != null && bodyStrings.hasMoreElements())
                {
                    while(bodyStrings.hasMoreElements())
                    {
                        // Each body string is wrapped in a JavaScriptNode whose text is the
                        // string; no value is set on the node. The node is appended after any
                        // items already in the model.
                        JavaScriptNode node = new JavaScriptNode();
                        node.setText(bodyStrings.nextElement().toString());
                        if (mdl instanceof DefaultListModel)
                        {
                            ((DefaultListModel)this.mdl).addElement(node);
                        }
                        else if (mdl instanceof MutableComboBoxModel)
                        {
                            ((MutableComboBoxModel)this.mdl).addElement(node);
                        }
                        else
                        {
                            // Thrown on the first body item when the model cannot take added
                            // elements; this ends the tag with a JspException.
                            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"modelWarning.txt", getLocale()));
                        }
                    }
                }
                this.listbox.setModel(this.mdl);
				// An empty description model falls back to the main model, so titles default to
				// the items themselves.
				if (this.descmdl.getSize() <= 0 ) {
					this.descmdl = this.mdl;
				}
				this.listbox.setDescriptionModel(this.descmdl);
                // set the selected indexes (space delimeted string)
                if (selectedindexes != null && selectedindexes.length() > 0)
                {
                    // Space-separated indexes after trimming; "1 3" gives {1, 3}. A non-integer
                    // token throws and becomes a JspException.
                    StringTokenizer tk = new StringTokenizer(selectedindexes.trim(), " ", false);
                    int count = tk.countTokens();
                    int[] indexes = new int[count];
                    for (int i = 0; i < count; i++)
                        indexes[i] = Integer.parseInt(tk.nextToken());
                    listbox.setSelectedIndexes(indexes);
                }

                // set the selected item (single ListModel value; one or many)
                if (selectedItemsModel != null && selectedItemsModel.length() > 0)
                {
                    selItemsMdl = (ListModel) searchContext(getSelectedItemsModel());
                    validate(selItemsMdl, getSelectedItemsModel());

                    listbox.setSelectedItems(selItemsMdl);
                }
                else if (selectedItems != null && selectedItems.length() > 0)
                {
                    // Each comma-separated token is added as a plain String, not a JavaScriptNode,
                    // with surrounding spaces kept; "x, y" gives ["x", " y"]. A string of only
                    // commas throws on the first nextToken.
                    selItemsMdl = (DefaultListModel)Class.forName("javax.swing.DefaultListModel").newInstance();
                    StringTokenizer st = new StringTokenizer(selectedItems, ",");
                   String token = st.nextToken();              
                    ((DefaultListModel)selItemsMdl).addElement(token);
                                   
                    while (st.hasMoreTokens()) {
                      token = st.nextToken();
                      ((DefaultListModel)selItemsMdl).addElement(token);
                    }
                    listbox.setSelectedItems(selItemsMdl);
                }
            }

            super.doEndTag();
            return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
        } catch(Exception e) {
            // Any failure in end-tag processing is reported only through the original exception's
            // toString text.
            throw new javax.servlet.jsp.JspException(e.toString());
        }
    }
}
