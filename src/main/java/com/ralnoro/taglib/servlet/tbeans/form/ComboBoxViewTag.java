package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseComboBoxView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.MutableComboBoxModel;

/**
 * JSP tag that wraps a combo box view bean; the body strings become JavaScriptNode entries in its
 * model.
 */
public class ComboBoxViewTag extends BaseFormElementBodyTag {
    private final static String RB_KEY = "ComboBoxViewTag.";

    // Attributes for the ComboBoxView control
    private BaseComboBoxView combobox;
    /**
     * These flags are plain booleans and are not cleared by initialize, so they are only pushed to
     * the bean when they are true.
     */
    private boolean editable;
    private String imageLocation;
    private boolean imagesOnly = false;
    private boolean renderUsingIFrame;
    private String model;
    private String descriptionmodel;
    private ComboBoxModel modelObject;
    private ComboBoxModel descriptionModelObject;
    private ComboBoxModel mdl;
    private ComboBoxModel descmdl;
    private Enumeration bodyStrings;
    private String selecteditem;
    private Integer selectedindex;
    private Integer maxRowCount;
    /**
     * Held as a Boolean so that null means the attribute was not set, and the bean keeps its own
     * value.
     */
    private Boolean validateSelection;

    /**
    * Resets all instance variables.
    *
    * @param includeAttributes Specifies true to Reset attributes.
    *                          False is left off.
    */
    protected void initialize(boolean includeAttributes ) {
        super.initialize( includeAttributes );
        if( includeAttributes ) {
            modelObject = null;
            descriptionModelObject = null;
            model = null;
            descriptionmodel = null;
            selecteditem = null;
            selectedindex = null;
            imageLocation = null;
            maxRowCount = null;
            validateSelection = null;
        }
        combobox = null;
        mdl = null;
        descmdl = null;
        bodyStrings = null;
    }

    /**
     * Set the name of the Context.object. Causes getModel, the
     * ComboBoxModel, to be retrieved from a Context.
     * @param model The Context.object name of a ComboBoxModel.
     */
    public void setModel( String model ) {
       this.model = model;
    }

    public String getModel() {
       return this.model;
    }

    /**
     * Set the name of the Context.object. Causes getDescriptionModel, the
     * description ComboBoxModel, to be retrieved from a Context.
     * @param descriptionmodel The Context.object name of a ComboBoxModel.
     */
    public void setDescriptionModel( String descriptionmodel ) {
       this.descriptionmodel = descriptionmodel;
    }

    public String getDescriptionModel() {
       return this.descriptionmodel;
    }

   /**
    * Sets whether the selection is validated.
    */
    public void setValidateSelection( boolean validateSelection ) {
       this.validateSelection = new Boolean( validateSelection );
    }

    /**
     * Reads as false when the flag was not set.
     */
    public boolean getValidateSelection() {
       if( this.validateSelection != null ) {
          return this.validateSelection.booleanValue();
       }
       return false;
    }

    /**
     * Sets the selected item
     * @param selecteditem An item from the models data.
     */
    public void setSelectedItem( String selecteditem ) {
        this.selecteditem = selecteditem;
    }

    public String getSelectedItem() {
        return this.selecteditem;
    }

    /**
     * Sets the selected index of the combo box
     * @param selectedindex
     */
    public void setSelectedIndex( int selectedindex ) {
         this.selectedindex = new Integer( selectedindex );
    }

    public int getSelectedIndex() {
         return this.selectedindex.intValue();
    }

    /**
     * This method sets the maximum number of rows of the combo view.
     *
     */
    public void setMaximumRowCount( int maxRowCount ) {
        this.maxRowCount = new Integer( maxRowCount );
    }

    /**
     * Throws NullPointerException if the row count was never set; doEndTag checks the field for
     * null first.
     */
    public int getMaximumRowCount() {
        return this.maxRowCount.intValue();
    }

    /**
     * This method sets whether the combo view is editable.
     *
     */
    public void setEditable( boolean value ) {
        this.editable = value;
    }

    public boolean isEditable() {
        return this.editable;
    }

    /**
     * This method sets the location of the images.
     *
     */
    public void setImageLocation( String imageLocation ) {
        this.imageLocation = imageLocation;
    }

    public String getImageLocation() {
        return this.imageLocation;
    }

    /**
     * This method sets whether only images are shown.
     *
     */
    public void setImagesOnly( boolean value ) {
        this.imagesOnly = value;
    }

    public boolean isImagesOnly() {
        return this.imagesOnly;
    }

    /**
     * This method sets whether the combo view is rendered using an IFrame.
     *
     */
    public void setRenderUsingIFrame( boolean value ) {
        this.renderUsingIFrame = value;
    }

    public boolean isRenderUsingIFrame() {
        return this.renderUsingIFrame;
    }

    public int doStartTag() throws JspException {
         String wrappedClassName;
         if( ( wrappedClassName = this.getWrappedClassName() ) == null ) {
           wrappedClassName = "com.ralnoro.servlet.tbeans.form.html.ComboBoxView";
           setWrappedClassName( wrappedClassName );
         }
         return super.doStartTag();
    }

