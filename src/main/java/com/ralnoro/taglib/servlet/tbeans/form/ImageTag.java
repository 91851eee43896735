package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseImage;

import javax.servlet.jsp.JspException;

/**
 * Tag for an image, optionally with a link URL and target; sizes are given in pixels or as
 * percentages.
 */
public class ImageTag extends BaseFormElementBodyTag {

   // misc static variables
   public static final String RB_KEY = "ImageTag.";

   //configuration
   private String image;
   private String url;
   private String altTxt;
   private String align;
   private String target;
   /**
    * A plain boolean, so it is always applied to the bean, and false overrides whatever the bean
    * held before.
    */
   private boolean useAsFormElement = false;

   // sizing in pixels
   private Integer height;
   /**
    * Sizes are held as Integer so that null means the attribute was not set; their getters throw
    * NullPointerException until a value has been set.
    */
   private Integer width;
   private Integer borderWidth;
   private Integer vSpace;
   private Integer hSpace;

   // sizing as percentages
   private Integer widthPercentage;
   private Integer heightPercentage;

   private BaseImage underlyingObject;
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
         image = null;
         url = null;
         altTxt = null;
         align = null;
         target = null;
         height = null;
         width = null;
         widthPercentage = null;
         heightPercentage = null;
         borderWidth = null;
         vSpace = null;
         hSpace = null;
         useAsFormElement = false;
         enabled = null;
      }
      underlyingObject = null;
   }

   /**
    * Sets where this element will get its image data.
    */
   public void setImage( String imagesrc ) {
      image = imagesrc;
   }

   /**
    * The alternative text for this image.
    */
   public void setAlternateText( String alttxt ) {
      altTxt = alttxt;
   }

   /**
    * Sets the alignment of the image.
    */
   public void setAlignment( String alignment ) {
      align = alignment;
   }

   /**
    * Sets the height in pixels of the image.
    */
   public void setHeight( int h ) {
      height = new Integer( h );
   }

   /**
    * Sets the height (as a percentage) of the image.
    */
   public void setHeightPercentage( int h ) {
      heightPercentage = new Integer( h );
   }

   /**
    * Sets the width in pixels of the image.
    */
   public void setWidth( int w ) {
      width = new Integer( w );
   }

   /**
    * Sets the width (as a percentage) of the image.
    */
   public void setWidthPercentage( int w ) {
      widthPercentage = new Integer( w );
   }

   /**
    * Sets the horizontal space (in pixels) to use
    */
   public void setHorizontalSpace( int hspace ) {
      hSpace = new Integer( hspace );
   }

   /**
    * Sets the vertical space (in pixels) to use.
    */
   public void setVerticalSpace( int vspace ) {
      vSpace = new Integer( vspace );
   }

   /**
    * This method sets the border width of the image.
    */
   public void setBorderWidth( int bwidth ) {
      borderWidth = new Integer( bwidth );
   }

   /**
    * This method sets whether the ImageTag is used as a form element and
    * will render enclosed in a form element or not.
    */
   public void setUseAsFormElement( boolean value ) {
      useAsFormElement = value;
   }

   /**
    * This method sets the URL location.
    */
   public void setURL( String value ) {
      url = value;
   }

   /**
    * This method sets the Target where the URL location points to.
    */
   public void setTarget( String value ) {
      target = value;
   }

   /**
    * Sets whether the form element is enabled.
    */
   public void setEnabled( boolean enabled ) {
      this.enabled = ( enabled ? Boolean.TRUE : Boolean.FALSE );
   }

   /**
    * Returns where this element gets its image data.
    */
   public String getImage() {
      return this.image;
   }

   /**
    * The alternative text for this image.
    */
   public String getAlternateText() {
      return this.altTxt;
   }

   /** Alignment of the image.
    */
   public String getAlignment() {
      return this.align;
   }

   /**
    * Returns the height of the image in pixels.
    */
   public int getHeight() {
      return this.height.intValue();
   }

   /**
    * Returns the height (as a percentage) of the image.
    */
   public int getHeightPercentage() {
      return this.heightPercentage.intValue();
   }

   /**
    * Returns the width of the image in pixels.
    */
   public int getWidth() {
      return this.width.intValue();
   }

   /**
    * Returns the width (as a percentage) of the image.
    */
   public int getWidthPercentage() {
      return this.widthPercentage.intValue();
   }

   /**
    * Returns the horizontal space (in pixels) to use
    */
   public int getHorizontalSpace() {
      return this.hSpace.intValue();
   }

   /**
    * Returns the vertical space (in pixels) to use.
    */
   public int getVerticalSpace() {
      return this.vSpace.intValue();
   }

   /**
    * Gets the border width of the image.
    */
   public int getBorderWidth() {
      return this.borderWidth.intValue();
   }

   /**
    * This method gets whether the ImageTag is used as a form element and
    * will render enclosed in a form element or not.
    */
   public boolean getUseAsFormElement() {
      return this.useAsFormElement;
   }

   /**
    * This method gets the URL location.
    */
   public String getURL() {
      return this.url;
   }

   /**
    * This method gets the Target where the URL location points to.
    */
   public String getTarget() {
      return this.target;
   }

   /**
    * Get whether this object is enabled.
    */
   public boolean getEnabled() {
      if( this.enabled != null ) {
         return this.enabled.booleanValue();
      }
      // Reads as true when the flag was not set.
      return true;  // default value.
   }

   /**
    * Sets the class name to wrap for this object.
    *
    * @throws JspException
    */
   public int doStartTag() throws JspException {
      String wrappedClassName;

      if( ( wrappedClassName = this.getWrappedClassName() ) == null ) {
         // Falls back to the HTML image only when no wrapped class name was given on the tag.
         wrappedClassName = "com.ralnoro.servlet.tbeans.form.html.Image";
         setWrappedClassName( wrappedClassName );
      }

      return super.doStartTag();
   }

   /**
    * Configures the UnderlyingObject using properties set on the tag from the
    * web page.  First the superclass properties are set and then sub-class
    * specific ones are set.
    */
   protected void applyAttributes() throws JspException {
      super.applyAttributes();

      underlyingObject = (BaseImage)getWrappedObject();
      if( image != null ) {
         underlyingObject.setImage( image );
      }
      // Always applied, unlike the other attributes, because it is a plain boolean with a default
      // of false.
      underlyingObject.setUseAsFormElement( useAsFormElement );
      if( url != null ) {
         underlyingObject.setURL( url );
      }
      if( altTxt != null ) {
         underlyingObject.setAlternateText( altTxt );
      }
      if( align != null ) {
         underlyingObject.setAlignment( align );
      }
      // Both the pixel and the percentage size are passed on when both are set; which one takes
      // effect is decided by the bean.
      if( height != null ) {
         underlyingObject.setHeight( height.intValue() );
      }
      if( heightPercentage != null ) {
         underlyingObject.setHeightPercentage( heightPercentage.intValue() );
      }
      if( width != null ) {
         underlyingObject.setWidth( width.intValue() );
      }
      if( widthPercentage != null ) {
         underlyingObject.setWidthPercentage( widthPercentage.intValue() );
      }
      if( borderWidth != null ) {
         underlyingObject.setBorderWidth( borderWidth.intValue() );
      }
      if( hSpace != null ) {
         underlyingObject.setHorizontalSpace( hSpace.intValue() );
      }
      if( vSpace != null ) {
         underlyingObject.setVerticalSpace( vSpace.intValue() );
      }
      if( target != null ) {
         underlyingObject.setTarget( target );
      }
      if( enabled != null ) {
         underlyingObject.setEnabled( this.enabled.booleanValue() );
      }
   }
}
