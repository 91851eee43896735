package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.form.html.OrderedCheckBoxList;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 * The OrderedCheckBoxList consists of Checkboxes and text elements representing
 * the items in the list. The use of this component allows the user to select one
 * or more items from the list of elements.
 * <p>
 * Unlike the CheckListBox tag, a checked node can be moved to a new position using
 * drag and drop, so that the order of the selected items can be chosen by the user.
 * <p>
 * Strings in the body of the tag are added to the model as JavaScriptNode objects.
 *
 * <p><b>Model object:</b><br/>
 * The following is a service template example of a model object used
 * to render the form elements with this tag.
 *<pre><code>
 *
 * ListModel listModel = new DefaultListModel();
 * for (int i = 0; i < 5; i++)
 * {
 * 	JavaScriptNode node = new JavaScriptNode();
 * 	node.setText("Item " + i);
 * 	node.setValue(String.valueOf(i));
 *  ((DefaultListModel)listModel).addElement(node);
 *
 * }
 *</code></pre></p>
 *
 * <p><b>JSP tag Usage:</b><br/>
 * The following is an example of how to use this
 * tag in a JSP file.
 * <pre><code>
 * &lt;transform:orderedCheckBoxList name="orderedCheckBoxList" model="orderedCheckBoxListModel"&gt;
 *
 * &lt;/transform:orderedCheckBoxList&gt;
 *</code></pre></p>
 */
@SASScope
public class OrderedCheckBoxListTag extends BaseFormElementBodyTag
{
  private static final String RB_KEY = "OrderedCheckBoxListTag.";
    
  // wrapped object
  private OrderedCheckBoxList checkBoxList;

  // properties
  private ListModel modelObject;
  private ListModel mdl;
  private ListModel selModel;
  private ListModel selItemsMdl;
  private String model;
  private String selectedindexes;
  private String selectedItems;
  private String selectedItemsModel;
  private Integer size;
  private Boolean multiple;
  private Boolean validateSelection;
  private Enumeration bodyStrings;

  /**
   * Attribute-backed fields are reset only when includeAttributes is true, while the wrapped list,
   * the resolved model and the body enumeration are always reset so nothing carries over between
   * uses.
   */
  protected void initialize(boolean includeAttributes)
  {
    super.initialize(includeAttributes);

    if(includeAttributes)
    {
        this.modelObject = null;
        this.model = null;
        this.selectedindexes = null;
        this.selectedItems = null;
        this.selItemsMdl = null;
        this.selectedItemsModel = null;
        this.size = null;
        this.multiple = null;
        this.validateSelection = null;
        this.selModel = null;

    }

    // wrapped object
    this.checkBoxList = null;
    this.mdl = null;
    this.bodyStrings = null;
  }

  /**
   * Sets the model object to use for the OrderedCheckBoxList.  This object is used to define the item labels
   * for the checkboxes.
   *
   * @param modelStr location of the model object.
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
  * Specifies whether selection can be done on multiple values of the box or not.
  * @param enabled <code> true</code> or <code>false</code>.
  * Default value of this attribute is false.
  */
  public void setMultipleSelections(boolean enabled) {
      this.multiple = new Boolean(enabled);
  }
  public boolean getMultipleSelections(){
    if ( multiple != null) {
        return multiple.booleanValue();
    } else {
        return false;
    }
  }

  /**
  * Specifies whether the onValidateSelection function should be called
  * to validate the selection of items of this box.
  * @param enabled <code> true</code> or <code>false</code>.
  * Default value of this attribute is false.
  */
  public void setValidateSelection(boolean enabled) {
      this.validateSelection = new Boolean(enabled);
  }
  public boolean getValidateSelection(){
    if ( validateSelection != null) {
        return validateSelection.booleanValue();
    } else {
        return false;
    }
  }


  /**
  * Specifies the size of the checkbox list. A size greater than zero indicates approximately
  * how many items should be visible at one time during rendering
  * @param size number of visible elements.
  */

 public void setSize(int size)
 {
    this.size = new Integer(size);
 }
 public int getSize()
 {
    return size.intValue();
 }


 /**
  * Sets the indexes for the items in the list that are currently selected.
  * @param selectedindexes space delimited string of the selected indexes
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
  * Sets the elements in the checkBoxList that are already selected
  * Default value of this attribute is NULL.
  * @param selectedItems comma delimited list of the selected items
  */
  public void setSelectedItems(String selectedItems)
  {
    this.selectedItems = selectedItems;
  }
  public String getSelectedItems()
  {
    return this.selectedItems;
  }

