package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * This is the base tag for a {@link com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement}.  This tag is
 * used when a tag belonging to an element is to be nested in a tag representing a {@link com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar}.
 */
public class BaseNavigationBarElementTag
    extends BaseActionTransformationTag
{
    /**
     * The id of the <code>BaseNavigationInterface</code> model
     */
    private String model;

    /**
     * The selected CSS style prefix for this element.
     */
    private String styleClassPrefix;
    
    /**
     * Reset the member variables to their initial states.
     * 
     * @param deep If true will reset all member variables.
     */
    protected void initialize(boolean deep)
    {
        super.initialize(deep);

        if (deep)
        {
            model = null;
            styleClassPrefix = null;
        }
    }
    
    /**
     * Property label mutator.
     * 
     * @param id <code>BaseNavigationInterface</code> id.
     * @attribute required="true"
     */
    public void setModel(String id)
    {
        model = id;
    }

    /**
     * Property label accessor.
     * 
     * @return <code>BaseNavigationInterface</code> id.
     */
    public String getModel()
    {
        return model;
    }
    
    /**
     * This will set the CSS style class for the element when it is selected.
     *
     * @param prefix The prefix for the element CSS class.
     * @attribute required="false" rtexprvalue="false"
     */
    public void setStyleClassPrefix(String prefix)
    {
        styleClassPrefix = prefix;
    }
    
    /**
     * This will get the CSS style class for the element when it is selected.
     *
     * @return The prefix for the element CSS class.
     */
    public String getStyleClassPrefix()
    {
        return styleClassPrefix;
    }

    /**
     * This will apply the model to wrapped object this tag will use.
     *
     * @throws JspException if an error occurs.
     */
    protected void applyAttributes() throws JspException
    {
    	try
    	{
            super.applyAttributes();

            BaseNavigationBarElement nbElement = (BaseNavigationBarElement) getWrappedObject();

            // An empty model id is treated the same as no id, so the element keeps whatever model
            // it had.
            if (model != null &&
                model.length() > 0)
            {
                // The id is looked up in the page context scopes; validate reports a missing or
                // wrong object before it is set on the element.
                BaseNavigationInterface obj = (BaseNavigationInterface) searchContext(model);
    
                validate(obj, model);
    
                nbElement.setModel(obj);
            }

            if (styleClassPrefix != null)
            {
                nbElement.setStyleClassPrefix(styleClassPrefix);
            }
        }
       	catch (Exception  e)
    	{
            // Only the exception's message text is kept in the JspException; the original stack
            // trace is lost.
            throw new JspException(e.toString());
        }
    }
    
    /**
     * This will call the child tag end process.
     *
     * @return The end tag indicated by the BaseTag parent class.
     * @throws JspException If error occurs.
     */
    public int doEndTag() throws JspException
    {
        // When nested in a composite tag the parent owns the element and renders it, so this tag
        // skips its own end processing and output.
        final Object parent = getParent();

        if (parent != null     &&
            (parent instanceof BaseActionCompositeTransformationBodyTag ||
            parent instanceof BaseCompositeTransformationBodyTag))
        {
            return Tag.EVAL_PAGE;
        }

        return super.doEndTag();
    }    
}
