package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.MutableComboBoxModel;

/**
 * JSP tag that wraps a choice box bean, filling its model from named context objects and from the
 * strings in the tag body before applying the selection.
 */
public class ChoiceBoxTag extends BaseFormElementBodyTag {

   private final static String RB_KEY = "ChoiceBoxTag.";

   //model and select item attributes
   private BaseChoiceBox choicebox;
   /**
    * The model objects hold models handed in directly; mdl and descmdl hold the models actually
    * resolved for one tag use.
    */
   private ComboBoxModel modelObject;
   private ComboBoxModel descriptionModelObject;
   private ComboBoxModel mdl;
   private ComboBoxModel descmdl;
   private String model;
   private String descriptionmodel;
   private String selecteditem;
   private Enumeration bodyStrings;
   /**
    * Held as an Integer so that null means the attribute was not set on the tag.
    */
   private Integer selectedindex;
   private Boolean enabled;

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
         enabled = null;
      }
      choicebox = null;
      mdl = null;
      descmdl = null;
      bodyStrings = null;
   }

   /**
    * Set the name of the Context.object. Causes getModel, the ComboBoxModel,
    * to be retrieved from a Context.
    * @param model The Context.object name of a ComboBoxModel.
    */
    public void setModel( String model ) {
       this.model = model;
    }

    public String getModel() {
       return this.model;
    }

    public void setDescriptionModel( String descriptionmodel ) {
       this.descriptionmodel = descriptionmodel;
    }

    public String getDescriptionModel() {
       return this.descriptionmodel;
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
     * Sets the selected index of the choice box
     * @param selectedindex
     */
    public void setSelectedIndex( int selectedindex ) {
         this.selectedindex = new Integer( selectedindex );
    }

    /**
     * Throws NullPointerException if the selected index was never set, so callers check the field
     * for null first.
     */
    public int getSelectedIndex() {
         return this.selectedindex.intValue();
    }

    /**
     * Sets whether the form element is enabled.
    */
    public void setEnabled( boolean enabled ) {
       this.enabled = ( enabled ? Boolean.TRUE : Boolean.FALSE );
    }

    /**
     * An enabled flag that was never set reads as true.
     */
    public boolean getEnabled() {
       if( this.enabled != null ) {
          return this.enabled.booleanValue();
       }
       return true;  // default value.
    }

    public int doStartTag() throws JspException {
       String wrappedClassName;
       if( ( wrappedClassName = this.getWrappedClassName() ) == null ) {
          // Falls back to the HTML choice box only when no wrapped class name was given on the
          // tag.
          wrappedClassName = "com.ralnoro.servlet.tbeans.form.html.ChoiceBox";
          setWrappedClassName( wrappedClassName );
       }
       return super.doStartTag();
    }

   /**
    * Apply the attributes that have been set on the tag to the
    * Java Bean for this tag.  First set them all up the chain to
    * the superclasses. Then apply our own attributes to the
    * underlying java bean.
    */
    protected void applyAttributes() throws JspException {
       // Any exception here, including a failed model lookup or a failed cast, fails the tag.
       try {
          super.applyAttributes();
          choicebox = (BaseChoiceBox)getWrappedObject();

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

          // Apply the enabled state only if it was set on the tag.
          if( enabled != null ) {
             choicebox.setEnabled( enabled.booleanValue() );
          }

       }catch( Exception e ) {
          throw new JspException( e.toString() );
       }
    }

    /**
     * Fills the model with the strings enclosed in the tag body and
     * applies the models and the selection to the choice box.
     */
    public int doEndTag() throws JspException {
       //any failure is reported as a JspException.
       try {
          if( getApplyAttributes() ) {  //if all is okay
             // Use the choice box's own models if none were given,
             // otherwise start with empty ones.
             if( mdl == null ) {
                if( choicebox.getModel() != null ) {
                   mdl = choicebox.getModel();
                }else{
                   mdl = new DefaultComboBoxModel();
                }
             }
             if( descmdl == null ) {
                if( choicebox.getDescriptionModel() != null ) {
                   descmdl = choicebox.getDescriptionModel();
                }else{
                   descmdl = new DefaultComboBoxModel();
                }
             }
             // Here we add the items from the body of this tag to our loaded
             // default model.
             // Note: The user might have added elements to the objects
             // without setting the model =  tag attribute and have the
             // items already in the ChoiceBox in which case the attribute
             // is not required.
             bodyStrings = getBodyStrings();
             if( bodyStrings != null && bodyStrings.hasMoreElements() ) {
                // Body strings are only appended to mutable models; for any other model type the
                // tag fails with a localized message.
                if( mdl instanceof DefaultListModel ) {
                   while( bodyStrings.hasMoreElements() ) {
                     ( (DefaultListModel)mdl ).addElement(
                                          bodyStrings.nextElement() );
                   }
                }else if( mdl instanceof MutableComboBoxModel ) {
                   while( bodyStrings.hasMoreElements() ) {
                     ( (MutableComboBoxModel)mdl ).addElement(
                                          bodyStrings.nextElement() );
                   }
                }else{
                  throw new IllegalArgumentException(
                                       RB.getStringResource( RB_KEY,
                                       "modelWarning.txt", getLocale() ) );
                }
             }
             // This must be after the check of the body strings
             // to ensure that the model is set even in the case when
             // the user has added items only thru the body content.
             choicebox.setModel( mdl );
             // An empty description model falls back to the item model, so descriptions then show
             // the item values themselves.
             if( descmdl.getSize() <= 0 ) {
               descmdl = mdl;
             }
             choicebox.setDescriptionModel( descmdl );
             // The index is applied before the item, so when both are set the selected item is the
             // one that stays selected.
             if( selectedindex != null ) {
                choicebox.setSelectedIndex( this.getSelectedIndex() );
             }
             if( getSelectedItem() != null ) {
                choicebox.setSelectedItem( getSelectedItem() );
             }
          }
          // let the superclass clean up if necessary
          super.doEndTag();
          return EVAL_PAGE;
       }catch( Exception e ) {
          // Every failure, including the bad model type above, reaches the page as a JspException
          // carrying only the exception text.
          throw new JspException( e.toString() );
       }
    }

}