  /**
  * Sets the ListModel that holds the selected values.
  * @param listModel name of the ListModel object.
  */
  public void setSelectedItemsModel(String listModel)
  {
    this.selectedItemsModel = listModel;
  }
  public String getSelectedItemsModel()
  {
    return this.selectedItemsModel;
  }

  public int doStartTag() throws javax.servlet.jsp.JspException
  {
        if(getWrappedClassName() == null)
        {
            // Unlike the list box tags, the renderer is always this one HTML class unless a
            // wrapped class name is given explicitly.
            setWrappedClassName(OrderedCheckBoxList.class.getName());
        }

        return super.doStartTag();
    }

    protected void applyAttributes() throws JspException
    {
       // Exceptions, a failed lookup among them, fail the tag.
       try {
      super.applyAttributes();

      this.checkBoxList = (OrderedCheckBoxList)getWrappedObject();

      // A supplied model object wins; a non-empty model name is resolved and validated only when
      // no object was set.
      this.mdl = this.modelObject;

      if((this.mdl == null) && (this.model != null) && this.model.length() > 0)
      {
          this.mdl = (ListModel)searchContext(getModel());
          validate(this.mdl, getModel());

      }
        // set the OrderedCheckBoxList attributes
      if(this.multiple != null)
      {
          this.checkBoxList.setMultipleSelections(getMultipleSelections());
      }
      if(this.validateSelection != null)
      {
          this.checkBoxList.setValidateSelection(getValidateSelection());
      }
      // Guarded because getSize unboxes a nullable Integer.
      if(this.size != null)
      {
          this.checkBoxList.setSize(getSize());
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

              // The list's own model is used next, then an empty DefaultListModel, so mdl is
              // non-null from here on.
              if (this.checkBoxList.getModel() != null)
                this.mdl = this.checkBoxList.getModel();
              else
                this.mdl =  new DefaultListModel();

          }
            // populate the ListModel from the body of the tag
            bodyStrings = getBodyStrings();
            if (bodyStrings != null && bodyStrings.hasMoreElements())
            {

                while(bodyStrings.hasMoreElements())
                {
                    // Body strings become JavaScriptNode items with text only, appended after any
                    // existing model items.
                    JavaScriptNode node = new JavaScriptNode();
                    node.setText(bodyStrings.nextElement().toString());
                    if (mdl instanceof DefaultListModel)
                        ((DefaultListModel)this.mdl).addElement(node);

                    else if (mdl instanceof MutableComboBoxModel)
                        ((MutableComboBoxModel)this.mdl).addElement(node);

                    else
                        throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"modelWarning.txt", getLocale()));
                }
            }
            this.checkBoxList.setModel(this.mdl);
            // set the selected indexes (space delimeted string)
            if (selectedindexes != null && selectedindexes.length() > 0)
            {
                    // Indexes are space-separated after trimming; "0 4" gives {0, 4}. A bad token
                    // throws NumberFormatException, which is rethrown as a JspException.
                    StringTokenizer tk = new StringTokenizer(selectedindexes.trim(), " ", false);
                    int count = tk.countTokens();
                    int[] indexes = new int[count];
                    for (int i = 0; i < count; i++)
                        indexes[i] = Integer.parseInt(tk.nextToken());
                    checkBoxList.setSelectedIndexes(indexes);
            }



          // set the selected item (single ListModel value; one or many)
            if (selectedItemsModel != null && selectedItemsModel.length() > 0)
            {
                selItemsMdl = (ListModel) searchContext(getSelectedItemsModel());
                validate(selItemsMdl, getSelectedItemsModel());
                this.checkBoxList.setSelectedItems(selItemsMdl);
            }
            else  if (selectedItems != null && selectedItems.length() > 0)
            {


                        // Splits on commas with spaces kept, each token added as a String; "a,b"
                        // gives ["a", "b"]. An all-comma string throws on the first token.
                        selItemsMdl = (DefaultListModel)Class.forName("javax.swing.DefaultListModel").newInstance();
                        StringTokenizer st = new StringTokenizer(selectedItems, ",");
                         String token = st.nextToken();
                      ((DefaultListModel)selItemsMdl).addElement(token);

                            while (st.hasMoreTokens()) {
                            token = st.nextToken();
                          ((DefaultListModel)selItemsMdl).addElement(token);
                            }
                            this.checkBoxList.setSelectedItems(selItemsMdl);
            }
          }

          super.doEndTag();

          return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    } catch(Exception e) {
        // All failures in this method reach the page as a JspException carrying only the original
        // exception's text.
        throw new javax.servlet.jsp.JspException(e.toString());
    }
  }
}
