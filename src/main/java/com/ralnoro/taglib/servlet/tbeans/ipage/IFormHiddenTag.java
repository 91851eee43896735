package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormHidden;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * IFormHiddenTag is the tag that holds a reference to an IFormHidden object.
 * This object defines a field that is hidden within an IForm.  For example, you
 * can use this hidden field is setting certain values that should be used when the
 * iform is accepted.
 *
 */
public class IFormHiddenTag extends BaseTransformationTag
{
  /**
   * This prefix selects this tag's entries in the resource bundle, such as the nesting warning
   * message.
   */
  private static final String RB_KEY = "IFormHiddenTag.";
  
  //Attributes
  private String value;
  
  //Local Vars
  private IFormHidden IFormHiddenElement;
  /**
   * The parent form is captured in doStartTag and used in doEndTag, so it must stay set between
   * the two calls.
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
    // The value attribute survives a reset with false; the element and form references are always
    // cleared so they are not kept in memory.
    if (includeAttributes) {
      this.value = null;
    }
    this.IFormHiddenElement = null;
    this.form = null;
  }
  
  /**
   * Sets the value property
   * @param value The value that will be associated with the hidden field when the
   * iform is submitted
   */
  public void setValue(String value)
  {
    this.value = value;
  }
  /**
   * Return the value property
   * @return the value of the hidden field
   */
  public String getValue()
  {
    return this.value;
  }
  
  /**
   * Start the IFormHiddenTag.  If the parent tag is an instance of IFormTag
   * then a new IFormHidden object is created.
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
    // The parent form must be captured before super.doStartTag(), which starts creating and
    // configuring this element.
    form = (IForm)((IFormTag)getParent()).getWrappedObject();
    
    // Create a instance for this IFormHiddenTag
    if (getWrappedClassName()==null)
     {
        setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormHidden");
     }   
    return super.doStartTag();
  }
  
 /**
  * Get an instance of IFormHidden from underlying object and apply the
  * configured TAG attributes to the it
  *
  * @exception JspException thrown by the inherited applyAttributes
  */
 protected void applyAttributes() throws JspException
 {
    // Always call the super class method!     
    super.applyAttributes();     
     
    // The element is stored here because doEndTag adds it to the form; if applyAttributes never
    // ran, doEndTag would add null.
    this.IFormHiddenElement = (IFormHidden) getWrappedObject();
     
    // Apply the value attribute if the user specified it
    if(value != null)
    {
       IFormHiddenElement.setValue(value);
    }    
 }
 
  /**
   * End the IFormHiddenTag. The created IFormHidden will be added
   * to the parent IForm object.
   * @exception JspException Declared by the inherited endTag
   * @see #doStartTag
   *
   */
  public int doEndTag() throws JspException 
  {
    // The element is added only when the tag ends, so hidden fields appear in the form in the
    // order their tags close.
    form.add(IFormHiddenElement);       
    return super.EVAL_PAGE;       
  }
}
