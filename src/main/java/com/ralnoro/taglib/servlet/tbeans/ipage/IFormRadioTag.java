package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormRadio;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * IFormRadioTag is the tag that hold a reference to an IFormRadio object.  This object
 * defines a radio button element within an IForm.  The IFormRadio is added to the
 * IForm of the enclosing IFormTag when this tag ends.
 * 
 */
public class IFormRadioTag extends BaseIFormElementTag 
{
    /**
     * This prefix selects this tag's entries in the resource bundle, such as the nesting and
     * model-type warning messages.
     */
    public static final String RB_KEY = "IFormRadioTag.";
   //Attributes
   private String model;    
   private String descriptionModel;    
    
   //Pending Value Variables
   private ListModel modelObject;
   /**
    * These model objects are only ever read here, so they stay null and models are found only by
    * name lookup.
    */
   private ListModel descriptionModelObject;
    
   //Local Variables
   private ListModel mdl;
   /**
    * These hold the models resolved in applyAttributes until doEndTag hands them to the radio
    * group; they are cleared on every reset.
    */
   private ListModel descmdl;   
   private IFormRadio IFormRadioElement; 
    
   /**
    * Release all allocated resources.
    * @param includeAttributes A boolean flag.  If this flag is true then all attributes
    * and pending value for the attributes of this tag are reset to default values.
    */
   @Override
   protected void initialize(boolean includeAttributes)
   {
       super.initialize(includeAttributes);       
       if (includeAttributes) {
         this.model = null;
         this.modelObject = null;
         this.descriptionModel = null;
         this.descriptionModelObject = null;
       }     
       this.IFormRadioElement = null;
       this.mdl = null;
       this.descmdl = null;
   }
   
   /**
    * Sets the model property
    * @param model The name of the model to pull the labels from. These
    * labels will display with the radio buttons on an IPage.  Or you can set one of the 
    * nested tag bodyStrings, if the radio button values should not be dynamic.
    */
   public void setModel(String model)
   {
       this.model = model;
   }
   /**
    * Returns the model property
    * @return The String representing the name of the model.  This
    * model value should correspond to a ListModel within the context and
    * the model values define the labels for the radio buttons
    */
   public String getModel()
   {
       return this.model;
   }
   
   /**
    * Sets the descriptionModel property
    * @param descriptionModel The name of a ListModel within the current context
    * that contains the description tag for each radio element in this group.
    * The descriptionModel should have the same number of entries as the model property.
    */
   public void setDescriptionModel(String descriptionModel)
   {
       this.descriptionModel = descriptionModel;
   }
   /**
    * Returns the descriptionModel property
    * @return The String representing the name of the descriptionModel.  This
    * model value should correspond to a ListModel within the context and
    * should have the same number of entries as the model property.
    */
   public String getDescriptionModel()
   {
       return this.descriptionModel;
   }
   
   /**
    * Start the IFormRadioTag.  If the parent tag is an instance of IFormTag
    * then a new IFormRadio object is created.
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
    // radio group to it.
    form = (IForm)((IFormTag)getParent()).getWrappedObject();
    
    // Create a instance for this IFormRadioTag
    if (getWrappedClassName()==null)
    {
        setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormRadio");
    }   
    return super.doStartTag();
   }
      
   /**
    * Apply the configured TAG attributes and look up the model and
    * descriptionModel objects by name.
    *
    * @exception JspException thrown by the inherited applyAttributes
    */
   protected void applyAttributes() throws JspException
   {
    // Always call the super class method!     
    super.applyAttributes();     
     
    //Start from the pending model objects
    mdl = this.modelObject;
    descmdl = this.descriptionModelObject;

    //model is not set yet, look up the model name in context var
    if (mdl==null && this.model!=null && this.model.length()>0) {
        // A name is looked up only when no model object is pending; validate then reports a name
        // that resolves to nothing.
        mdl = (ListModel) searchContext(model);
        validate(mdl,model);
    }
    //descriptionModel is not set yet, look up the model name in context var
    if (descmdl==null && this.descriptionModel!=null && this.descriptionModel.length()>0) {
       // Each description belongs to the radio label at the same index, so the two models should
       // have the same size.
       descmdl = (ListModel) searchContext(descriptionModel);
       validate(descmdl,descriptionModel);
    }
   }
   
   /**
    * End the IFormRadioTag. The created IFormRadio will be added
    * to the parent IForm object.
    * @exception JspException Declared by the inherited endTag
    * @see #doStartTag
    *
    */
   public int doEndTag() throws JspException 
   {       
    IFormRadioElement = (IFormRadio) getWrappedObject();
       
    // Ensure model is not null or populated.
    if(mdl == null)
    {
      // With no looked-up model, the element's own model is reused, or a new empty
      // DefaultListModel is made, so body strings always have a place to go.
      if(IFormRadioElement.getModel()==null)
      {
        mdl = new DefaultListModel();
      } 
      else 
      {
        mdl = IFormRadioElement.getModel();
      }
    }
     
    // Ensure descriptionModel is not null or populated.
    if(descmdl == null)
    {
      if(IFormRadioElement.getDescriptionModel()==null)
      {
        descmdl = new DefaultListModel();
      } 
      else 
      {
        descmdl = IFormRadioElement.getDescriptionModel();
      }
    }
       
    // If we have body content, add the body strings to the model.
    Enumeration bodyStrings = getBodyStrings();
    // Body strings are added after any existing labels; for example, 1 model label plus 2 body
    // lines gives 3 radio buttons.
    if (bodyStrings != null && bodyStrings.hasMoreElements()) 
    {
        // Only DefaultListModel and DefaultComboBoxModel can be appended to; any other ListModel
        // with body content raises IllegalArgumentException.
        if(mdl instanceof DefaultListModel) 
        {
          while (bodyStrings.hasMoreElements()) 
          {
            ((DefaultListModel)mdl).addElement(bodyStrings.nextElement());
          }
        }
        else if(mdl instanceof DefaultComboBoxModel) 
        {
          while (bodyStrings.hasMoreElements()) 
          {
            ((DefaultComboBoxModel)mdl).addElement(bodyStrings.nextElement());
          }
        } 
        else 
        {
          throw new IllegalArgumentException(RB.getStringResource(
             RB_KEY,"modelWarning.txt",getLocale()));
        }
    }
     
    // Setting the models back on the element attaches any newly created default models.
    IFormRadioElement.setModel(mdl);
    IFormRadioElement.setDescriptionModel(descmdl);
    // The radio group is added to the form only when the tag ends, after its body has been read
    // into the model.
    form.add(IFormRadioElement);            
    return super.EVAL_PAGE;
            
   }
}
