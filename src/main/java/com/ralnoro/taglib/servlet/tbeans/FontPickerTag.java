/*
 * Creates a font picker component and, when the model attribute names a bean, looks that bean up,
 * validates it and hands it to the picker as its model.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.FontPicker;
import com.ralnoro.servlet.tbeans.models.FontPickerModel;

import javax.servlet.jsp.JspException;

@SASScope
public class FontPickerTag extends BaseTransformationBodyTag
{
    private String model;
    
    public int doStartTag() throws JspException
    {
        if(getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.html.FontPicker");
        
        return super.doStartTag();
    }
    
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        if(includeAttributes)
            model = null;
        
    }
    
    public void setModel(String model)
    {
        this.model = model;
    }
    
    public String getModel()
    {
        return model;
    }
    
    protected void applyAttributes() throws JspException
    {
        try
        {
            super.applyAttributes();
            FontPicker fp = (FontPicker)getWrappedObject();
            // A null or empty name skips the lookup, leaving the picker's model as it was.
            if(model != null && model.length() > 0)
            {
                FontPickerModel obj = (FontPickerModel)searchContext(model);
                validate(obj, model);
                fp.setModel(obj);
            }
        }
        catch(Exception e)
        {
            // Any failure, including a found bean that is not a font picker model, is rethrown as
            // a JspException carrying only the original's text.
            throw new JspException(e.toString());
        }
    }
}
