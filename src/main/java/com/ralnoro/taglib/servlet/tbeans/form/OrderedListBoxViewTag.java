/*
 * Configures a wrapped OrderedListBoxView form element from JSP tag attributes and body text.
 * doStartTag picks a default wrapped class when none is named. applyAttributes casts the wrapped
 * object, resolves the list model from the page context and pushes the scalar options. doEndTag
 * then completes the model with one JavaScriptNode per body string before setting the model and
 * the initial selection. Attributes are held as boxed or string fields, so null means "not given"
 * and leaves the view's own setting untouched. Any exception in the last two steps is rethrown as
 * a JspException carrying only the cause's toString text.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.form.html.OrderedListBoxView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

@SASScope
public class OrderedListBoxViewTag extends BaseFormElementBodyTag {
	/**
	 * Prefix for localized messages. RB joins it to a sub key with no separator, so
	 * "modelWarning.txt" is looked up as "OrderedListBoxViewTag.modelWarning.txt".
	 */
	private static final String RB_KEY = "OrderedListBoxViewTag.";

	/**
	 * View for the current tag evaluation. It is assigned in applyAttributes and cleared on every
	 * initialize call.
	 */
	private OrderedListBoxView	listBoxView;
	private ListModel 			modelObject;

	/**
	 * Model finally given to the view. It comes first from modelObject, else from the page-context
	 * object named by model, else (in doEndTag) from the view's existing model or a new
	 * DefaultListModel.
	 */
	private ListModel			mdl;
	private ListModel			selModel;
	private ListModel			selItemsMdl;

	private String				model;
	private String				selectedindexes;
	private String 				selectedItems;
	private String				selectedItemsModel;
	private String				imageLocation;
	
	private Integer				size;
	private Boolean				multiple;
	private Boolean				validateSelection;
	private Enumeration 		bodyStrings;
	private boolean				imagesOnly = false;
	
    /**
     * With DoAll true the attribute values are cleared as well. The view, the resolved model and
     * the body enumeration are cleared on every call because they belong to a single evaluation.
     */
    protected void initialize(boolean DoAll) {
    	super.initialize(DoAll);
    	if (DoAll) {
    		modelObject = null;
    		model = null;
    		selectedindexes = null;
    		selectedItems = null;
    		selItemsMdl = null;
    		selectedItemsModel=null;
			size = null;
    		multiple = null;
    		validateSelection = null;
    		imageLocation     = null;
    		selModel		  = null;
    	}
    	listBoxView = null;
     	mdl = null;
    	bodyStrings = null;
   }
	
    // Attribute Methods
	public void setModel(java.lang.String model) {
		this.model = model;
	}

	public java.lang.String getModel() {
		return model;
	}

	public void setMultipleSelections(boolean multiple) {
		this.multiple = new Boolean(multiple);
	}

	/**
	 * Unset reads as false here, but applyAttributes forwards the flag only when it was explicitly
	 * set.
	 */
	public boolean getMultipleSelections() {
		if (multiple != null)		
			return multiple.booleanValue();
		return false;
	}

    public void setValidateSelection(boolean validateSelection) {
        this.validateSelection = new Boolean(validateSelection);
    }

    public boolean getValidateSelection() {
        if (validateSelection != null)      
            return validateSelection.booleanValue();
        return false;
    }

	public void setSize(int size) {
		this.size = new Integer(size);
	}

	/**
	 * Throws NullPointerException when setSize was never called; applyAttributes checks size for
	 * null before calling it.
	 */
	public int getSize() {
		return size.intValue();
	}

	public void setSelectedIndexes(java.lang.String selectedindexes) {
		this.selectedindexes = selectedindexes;
	}

	public java.lang.String getSelectedIndexes() {
		return selectedindexes;
	}

	public void setSelectedItems(java.lang.String selectedItems) {
		this.selectedItems = selectedItems;
	}
    
	public java.lang.String getSelectedItems() {
		return selectedItems;
	}

	public void setSelectedItemsModel(java.lang.String selectedItemsModel) {
		this.selectedItemsModel = selectedItemsModel;
	}
    
	public java.lang.String getSelectedItemsModel() {
		return selectedItemsModel;
	}

	public void setImageLocation(java.lang.String imageLocation) {
		this.imageLocation = imageLocation;
	}
    
	public java.lang.String getImageLocation() {
		return imageLocation;
	}

    public void setImagesOnly(boolean value) 	{ imagesOnly	=value; }
    public boolean isImagesOnly() 				{ return imagesOnly; } 

	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null)
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.OrderedListBoxView");
		
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		try {    		
            super.applyAttributes();
            // If the wrapped class is not an OrderedListBoxView, this throws ClassCastException,
            // which the catch below turns into a JspException.
            listBoxView = (OrderedListBoxView) getWrappedObject();

            mdl = modelObject;

            // A null or "" model name skips the lookup and leaves mdl null for doEndTag to fill.
            if (mdl == null && model != null && model.length() > 0 ) {
                mdl = (ListModel)searchContext(getModel());
                validate(mdl, getModel()); 
            }
            if (multiple != null)
                listBoxView.setMultipleSelections(getMultipleSelections());

            if (validateSelection != null)
            	listBoxView.setValidateSelection(getValidateSelection());

            if (size != null)
			    listBoxView.setSize(getSize());

            if (imageLocation != null)
                listBoxView.setImageLocation(getImageLocation());
            
            // Only true is forwarded, so leaving the attribute false never overrides the view's
            // own value.
            if (this.isImagesOnly() )
            	listBoxView.setImagesOnly(this.isImagesOnly());
            	
            
         } catch(Exception e) {
            // Only the exception's toString text survives; the cause is not chained.
            throw new JspException(e.toString());
         }
	}

	public int doEndTag() throws JspException {
		try {
			// When getApplyAttributes is false, the model and selections are left alone and only
			// the base end-tag work runs.
			if (getApplyAttributes()) {
				// With no explicit or looked-up model, body items are appended to the view's
				// existing model, or to a new empty DefaultListModel when the view has none.
				if (mdl == null) {
                    if (listBoxView.getModel() != null) {
                        mdl = listBoxView.getModel();
                    } else {
                        mdl =  new DefaultListModel();
                    }
				}
				
				bodyStrings = this.getBodyStrings();
				if (bodyStrings != null) {
					if (bodyStrings.hasMoreElements()) {
						while (bodyStrings.hasMoreElements()) {
							JavaScriptNode node = new JavaScriptNode();
							node.setText(bodyStrings.nextElement().toString());
                            // Only DefaultListModel and MutableComboBoxModel can be appended to.
                            // Any other ListModel raises IllegalArgumentException with the
                            // localized modelWarning text, which the outer catch turns into a
                            // JspException.
                            if (mdl instanceof DefaultListModel) {
                                ((DefaultListModel)mdl).addElement(node);
                            } else if (mdl instanceof MutableComboBoxModel) {
                                ((MutableComboBoxModel)mdl).addElement(node);
                            } else {
                            	throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "modelWarning.txt", getLocale()));
                            }
						}
					}
				}		
				
				listBoxView.setModel(mdl);
				
				if (selectedindexes != null && selectedindexes.length() > 0){
					// The value is split on spaces after trimming, so " 0 2 5 " gives {0, 2, 5}.
					// Repeated spaces produce no empty tokens. A non-numeric token throws
					// NumberFormatException, which ends as a JspException.
					StringTokenizer tk = new StringTokenizer(selectedindexes.trim()," ", false);
					int count  = tk.countTokens();
					int indexes[] = new int[count];
					for (int i=0; i < count; i++){
						indexes[i] = Integer.parseInt(tk.nextToken());
					}
					listBoxView.setSelectedIndexes(indexes);
				}
	
				// A selection model named in the page context takes precedence; selectedItems is
				// read only when selectedItemsModel is null or empty.
				if (selectedItemsModel != null && selectedItemsModel.length() > 0) {
					selItemsMdl = (ListModel)searchContext(getSelectedItemsModel());
					validate(selItemsMdl, getSelectedItemsModel()); 
					listBoxView.setSelectedItems(selItemsMdl);
				}
				else if (selectedItems != null && selectedItems.length() > 0) {
	                // no item model was given so we need to build one based on the selectedItems String
	        		// build a DefaultListModel to hold the initially selected elements of the list
					selItemsMdl =  (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
					// Items are split on commas without trimming, so "red, blue" gives "red" and "
					// blue". Empty tokens are dropped, so a value made only of commas makes the
					// first nextToken throw NoSuchElementException.
					StringTokenizer st = new StringTokenizer(selectedItems, ",");
					String token   = st.nextToken();
					((DefaultListModel)selItemsMdl).addElement(token);		
	
					while (st.hasMoreTokens()) {
						token = st.nextToken();
						((DefaultListModel)selItemsMdl).addElement(token);
					} 
					listBoxView.setSelectedItems(selItemsMdl);
				}
			}

			// The base result is discarded and EVAL_PAGE is returned, so the rest of the page is
			// evaluated whenever no exception occurs.
			super.doEndTag();
		} catch (Exception e) {
			throw new JspException (e.toString());
		}
		return Tag.EVAL_PAGE;
	}
}
