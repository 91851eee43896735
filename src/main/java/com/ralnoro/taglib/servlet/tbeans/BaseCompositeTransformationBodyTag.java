package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;

import java.io.File;
import java.util.HashMap;

import javax.servlet.jsp.JspException;

@SASScope("ALL")
public abstract class BaseCompositeTransformationBodyTag 
                    extends BaseTransformationBodyTag  {

    private String template;
    private String templateFileName;
    private String templateFile;
    private String templateDictionary;
    private String templateLocation;

    /**
     * @return Returns the inline template.
     */
    public String getTemplate() {
        return this.template;
    }

    /**
     * @return void
     * @param template the inline template.
     * @SAS.attribute rtexprvalue="true"
     */
    public void setTemplate(String template) {
        this.template = template;
    }

    /**
     * @return Returns the templateFileName.
     */
    public String getTemplateFileName() {
        return this.templateFileName;
    }
    /**
     * @return void
     * @param fileName The templateFileName to set.
     * @SAS.attribute rtexprvalue="true" description="This is used 
     *        in conjunction with the templateLocation attribute."
     */
    public void setTemplateFileName(String fileName) {
        this.templateFileName = fileName;
    }

    /**
     * @return the name under which the template <code>File</code> is looked up.
     */
    public String getTemplateFile() {
        return this.templateFile;
    }
    /**
     * @return void
     * @param file the template file
     * @SAS.attribute rtexprvalue="true"
     */
    public void setTemplateFile(String file) {
        this.templateFile = file;
    }

    /**
     * @return A String, the template dictionary to lookup the FileName
     */
    public String getTemplateDictionary() {
        return templateDictionary;
    }

    /**
     * @return void
     * @param dictionary the name for the template dictionary
     * @SAS.attribute rtexprvalue="true"
     */
    public void setTemplateDictionary(String dictionary) {
        this.templateDictionary = dictionary;
    }

    /**
     * @return The location of the dictionary
     */
    public String getTemplateLocation() {
        return templateLocation;
    }

    /**
     * @return void
     * @param location the location for the dictionary name
     * @SAS.attribute rtexprvalue="true"
     */
    public void setTemplateLocation(String location) {
        this.templateLocation = location;
    }

    // ***********************************************************************
    /**
     * Initialize or reset the tag.
     */
    @Override
    protected void initialize(boolean includeAttributes) {
    	super.initialize(includeAttributes);
    	
    	if (includeAttributes) {
    		template = null;
    		templateFileName = null;
    		templateFile = null;
    		templateDictionary = null;
    		templateLocation = null;
    	}
    }

    // ***********************************************************************
    /**
     * Applies the template attributes to the wrapped composite component.
     *
     * @throws JspException
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // Subclasses must wrap a CompositeComponentInterface, or this cast fails.
        CompositeComponentInterface composite = (CompositeComponentInterface) this.getWrappedObject();

        // An inline template is applied first, so a templateFile found below replaces it by
        // calling setTemplate again.
        if( this.template != null ) {
            composite.setTemplate(this.template);
        }
        
        if( this.templateFileName != null ) {
            composite.setTemplateFileName(this.templateFileName);
        }
        
        // templateFile is a context lookup name, not a path; the value stored under it must be a
        // java.io.File.
        if( this.templateFile != null && this.templateFile.length() > 0 ) {
            File file = (File) this.searchContext(this.templateFile);
            this.validate(file, this.templateFile);
            composite.setTemplate(file);
        }

        // The dictionary is looked up by name and has to be a HashMap; other Map types fail the
        // cast.
        if( this.templateDictionary != null && this.templateDictionary.length() > 0) {
            HashMap dictionary = (HashMap) this.searchContext( this.templateDictionary );
            this.validate(dictionary, this.templateDictionary);
            composite.setTemplateDictionary(dictionary);
        }

        if( this.templateLocation != null ) {
            composite.setTemplateLocation(this.templateLocation);
        }
    }

}
