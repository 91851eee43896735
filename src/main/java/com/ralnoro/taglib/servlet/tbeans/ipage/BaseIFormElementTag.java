package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.BaseIFormElement;
import com.ralnoro.servlet.tbeans.ipage.iform.IForm;

import javax.servlet.jsp.JspException;

/**
 * BaseIFormElementTag is the super class of all iform element tags
 * that are directly added in their iform tag.  The can be instances of fields that
 * are listed directly withint their iform.
 *
 */
public class BaseIFormElementTag extends BaseIPageTag
{     
  
   //Attributes
   private String prompt;
   private String shortPrompt;
   private String acceptLabel;
   
   /**
    * The parent IForm is captured in a subclass's doStartTag and used again in doEndTag, so it
    * must stay set between the two calls.
    */
   protected IForm form;
   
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
     
     // Attribute values survive a reset with false, so a reused tag handler keeps the attributes
     // set in the page.
     if (includeAttributes) {
       this.prompt = null;
       this.shortPrompt = null;   
       this.acceptLabel = null;
     }
     // The form reference is cleared on every reset so the handler does not keep the parent form
     // alive between uses.
     this.form = null;
   }
   
   /**
     * Set prompt property
     * @param prompt The text to use as the prompt.  For example, you
     * can specify User Name: as the prompt for the User name text field.
     */
   public void setPrompt(String prompt)
   {
     this.prompt = prompt;
   }
   /**
     * Returns the prompt property
     * @return Returns the text to use as the prompt
     */
   public String getPrompt()
   {
     return this.prompt;
   }
   
   /**
    * Set shortPrompt property
    * @param shortPrompt The short prompt is a much more concise text than the prompt. 
    * You can use the short prompt to identify a field within a list of field values.
    */
   public void setShortPrompt(String shortPrompt)
   {
     this.shortPrompt = shortPrompt;
   }  
   /**
    * Returns the shortPrompt property
    * @return Returns the short prompt
    */
   public String getShortPrompt()
   {
     return this.shortPrompt;
   }
   
   /**
    * Set acceptLabel property
    * @param acceptLabel The text to use as the acceptLabel.
    */
   public void setAcceptLabel(String acceptLabel)
   {
     this.acceptLabel = acceptLabel;
   }
   /**
     * Returns the acceptLabel property
     * @return Returns the text to use as the acceptLabel
     */
   public String getAcceptLabel()
   {
     return this.acceptLabel;
   }
   
   /**
    * Apply all configured TAG attributes to the current IFormElement instance
    * attached to this tag.
    * @see AbstractTag#applyAttributes
    */
   protected void applyAttributes() throws JspException
   {
     // Always call the super class method!
     //
     super.applyAttributes();      
     
     // The cast assumes every subclass wraps a BaseIFormElement; any other wrapped class fails
     // with a ClassCastException.
     BaseIFormElement underlyingObject = (BaseIFormElement) getWrappedObject();
     
     // Only attributes that were given are pushed to the element, so a null attribute never
     // overwrites a value the element already holds.
     if(this.prompt != null)
     {
        underlyingObject.setPrompt(prompt);
     }
     
     if(this.shortPrompt != null)
     {
        underlyingObject.setShortPrompt(shortPrompt);
     }
     
     if(this.acceptLabel != null)
     {
        underlyingObject.setAcceptLabel(acceptLabel);
     }
   }
}
