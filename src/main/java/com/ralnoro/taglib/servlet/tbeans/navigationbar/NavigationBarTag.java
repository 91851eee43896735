package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBar;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Navigation bar tag that resolves its model by name from the JSP context and defaults to the HTML
 * NavigationBar component.
 */
public class NavigationBarTag extends BaseActionCompositeTransformationBodyTag {

	@Override
	protected void initialize(boolean reset) {
		super.initialize(reset);
		if (reset)
		{
			/* A null value makes the access methods fall back to their default values. */
			this.model = null;
		}
	}
	
    public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}

	private String model;

	@Override
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();
			
			NavigationBar bar = (NavigationBar) (this.getWrappedObject());
			
			// The model attribute names a context object; it is looked up, checked by validate and
			// then set on the bar, and a wrong type fails the cast and becomes a JspException.
			if (this.model != null && model.length() > 0) {
				BaseNavigationInterface bni = (BaseNavigationInterface) this.searchContext(this.model);
				validate(bni, this.model);
				bar.setModel(bni);
			}
		} catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
	
	@Override
	public int doStartTag() throws JspException {

		// Subclasses set their own class name before calling this method, so the default applies
		// only when no one has chosen a class.
		if (this.getWrappedClassName() == null)
			this.setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBar");
				
		try {
			return super.doStartTag();
		} catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
	
	@Override
	public int doEndTag() throws JspException
    {
        Object parent = this.getParent();
        // Only direct composite parents take over the output; any other parent, or no parent, gets
        // normal end-tag handling.
        if ((parent != null) &&
            ((parent instanceof BaseActionCompositeTransformationBodyTag) ||
             (parent instanceof BaseCompositeTransformationBodyTag)))
        {
            // since this is a composite body tag the content will be provided
            // to the parent tag to bind to some action or transformation
            // component of the composite component.  Thus skip tag evaluation.
            return Tag.EVAL_PAGE;
        }
        else
        {
            // this is not a composite body tag so proceed as normal
            return super.doEndTag();
        }
    }
}
