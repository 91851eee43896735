package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormPassword;

import javax.servlet.jsp.JspException;

/**
 * IFormPasswordTag is the tag that holds a reference to an IFormPassword object.
 * This object defines a password field that is embedded within an IForm for the
 * user to enter a password.  The IFormPassword is added to the IForm of the
 * enclosing IFormTag when this tag ends.
 * 
 */
public class IFormPasswordTag extends BaseIFormElementTag
{   
   /**
    * This prefix selects this tag's entries in the resource bundle, such as the nesting warning
    * message.
    */
   private static final String RB_KEY = "IFormPasswordTag.";
   
   //Attributes
   private String value;
   
   //Local Vars
   private IFormPassword IFormPasswordElement;  
    
   /**
    * Release all allocated resources.
    * @param includeAttributes A boolean flag.  If this flag is true then all attributes
    * of this tag are reset to default values.  If false, then all object references
    * are set to null so they do not keep the object in memory
    */
   @Override
   protected void initialize(boolean includeAttributes)
   {
       super.initialize(includeAttributes);       
       // The value survives a reset with false, while the element reference is always cleared so
       // it is not kept in memory.
       if (includeAttributes) {
         this.value = null;
       }     
       this.IFormPasswordElement = null;
   }
   
   /**
    * Sets the value property of IFormPasswordTag
    * @param value The value that will be associated with the IFormPassword
    */
   public void setValue(String value)
   {
       this.value = value;
   }
   /**
    * Returns the value property
    *@return the value of the IFormPassword
    */
   public String getValue()
   {
       return this.value;
   }
   
   /**
    * Start the IFormPasswordTag.  If the parent tag is an instance of IFormTag
    * then a new IFormPassword object is created.
    * @exception JspException Thrown by the inherited startTag
    * @see #doEndTag
    *
    */
   public int doStartTag() throws JspException
   {       
    // Check if the parent tag is an instance of IFormTag
    if(!(getParent() instanceof IFormTag))
    {
       // print out illegal state message
       throw new IllegalStateException(
       RB.getStringResource(RB_KEY, "nestedWarning.txt",getLocale()));
    }
    // The parent form must be captured before super.doStartTag() so that doEndTag can add the
    // password field to it.
    form = (IForm)((IFormTag)getParent()).getWrappedObject();
    
    // Create a instance for this IFormPasswordTag
    if (getWrappedClassName()==null)
    {
        setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormPassword");
    }   
    return super.doStartTag();
   }
      
   /**
    * Get an instance of IFormPassword from underlying object and 
    * apply the configured TAG attributes to the it
    *
    * @exception JspException thrown by the inherited applyAttributes
    */
   protected void applyAttributes() throws JspException
   {
    // Always call the super class method!     
    super.applyAttributes();     
     
    // The element is stored here for doEndTag; if applyAttributes did not run, doEndTag would add
    // null to the form.
    this.IFormPasswordElement = (IFormPassword) getWrappedObject();
     
    // Apply the value attribute if the user specified it
    if(value != null)
    {
       IFormPasswordElement.setValue(value);
    }
   }
   
   /**
    * End the IFormPasswordTag. The created IFormPassword will be added
    * to the parent IForm object.
    * @exception JspException Declared by the inherited endTag
    * @see #doStartTag
    *
    */
   public int doEndTag() throws JspException 
   {
     // The field is added when the tag ends, so form fields appear in the order their tags close.
     form.add(IFormPasswordElement);         
     return super.EVAL_PAGE;            
   }
}