   /**
    * Apply the attributes that have been set on the tag to the Java Bean
    * for this tag.  First set them all up the chain to the superclasses.
    * Then look up the models for the underlying java bean.
    */
   protected void applyAttributes() throws JspException {
     // Exceptions from the lookups fail the tag; unlike ChoiceBoxTag, all the remaining
     // attributes are applied later in doEndTag.
     try {
        super.applyAttributes();  //configure basic Form element properties

        combobox = (BaseComboBoxView)getWrappedObject();

        // Look up the models in the context if only their names were given.
        mdl = modelObject;
        descmdl = descriptionModelObject;
        // A model object handed in directly wins over a context lookup by name; an empty name is
        // treated as unset.
        if( mdl == null && model != null && model.length() > 0 ) {
           mdl = (ComboBoxModel)searchContext( getModel() );
           validate( mdl, getModel() );
        }
        if( descmdl == null &&
            descriptionmodel != null && descriptionmodel.length() > 0 ) {
           descmdl = (ComboBoxModel)searchContext( getDescriptionModel() );
           validate( descmdl, descriptionmodel );
        }

    }catch( Exception e ) {
         throw new JspException( e.toString() );
    }
   }

    /**
     * Fills the model with the strings enclosed in the tag body and
     * applies the models and the remaining attributes to the combo view.
     */
    public int doEndTag() throws JspException {
       //any failure is reported as a JspException.
       try {
          if( getApplyAttributes() ) {  //if all is okay
             // Use the combo view's own models if none were given,
             // otherwise start with empty ones.
             if( mdl == null ) {
                // When the tag gave no model, the bean's existing model is reused so that body
                // items are appended after its current entries.
                if( combobox.getModel() != null ) {
                   mdl = combobox.getModel();
                }else{
                   mdl = new DefaultComboBoxModel();
                }
             }
             if( descmdl == null ) {
               if( combobox.getDescriptionModel() != null ) {
                  descmdl = combobox.getDescriptionModel();
               }else{
                  descmdl = new DefaultComboBoxModel();
               }
            }

            // Here we add the items from the body of this tag to our loaded
            // default model.
            // Note: The user might have added elements to the objects
            // without setting the model =  tag attribute and have the
            // items already in the ComboBoxView in which case the attribute
            // is not required.
            bodyStrings = getBodyStrings();
            if( bodyStrings != null && bodyStrings.hasMoreElements() ) {
               while( bodyStrings.hasMoreElements() ) {
                  // Each body string is wrapped in its own node, whose text is the string form of
                  // the element.
                  JavaScriptNode node = new JavaScriptNode();
                  node.setText( bodyStrings.nextElement().toString() );
                  // The type check runs on every element, so with a model that cannot be changed
                  // the first body string already fails the tag.
                  if( mdl instanceof DefaultListModel ) {
                     ( (DefaultListModel)mdl ).addElement( node );
                  }else if( mdl instanceof MutableComboBoxModel ) {
                     ( (MutableComboBoxModel)mdl ).addElement( node );
                  }else{
                     throw new IllegalArgumentException(
                                       RB.getStringResource( RB_KEY,
                                       "modelWarning.txt", getLocale() ) );
                  }
              }
           }
           // This must be after the check of the body strings
           // to ensure that the model is set even in the case when
           // the user has added items only thru the body content.
           combobox.setModel( mdl );
           // An empty description model falls back to the item model.
           if( descmdl.getSize() <= 0 ) {
               descmdl = mdl;
           }
           combobox.setDescriptionModel( descmdl );

           if( validateSelection != null ) {
              combobox.setValidateSelection( getValidateSelection() );
           }

           // The index is applied before the item, so when both are set the selected item is the
           // one that stays selected.
           if( selectedindex != null ) {
              combobox.setSelectedIndex( this.getSelectedIndex() );
           }

           if( getSelectedItem() != null ) {
              combobox.setSelectedItem( getSelectedItem() );
           }

           // A false value is never passed on, so the bean keeps its own setting for editable,
           // images only and IFrame rendering.
           if( isEditable() ) {
              combobox.setEditable( this.isEditable() );
           }

           if( getImageLocation() != null ) {
              combobox.setImageLocation( getImageLocation() );
           }

           if( maxRowCount != null ) {
              combobox.setMaximumRowCount( this.getMaximumRowCount() );
           }

           if( isImagesOnly() ) {
              combobox.setImagesOnly( this.isImagesOnly() );
           }

           if( isRenderUsingIFrame() ) {
              combobox.setRenderUsingIFrame( this.isRenderUsingIFrame() );
           }
        }
        // let the superclass clean up if necessary
        super.doEndTag();
        return EVAL_PAGE;
    }catch( Exception e ) {
        // Every failure is reported to the page as a JspException carrying only the exception
        // text.
        throw new JspException( e.toString() );
    }
  }

}
