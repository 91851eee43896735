package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseListBox;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 * This tag renders a ListBox, a component that displays a list of objects and allows the user
 * to select one or more items from the list. The items come from a ListModel, from the body of
 * the tag, or from both.
 * <p><b>JSP usage:</b><br/>
 * The following is an example of an JSP using ListBox:
 * <code><pre>
 * &lt;transform:listBox id="listBox1" model="listModel"/&gt;
 * </code></pre></p>
 * @see javax.swing.DefaultListModel
 * @see javax.swing.ListModel
 */

public class ListBoxTag extends BaseFormElementBodyTag {
    
    private static final String RB_KEY = "ListBoxTag.";
    
    // wrapped object
    private BaseListBox listbox;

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
    private String selectedItemsModel;
    private Integer size;
    private Boolean multiple;
    private Enumeration bodyStrings;
    private Boolean enabled;

    /**
     * Resets per-use state. Attribute-backed fields are cleared only when includeAttributes is
     * true, but the wrapped listbox, the resolved models and the body enumeration are always
     * cleared, so no model leaks from one tag use into the next.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);

        if(includeAttributes)
        {
            this.modelObject = null;
			this.descriptionModelObject = null;
			this.model = null;
            this.selectedItemsModel = null;
            this.selItemsMdl = null;
			this.descriptionmodel = null;
            this.selectedindexes = null;
            this.selectedItems = null;
            this.size = null;
            this.multiple = null;
            this.enabled = null;
        }

        // wrapped object
        listbox = null;

        mdl = null;
        descmdl = null;
        bodyStrings = null;
    }

    /**
     * Sets the ListModel that contains sequence aware set of data.
     *<p> The tag attribute value for <b>model</b> can be one of the following: string, context or request.
     *@sample ListBox SetModelModel Sets the ListModel that contains sequence aware set of data.
     *@param modelStr location of the model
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
     * @sample ListBox SetModelDescrModel Sets a secondary ListModel that is used to render an HTML titles attribute for option elements.
     */
    public void setDescriptionModel(String str)
    {
        this.descriptionmodel = str;
    }
    public String getDescriptionModel(){
        return this.descriptionmodel;
    }

    /**
     * Sets the ability to allow multiple selection in the list.
     * @param enabled true to allow more than one item to be selected.
     * Default value of this attribute is false.
     * @sample ListBox SetMultipleSelectionsBoolean Sets the ability to allow multiple selection in the list.
     */
    public void setMultipleSelections(boolean enabled) {
        this.multiple = Boolean.valueOf(enabled);
    }
    public boolean getMultipleSelections(){
        if ( multiple != null) {
            return multiple.booleanValue();
        } else {
            return false;
        }
    }

    /**
     * Specifies the size of the ListBox
     * @param size  the number of items that will be visible in the ListBox
     * @sample ListBox SetSizeInteger Specifies the size of the ListBox
     */
    public void setSize(int size) {
        this.size = Integer.valueOf(size);
    }
    public int getSize(){
        return size.intValue();
    }

    /**
     * Set the array of selected indexes
     * @param indexes the space delimited string representation of the selected indexes
     * @sample ListBox SetSelectedIndexesArray Set the array of selected indexes
     */
    public void setSelectedIndexes(String indexes)
    {
        this.selectedindexes = indexes;
    }
    public String getSelectedIndexes()
    {
        return this.selectedindexes;
    }

    /**
     * Set the data items that are selected.
     * @param items comma delimited list of the selected items
     * @sample ListBox SetSelectedItemsSelectedItems Set the data items that are selected.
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
     * @sample ListBox SetSelectedItemsModelListModel Sets the ListModel that holds the selected values.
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
     * @sample ListBox EnableBoolean Sets whether this component is enabled. An enabled component can respond to 
     * user input and generate events. Components are enabled initially by default.
     * @param enabled boolean value.
     * Default value of this attribute is TRUE.
     */
    public void setEnabled(boolean enabled) {       
      this.enabled = (enabled ? Boolean.TRUE : Boolean.FALSE);
    }
    public boolean getEnabled(){        
      if (enabled != null){
        return enabled.booleanValue();
      }else{
        return true;
      }
    }
  
    public int doStartTag() throws javax.servlet.jsp.JspException
    {
        if(getWrappedClassName() == null)
        {
            // Builds the renderer class name from the package of BaseListBox plus the render type,
            // e.g. a render type of "html" gives "com.ralnoro.servlet.tbeans.form.html.ListBox". It
            // runs only when no wrapped class name was given, so an explicit name always wins.
            setWrappedClassName(BaseListBox.class.getName().substring(0, BaseListBox.class.getName().lastIndexOf(".")) + "." + getRenderType() + ".ListBox");
        }

        return super.doStartTag();
    }

