package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;

import javax.servlet.jsp.JspException;

/**
 * Adapter for a CompositeValidator Java object.
 * Developers do not call this class directly.  It is called by the JSP taglib
 * mechanism.
 * 
 * Sets the validator field in outer tags created via taglibs 
 * 
 * @see com.ralnoro.util.validators.CompositeValidator
 * 
 * @sas.tag info="An adapter for a CompositeValidator Java object." 
 * 
 * @see com.ralnoro.taglib.BaseTag
 * @see com.ralnoro.taglib.BaseBodyTag
 */
public class CompositeValidatorTag extends com.ralnoro.taglib.BaseBodyTag {
    private CompositeValidator validator;
    
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        validator = null;
    }
    public int doStartTag()
        throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.util.validators.CompositeValidator");
        }
        return (super.doStartTag());
    }

    public int doEndTag()
        throws JspException {
        // The validator is handed to the parent only at the end tag, after the child tags in the
        // body have added their validators to it.
        try          {
            validator = (CompositeValidator)
                getWrappedObject();

        // Handle our parent.. if there is one...
        Object parent = getParent();
        // A parent whose wrapped object is not a GenericValidatorInterface is ignored without an
        // error.
        if ( (parent != null) && (parent instanceof BaseBodyTag)) {
            // Get the parent's instance.. 
            Object wrapParent = ((BaseBodyTag)parent).getWrappedObject();
            // Is the parent something we can wrap, if not, ignore it
            if ( (wrapParent != null) &&
                 (wrapParent instanceof com.ralnoro.util.validators.GenericValidatorInterface) ) {
                ((com.ralnoro.util.validators.GenericValidatorInterface)wrapParent).setValidator(validator);
            }
        }
        
        return (javax.servlet.jsp.tagext.Tag.EVAL_PAGE);
            
        }
        catch (Exception e) {
            throw new javax.servlet.jsp.JspException(e.toString());
        }
    }

}
