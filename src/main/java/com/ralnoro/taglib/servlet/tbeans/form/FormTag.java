package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**
 * Specifies a HTML Form which can contain form elements such as textbox for
 * user data.  Besides the form attributes (action, enctype, method, target)
 * it takes JavaScript handlers for the form events.
 */

public class FormTag extends BaseTransformationBodyTag {

    // Attributes for the form
    private String action;
    private String encodeType;
    private String method;
    private String validatefunctionname;
    private String target;

    // attributes for tag behavior
    private String onBlur;
    private String onFocus;
    private String onKeyDown;
    private String onKeyPress;
    private String onKeyUp;
    private String onLoad;
    private String onMouseDown;
    private String onMouseUp;
    private String onReset;
    private String onSubmit;
    private String onUnload;
    private String onClick;
    private String onMouseOut;
    private String onMouseOver;

    // Configuration
    private Boolean validationEnabled;
    /**
     * Boolean rather than boolean so that null leaves the form bean's own setting unchanged.
     */
    private Boolean autoComplete;

    /**
   * Resets all instance variables.
     *
     * @param includeAttributes Specifies true to Reset attributes.
     *                          False is left off.
   */
    protected void initialize(boolean includeAttributes ) {
         super.initialize( includeAttributes );
      if( includeAttributes ) {
       action = null;
       encodeType = null;
       method = null;
       validatefunctionname = null;
         onSubmit = null;
       target = null;
             // Configuration
       this.validationEnabled = null;
       onBlur = null;
             onFocus = null;
             onKeyDown = null;
             onKeyPress = null;
             onKeyUp = null;
             onLoad = null;
             onMouseDown = null;
             onMouseUp = null;
             onReset = null;
             onSubmit = null;
             onUnload = null;
             onClick = null;
             onMouseOut = null;
             onMouseOver = null;
       this.autoComplete = null;
      }
    }

    /**
     * Sets the action attribute.
     *
     * @param action value to set
     */
    public void setAction( String action ) {
         this.action = action;
    }

    /**
     * Sets the enctype attribute.
     *
     * @param encodeType value to set
     */
    public void setEncodeType( String encodeType ) {
         this.encodeType= encodeType;
    }

    /**
     * Sets the method attribute.
     *
     * @param method value to set
     */
    public void setMethod( String method ) {
         this.method = method;
    }

    /**
     * Sets the target attribute.
     *
     * @param target value to set
     */
    public void setTarget( String target ) {
         this.target = target;
    }

    /**
     * Sets the Validation Function attribute.
     *
     * @param validatefunctionname value to set.
     */
    public void setValidateFunctionName( String validatefunctionname ) {
       this.validatefunctionname = validatefunctionname;
    }

    /*
     * Sets onSubmit attribute.
     *
     * @param onsubmit value to set.
     */
    public void setOnSubmit( String onsubmit ) {
         this.onSubmit = onsubmit;
    }

   /*
    * Sets Blur attribute.
    *
    * @param onblur value to set.
    */
   public void setOnBlur( String onblur ) {
       this.onBlur = onblur;
   }

   /*
    * Sets onFocus attribute.
    *
    * @param onfocus value to set.
    */
   public void setOnFocus( String onfocus ) {
       this.onFocus = onfocus;
   }

   /*
    * Sets onKeyDown attribute.
    *
    * @param onkeydown value to set.
    */
   public void setOnKeyDown( String onkeydown ) {
       this.onKeyDown = onkeydown;
   }

   /*
    * Sets onKeyPress attribute.
    *
    * @param onkeypress value to set.
    */
   public void setOnKeyPress( String onkeypress ) {
       this.onKeyPress = onkeypress;
   }

   /*
    * Sets onKeyUp attribute.
    *
    * @param onkeyup value to set.
    */
   public void setOnKeyUp( String onkeyup ) {
       this.onKeyUp = onkeyup;
   }

   /*
    * Sets onLoad attribute.
    *
    * @param onload value to set.
    */
   public void setOnLoad( String onload ) {
       this.onLoad = onload;
   }

   /*
    * Sets onMouseDown attribute.
    *
    * @param onmousedown value to set.
    */
   public void setOnMouseDown( String onmousedown ) {
       this.onMouseDown = onmousedown;
   }

   /*
    * Sets onMouseUp attribute.
    *
    * @param onmouseup value to set.
    */
   public void setOnMouseUp( String onmouseup ) {
       this.onMouseUp = onmouseup;
   }

   /*
    * Sets onMouseOut attribute.
    *
    * @param onmouseout value to set.
    */
   public void setOnMouseOut( String onmouseout ) {
       this.onMouseOut = onmouseout;
   }

   /*
    * Sets onMouseOver attribute.
    *
    * @param onmouseover value to set.
    */
   public void setOnMouseOver( String onmouseover ) {
       this.onMouseOver = onmouseover;
   }

   /*
    * Sets onReset attribute.
    *
    * @param onreset value to set.
    */
   public void setOnReset( String onreset ) {
       this.onReset = onreset;
   }

   /*
    * Sets onUnload attribute.
    *
    * @param onunload value to set.
    */
   public void setOnUnload( String onunload ) {
       this.onUnload = onunload;
   }

   /*
    * Sets onClick attribute.
    *
    * @param onclick value to set.
    */
   public void setOnClick( String onclick ) {
       this.onClick = onclick;
   }