    protected void applyAttributes() throws JspException
    {
        // Any exception from lookup, validation or the setters fails the tag. A model that was not
        // named stays null and doEndTag falls back to the listbox's own model or an empty one.
        try {
            super.applyAttributes();
        
            this.listbox = (BaseListBox)getWrappedObject();

            // A model object set directly takes precedence; the named model is looked up in
            // context only when no object was supplied and the name is non-empty.
            this.mdl = this.modelObject;
			this.descmdl = this.descriptionModelObject;
			
            if((this.mdl == null) && (this.model != null) && this.model.length() > 0)
            {
                this.mdl = (ListModel)searchContext(getModel());
                // validate runs right after the lookup, so a name that resolves to nothing is
                // reported here and not later as a null model.
                validate(this.mdl, getModel());
            }
			 if((this.descmdl == null) && (this.descriptionmodel != null) && this.descriptionmodel.length() > 0)
            {
                this.descmdl = (ListModel)searchContext(getDescriptionModel());
                validate(this.descmdl, this.descriptionmodel );
            }

            // set the ListBox attributes
            if(this.multiple != null)
                this.listbox.setMultipleSelections(getMultipleSelections());
            // size is applied only when the attribute was set, because getSize unboxes the Integer
            // and would throw on null.
            if(this.size != null)
                this.listbox.setSize(getSize());
            if(this.enabled !=null){
              this.listbox.setEnabled(enabled.booleanValue());
            }
        } catch(Exception e) {
            throw new JspException(e.toString());
        }
    }
    public int doEndTag() throws javax.servlet.jsp.JspException
    {
        try{
            // Model resolution, body population and selection run only when attributes are
            // applied; otherwise only the superclass end-tag handling happens.
            if (getApplyAttributes())
            {
                // verify the model object
                if(this.mdl == null)
                {
                        // Falls back to the listbox's existing model, then to a new empty
                        // DefaultListModel, so mdl is never null past this point.
                        if (this.listbox.getModel() != null)
                            this.mdl = this.listbox.getModel();
                        else
                            this.mdl = new DefaultListModel();
                }
				// verify the secondary model object
                if(this.descmdl == null)
                {
                        if (this.listbox.getDescriptionModel() != null)
                            this.descmdl = this.listbox.getDescriptionModel();
                        else
                            this.descmdl = new DefaultListModel();
                }

                // populate the ListModel from the body of the tag (only if strings are passed in)
                bodyStrings = getBodyStrings();
                // Body strings are appended after any items already in the model, so a tag can
                // combine a model with extra body items.
                if (bodyStrings != null && bodyStrings.hasMoreElements())
                {
                    if (mdl instanceof DefaultListModel)
                    {
                        while(bodyStrings.hasMoreElements())
                            ((DefaultListModel)this.mdl).addElement(bodyStrings.nextElement());
                    }
                    else if (mdl instanceof MutableComboBoxModel)
                    {
                        while(bodyStrings.hasMoreElements())
                            ((MutableComboBoxModel)this.mdl).addElement(bodyStrings.nextElement());
                    } else {
                        // Only DefaultListModel and MutableComboBoxModel can take added elements;
                        // any other model with body content ends the tag with an exception.
                        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"modelWarning.txt", getLocale()));
                    }
                }
                this.listbox.setModel(this.mdl);
				// An empty description model is replaced by the main model, so each option's title
				// falls back to its own item.
				if (this.descmdl.getSize() <= 0 ) {
					this.descmdl = this.mdl;
				}
				this.listbox.setDescriptionModel(this.descmdl);
                // set the selected indexes (space delimeted string)
                if (selectedindexes != null && selectedindexes.length() > 0)
                {
                    // Indexes are separated by single spaces after trimming; a non-numeric token
                    // makes parseInt throw, which surfaces as a JspException. For "0 2 5" the
                    // array is {0, 2, 5}.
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
                   // Each comma-separated token becomes one selected item, with surrounding spaces
                   // kept; "a,b,c" gives the model ["a", "b", "c"]. A string made only of commas
                   // has no tokens, so the first nextToken throws.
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
            // Every failure here, parsing and model errors included, is rethrown as a JspException
            // carrying only the original exception's text.
            throw new javax.servlet.jsp.JspException(e.toString());
        }
    }
}
