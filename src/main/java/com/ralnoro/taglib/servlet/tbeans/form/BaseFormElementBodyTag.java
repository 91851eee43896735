package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Base of the form element tags: the element's id names it in the submitted form; without an id
 * the element keeps a name of its own.
 */
public abstract class BaseFormElementBodyTag extends BaseTransformationBodyTag
{
    protected void applyAttributes () throws JspException
    {
        super.applyAttributes ();
        // The id both keeps the bean in its scope and names the field in the submitted form; a
        // bean that is not a BaseFormElement keeps its own name.
        if (getId () != null && getWrappedObject () instanceof BaseFormElement)
            ((BaseFormElement) getWrappedObject ()).setName (getId ());
    }
}
