package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseHidden;

import javax.servlet.jsp.JspException;

/**
 * A hidden form element that stores data which is submitted with the form
 * but not shown to the user, like selected items (by means of an index).
 */

public class HiddenTag extends BaseFormElementBodyTag {

   private String text;
   private Boolean enabled;

   /**
    * Resets all instance variables.
    *
    * @param includeAttributes Specifies true to Reset attributes.
    *                          False is left off.
    */
   protected void initialize(boolean includeAttributes ) {
      // Clears attributes only when includeAttributes is true.
      super.initialize( includeAttributes );
      if( includeAttributes ) {
         text = null;
         enabled = null;
      }
   }

   /**
    * This is the text that gets put in the hidden form element.  This is what
    * you would retrieve on the server to hold state.
    *
    * @param text Text to put into the text attribute.
    */
   public void setText( String text ) {
      this.text = text;
   }

   public String getText() {
      return this.text;
   }

   /**
    * Sets whether the hidden form element is enabled.
    */
   public void setEnabled( boolean enabled ) {
      this.enabled = ( enabled ? Boolean.TRUE : Boolean.FALSE );
   }

   /**
    * Reads as true when the flag was not set.
    */
   public boolean getEnabled() {
      if( this.enabled != null ) {
         return this.enabled.booleanValue();
      }
      return true;  // default value.
   }

   /**
    * Sets the className and let's the superclass do the job.
    */
   public int doStartTag() throws JspException {
       String wrappedClassName;
      if( ( wrappedClassName = this.getWrappedClassName() ) == null ) {
         // Falls back to the HTML hidden element only when no wrapped class name was given on the
         // tag.
         wrappedClassName = "com.ralnoro.servlet.tbeans.form.html.Hidden";
         setWrappedClassName( wrappedClassName );
      }
      return super.doStartTag();
   }

   /**
    * Pass attributes down through the chain in superclasses and configure
    * our unique attributes.
    */
   protected void applyAttributes() throws JspException {
      super.applyAttributes();
      BaseHidden hidden = (BaseHidden)getWrappedObject();
      // A null value leaves the bean's own setting unchanged.
      if( text != null ) {
         hidden.setText( text );
      }
      if( enabled != null ) {
         hidden.setEnabled( enabled.booleanValue() );
      }
   }
}