   /**
    * If this value is set to true it turns the javascript validation on
    * and false it turns it off.
    */
   public void setValidationEnabled( boolean validationEnabled ) {
       // Only records the flag; applyAttributes forces it to true when a validation function or an
       // onSubmit handler is set.
       this.validationEnabled = (validationEnabled ? Boolean.TRUE : Boolean.FALSE);
   }

   /**
    * If this value is set to true it turns autocompletion on.
    */
   public void setAutoComplete( boolean value ) {
       this.autoComplete = (value ? Boolean.TRUE : Boolean.FALSE);
   }

   /**
     * Initializes the wrapped Java Bean if necessary.  If the parent table
    * view wraps a form view, its form object is configured and the body
     * is skipped.  Otherwise the head of the form is rendered.
     */
    public int doStartTag() throws JspException {
      String wrappedClassName;
      if( ( wrappedClassName = this.getWrappedClassName() ) == null ) {
       wrappedClassName = "com.ralnoro.servlet.tbeans.form.html.Form";
           setWrappedClassName( wrappedClassName );
      }
      // Inside a table view that wraps a form view, the tag configures that view's form object
      // instead of writing a form of its own, and skips its body.
      Object parent = getParent();

      // Check to see if we have a parent and the parent is a TableView Tag.
      if( ( parent instanceof TableViewTag ) &&
         ( ( (TableViewTag)parent ).getWrappedObject()
              instanceof FormViewInterface ) ) {
         // use the form object of the parent's form view.
         FormViewInterface tableFV =
            (FormViewInterface)((TableViewTag)parent).getWrappedObject();
         setWrappedObject( tableFV.getFormObject() );
         // applyAttributes is called directly here because super.doStartTag is bypassed on this
         // path.
         applyAttributes();
         return SKIP_BODY;
      }
      super.doStartTag();   //renderable and not in a form view object
      // The form header is written before the body is buffered, and the matching footer is written
      // in doEndTag.
      if( this.getRender() ) {
         try {
                   ( (Form)getWrappedObject() ).writeHeader( pageContext.getOut() );
         }catch( IOException e ) {
             e.printStackTrace( System.err );
             throw new JspException( e.toString() );
         }
      }
      // The body is buffered so that doEndTag can write it out between the header and the footer.
      return EVAL_BODY_BUFFERED;
    }

   protected void applyAttributes() throws JspException {
      // The wrapped object is read before super.applyAttributes runs, so it must already be a Form
      // at this point.
      Form form = (Form)getWrappedObject();
      super.applyAttributes();

      if( action != null ) {
         form.setAction( action );
      }
      if( encodeType != null ) {
         form.setEncodeType( encodeType );
      }
      if( method != null ) {
         form.setMethod( method );
      }
      if( target != null ) {
         form.setTarget( target );
      }

      //If user put this on the tag it presupposes that the user wanted to validate
      //so we must set validation flag to 'true'!
      if( validatefunctionname != null ) {
         this.validationEnabled = Boolean.valueOf( "true" );
         form.setValidationFunctionName( validatefunctionname );
      }

      //If user put this on the tag it presupposes that the user wanted to validate
      //so we must set validation flag to 'true'!
      if( onSubmit != null ) {
       this.validationEnabled = Boolean.valueOf( "true" );
          form.setOnSubmit( onSubmit );
      }
      // Applied last, so that it sees the value forced to true above.
      if( this.validationEnabled != null ) {
         form.setValidationEnabled( this.validationEnabled.booleanValue() );
      }

      if( autoComplete != null ) {
         form.setAutoComplete( this.autoComplete.booleanValue() );
      }
      // The event handlers set on the tag; unset ones (null) leave the form's own.
      form.setEventHandler( "onblur", onBlur );
      form.setEventHandler( "onfocus", onFocus );
      form.setEventHandler( "onkeydown", onKeyDown );
      form.setEventHandler( "onkeypress", onKeyPress );
      form.setEventHandler( "onkeyup", onKeyUp );
      form.setEventHandler( "onload", onLoad );
      form.setEventHandler( "onmousedown", onMouseDown );
      form.setEventHandler( "onmouseup", onMouseUp );
      form.setEventHandler( "onreset", onReset );
      form.setEventHandler( "onunload", onUnload );
      form.setEventHandler( "onclick", onClick );
      form.setEventHandler( "onmouseout", onMouseOut );
      form.setEventHandler( "onmouseover", onMouseOver );

   }

   /**
    * Closes off the Form tag element and flushes down any enclosing form body
    * content.
    */
    public int doEndTag() throws JspException {
      Object parent = getParent();

      // handle rendering of forms that are not part of the tableview
      if( !( parent instanceof TableViewTag ) ||
         ( !( ( (TableViewTag)parent ).getWrappedObject()
                  instanceof FormViewInterface ) ) ) {
         // If we're allowed to render the form then render it.
         if( this.getRender() ) {
            try {
               // The buffered body is flushed to the page before the footer, so the form elements
               // end up inside the form.
               // An empty tag has no body content to flush.
               if( getBodyContent() != null ) {
                  getBodyContent().writeOut( getBodyContent().getEnclosingWriter() );
               }
               ( (Form)getWrappedObject() ).writeFooter( pageContext.getOut() );
                  }catch( Exception e ) {
               e.printStackTrace( System.err );
               throw new JspException( e.toString() );
            }
         }
      }
      return EVAL_PAGE;
    }
}
