package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormListBox;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * IFormListBoxTag is the tag that holds a reference to an IFormListBox object.
 * This object defines a listbox that is embedded within an IForm.  You can specify
 * a model in which the listbox values will be pulled from.  The listbox is added
 * to the IForm of the enclosing IFormTag when this tag ends.
 * 
 */
public class IFormListBoxTag extends BaseIFormElementTag
{  
   /**
    * This prefix selects this tag's entries in the resource bundle, such as the nesting and
    * model-type warning messages.
    */
   public static final String RB_KEY = "IFormListBoxTag.";
    
   //Attributes
   private String model;    
   private String descriptionModel;
   
   //Pending Values for Model Attributes
   private ListModel modelObject;
   /**
    * These model objects are only ever read here, so they stay null and a model is found only by
    * name lookup.
    */
   private ListModel descriptionModelObject;
    
   //Local Vars
   private ListModel mdl;
   /**
    * These hold the models resolved in applyAttributes until doEndTag hands them to the list box;
    * they are cleared on every reset.
    */
   private ListModel descmdl;
   private IFormListBox IFormListBoxElement; 
    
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
       this.IFormListBoxElement = null;
       this.mdl = null;
       this.descmdl = null;
   }
   
   /**
    * Sets the model property
    * @param model Specifies the name of a model object that will be
    * used to populate the values of the listbox
    */
   public void setModel(String model)
   {
       this.model = model;
   }
   /**
    * Returns the model property
    * @return The name of the model the listbox was set to use
    */
   public String getModel()
   {
       return this.model;
   }
   
   /**
    * Sets the descriptionModel property
    * @param descriptionModel Specifies the name of a model object that will
    * be used to populate the values of the corresponding listbox descriptions.
    * The model values specified in descriptionModel should correspond index by
    * index with the values in the model object.  For example, if a listbox value
    * BIC was defined then you could define a description for the BIC value by
    * adding a description string to the descriptionModel at the same index of BIC.
    */
   public void setDescriptionModel(String descriptionModel)
   {
      this.descriptionModel = descriptionModel;
   }
   /**
    * Returns the descriptionModel property
    * @return The name of the descriptionModel the listbox was set to use
    */
   public String getDescriptionModel()
   {
      return this.descriptionModel;
   }
   
   /**
    * Start the IFormListBoxTag.  If the parent tag is an instance of IFormTag,
    * then a new IFormListBox object is created.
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
    // The parent form must be captured before super.doStartTag() so that doEndTag can add the list
    // box to it.
    form = (IForm)((IFormTag)getParent()).getWrappedObject();
    
    // Create a instance for this IFormListBoxTag
    if (getWrappedClassName()==null)
     {
        setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormListBox");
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
      if (mdl == null && this.model!=null && this.model.length()>0) {
         // A name is looked up only when no model object is pending; validate then reports a name
         // that resolves to nothing.
         mdl = (ListModel) searchContext(model);
         validate(mdl,model);
      }
      //descriptionModel is not set yet, look up the model name in context var
      if (descmdl == null && this.descriptionModel!=null && this.descriptionModel.length()>0) {
         // Descriptions are matched to values by index, so this model should have as many entries
         // as the value model.
         descmdl = (ListModel) searchContext(descriptionModel);
         validate(descmdl,descriptionModel);
      }
    }
    
    /**
     * End the IFormListBoxTag. The created IFormListBox will be added
     * to the parent IForm object.
     * @exception JspException Declared by the inherited endTag
     * @see #doStartTag
     *
     */
    public int doEndTag() throws JspException 
    {
       //
       // <tbeans:iformListBox>
       //   <c:forEach items="${dataModel}" var="selectListItem">
       //      <c:out value="${selectListItem.choiceValue}"/> <br>
       //   </c:forEach>
       // </tbeans:iformListBox>
       //
       IFormListBoxElement = (IFormListBox) getWrappedObject();
       
       // Ensure model is not null or populated.
       if(mdl == null)
       {
         // With no looked-up model, the list box's own model is reused, or a new empty
         // DefaultListModel is made, so body strings always have a model to go into.
         if(IFormListBoxElement.getModel()==null)
         {
           mdl = new DefaultListModel();
         } 
         else 
         {
           mdl = IFormListBoxElement.getModel();
         }
       }
       // Ensure descriptionModel is not null or populated.
       if(descmdl == null)
       {
         if(IFormListBoxElement.getDescriptionModel()==null)
         {
           descmdl = new DefaultListModel();
         } 
         else 
         {
           descmdl = IFormListBoxElement.getDescriptionModel();
         }
       }
       
       // If we have body content, add the body strings to the model.
       Enumeration bodyStrings = getBodyStrings();
       // Body strings are appended after any existing entries; for example, a model with 2 items
       // plus 3 body lines ends up with 5.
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
           // This is thrown only when there is body content, so a read-only model with no body
           // content is accepted.
           throw new IllegalArgumentException(RB.getStringResource(
                RB_KEY,"modelWarning.txt",getLocale()));
         }
       }
       // Setting the models back on the element is needed because a newly created default model is
       // not yet attached to it.
       IFormListBoxElement.setModel(mdl);
       IFormListBoxElement.setDescriptionModel(descmdl);
       // The list box is added to the form only when the tag ends, after its body has been read
       // into the model.
       form.add(IFormListBoxElement);
       return super.EVAL_PAGE;
      
    }
}
