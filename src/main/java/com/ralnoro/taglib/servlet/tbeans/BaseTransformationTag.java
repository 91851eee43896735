package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

/**
 * Base of the tags whose bean is a BaseTransformation: the end tag writes the bean to the
 * page, unless render is off or a composite parent writes it.
 */
public abstract class BaseTransformationTag extends BaseTag
{
    /** The beans write themselves as HTML, in the package of that name. */
    protected String getRenderType ()
    {
        return "html";
    }

    public int doEndTag () throws JspException
    {
        // Written before super.doEndTag, which clears the bean; afterwards there would be nothing
        // to write.
        writeWrappedObject ();
        return super.doEndTag ();
    }
}
