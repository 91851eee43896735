/*
 * Configures a wrapped RadioBoxList from JSP tag attributes and body text. doStartTag derives the
 * wrapped class from the render type. applyAttributes resolves the item and description models
 * from the page context and forwards the scalar options that were set. doEndTag completes both
 * models, appends one JavaScriptNode per body string to the item model and applies the initial
 * selection. The item model also serves as the description model whenever the latter ends up
 * empty. Exceptions in the last two steps reach the caller as JspException holding only the
 * cause's toString text.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.form.html.RadioBoxList;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

@SASScope
public class RadioBoxListTag extends BaseFormElementBodyTag {
	/**
	 * RB joins this prefix to sub keys, so "modelWarning.txt" becomes
	 * "RadioBoxListTag.modelWarning.txt".
	 */
	private static final String RB_KEY = "RadioBoxListTag.";

	private RadioBoxList    radioBoxList;
	private ListModel 	    modelObject;
	private ListModel 	    descriptionModelObject;

	/**
	 * Models handed to the view. Each starts from its ...Object field, then a page-context lookup
	 * by name, then (in doEndTag) the view's existing model or a new DefaultListModel.
	 */
	private ListModel	    mdl;
	private ListModel	    descmdl;
	private ListModel	    selModel;
	private ListModel	    selItemsMdl;

	private String		    model;
	private String		    descriptionmodel;
	private String		    selectedindexes;
	private String 		    selectedItems;
	private String		    selectedItemsModel;

	private Integer		    size;
	private Boolean		    validateSelection;
	private Enumeration     bodyStrings;

    private String          preSelectNodeFuncName;
    private String          postSelectNodeFuncName;
	
    /**
     * Per-evaluation state (the view, the resolved models and the body strings) is cleared on
     * every call; attribute values are cleared only when DoAll is true.
     */
    protected void initialize(boolean DoAll) {
    	super.initialize(DoAll);
    	if (DoAll) {
    		modelObject = null;
    		descriptionModelObject = null;
    		model = null;
    		descriptionmodel = null;
    		selectedindexes = null;
    		selectedItems = null;
    		selItemsMdl = null;
    		selectedItemsModel=null;
    		size = null;
    		selModel		  = null;
    		validateSelection = null;
    		preSelectNodeFuncName = null;
            postSelectNodeFuncName = null;
    	}
        radioBoxList = null;
        mdl = null;
        descmdl = null;
    	bodyStrings = null;
   }
	
    // Attribute Methods
	public void setModel(java.lang.String model) {
		this.model = model;
	}

	public java.lang.String getModel() {
		return model;
	}

	public void setDescriptionModel(java.lang.String descriptionmodel) {
		this.descriptionmodel = descriptionmodel;
	}

	public java.lang.String getDescriptionModel() {
		return descriptionmodel;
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
	 * Throws NullPointerException when setSize was never called; applyAttributes checks for null
	 * first.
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

    public java.lang.String getPreSelectNodeFunctionName() {
        return this.preSelectNodeFuncName;
    }

    public void setPreSelectNodeFunctionName(final String preSelectFunctionName) {
        this.preSelectNodeFuncName = preSelectFunctionName;
    }

    public java.lang.String getPostSelectNodeFunctionName() {
        return this.postSelectNodeFuncName;
    }

    public void setPostSelectNodeFunctionName(final String postSelectFunctionName) {
        this.postSelectNodeFuncName = postSelectFunctionName;
    }

	/**
	 * The implementation package depends on the render type, e.g. "html" gives
	 * com.ralnoro.servlet.tbeans.form.html.RadioBoxList.
	 */
	public int doStartTag() throws JspException {
	    // applyAttributes casts to the html RadioBoxList, so a render type naming a class not
	    // assignable to it fails there as a JspException.
	    if (getWrappedClassName() == null) {
	        this.setWrappedClassName("com.ralnoro.servlet.tbeans.form." + getRenderType() +
	                ".RadioBoxList");
	    }
        return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		try {
		    super.applyAttributes();
		    radioBoxList = (RadioBoxList) getWrappedObject();

		    mdl = modelObject;
		    descmdl = descriptionModelObject;

		    // Each lookup needs a non-empty name; a null or "" name leaves that model null for
		    // doEndTag to supply.
		    if (mdl == null && model != null && model.length() > 0) {
	            mdl = (ListModel) searchContext(getModel());
	            validate(mdl, getModel()); 
	        }
	        if (descmdl == null && descriptionmodel != null && descriptionmodel.length() > 0) {
	            descmdl = (ListModel) searchContext(getDescriptionModel());
	            validate(descmdl, descriptionmodel);
	        }

            if (validateSelection != null)
                radioBoxList.setValidateSelection(getValidateSelection());

            if (size != null)
	            radioBoxList.setSize(getSize());

            // Function names are forwarded only when non-empty, so "" keeps whatever the view
            // already has.
            if (preSelectNodeFuncName != null && preSelectNodeFuncName.length() > 0)
                radioBoxList.setPreSelectNodeFunctionName(getPreSelectNodeFunctionName());

            if (postSelectNodeFuncName != null && postSelectNodeFuncName.length() > 0)
                radioBoxList.setPostSelectNodeFunctionName(getPostSelectNodeFunctionName());
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

	public int doEndTag() throws JspException {
		try {
			if (getApplyAttributes()) {
				// These fallbacks run only when applyAttributes found no model. They rely on
				// radioBoxList having been assigned there.
				if (mdl == null) {
                    if (radioBoxList.getModel() != null) {
	                    mdl = radioBoxList.getModel();
                    } else {
	                    mdl =  new DefaultListModel();
                    }
				}
				if (descmdl == null) {
                    if (radioBoxList.getDescriptionModel() != null) {
                        descmdl = radioBoxList.getDescriptionModel();
                    } else {
                        descmdl =  new DefaultListModel();
                    }
				}
				bodyStrings = this.getBodyStrings();
				if (bodyStrings != null) {
					if (bodyStrings.hasMoreElements()) {
						while (bodyStrings.hasMoreElements()) {
							JavaScriptNode node = new JavaScriptNode();
							node.setText(bodyStrings.nextElement().toString());

				            // Body strings go into the item model only, never the description
				            // model. A model that cannot be appended to raises
				            // IllegalArgumentException with the localized modelWarning text.
				            if (mdl instanceof DefaultListModel) {
                                ((DefaultListModel)mdl).addElement(node);
                            } else if (mdl instanceof MutableComboBoxModel) {
                                ((MutableComboBoxModel)mdl).addElement(node);
                            } else {
                                throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                        "modelWarning.txt", getLocale()));
                            }
						}
					}
				}
				radioBoxList.setModel(mdl);
                // The check runs after body items are added. For example, body strings "Yes" and
                // "No" with no description model leave descmdl empty, so the item model is used
                // and the items act as their own labels.
                if (descmdl.getSize() <= 0) {
                    descmdl = mdl;
                }
				radioBoxList.setDescriptionModel(descmdl);

				if (selectedindexes != null && selectedindexes.length() > 0){
					// The value is split on spaces after trimming, so "1 3" gives {1, 3}. A token
					// such as "1,3" throws NumberFormatException, which surfaces as a
					// JspException.
					StringTokenizer tk = new StringTokenizer(selectedindexes.trim()," ", false);
					int count  = tk.countTokens();
					int indexes[] = new int[count];
					for (int i=0; i < count; i++) {
						indexes[i] = Integer.parseInt(tk.nextToken());
					}
					radioBoxList.setSelectedIndexes(indexes);
				}
	
				// A selection model named in the page context wins; selectedItems is used only
				// when selectedItemsModel is null or empty.
				if (selectedItemsModel != null && selectedItemsModel.length() > 0) {
					selItemsMdl = (ListModel)searchContext(getSelectedItemsModel());
					validate(selItemsMdl, getSelectedItemsModel()); 
					radioBoxList.setSelectedItems(selItemsMdl);
				}
				else if (selectedItems != null && selectedItems.length() > 0) {
	                // no item model was given so we need to build one based on the selectedItems String
	        		// build a DefaultListModel to hold the initially selected elements of the list.
					selItemsMdl =  (DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
					// Items are kept untrimmed, so "a, b" yields "a" and " b". A value made only
					// of commas has no tokens, so the first nextToken throws
					// NoSuchElementException.
					StringTokenizer st = new StringTokenizer(selectedItems, ",");
					String token   = st.nextToken();
					((DefaultListModel)selItemsMdl).addElement(token);		
	
					while (st.hasMoreTokens()) {
						token = st.nextToken();
						((DefaultListModel)selItemsMdl).addElement(token);
					} 
					radioBoxList.setSelectedItems(selItemsMdl);
				}
			}
 
			// The base result is ignored and EVAL_PAGE is returned, so page evaluation continues
			// whenever no exception occurs.
			super.doEndTag();
		} catch (Exception e) {
			throw new JspException (e.toString());
		}	
		
		return Tag.EVAL_PAGE;
	}
}
