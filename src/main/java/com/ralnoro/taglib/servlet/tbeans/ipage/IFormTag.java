/*
 * Configures an IForm bean from tag attributes and then either leaves output to the base page tag
 * or, when the tag sits directly inside an IMenuTag, registers the form with that menu. doStartTag
 * records the parent menu and defaults the wrapped class, and applyAttributes copies the given
 * attributes onto the wrapped form. doEndTag then picks one of the two paths by whether a parent
 * menu was found.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.IMenu;
import com.ralnoro.servlet.tbeans.ipage.iform.IForm;

import java.util.Vector;

import javax.servlet.jsp.JspException;

public class IFormTag 
	extends BaseIPageTag 
{
	private static final String RB_KEY = "IFormTag.";
	
	private String method;
	private String action;
	private String actionLabel;
	private IForm form;

	/**
	 * Set only when the direct parent is an IMenuTag; null marks a top-level form.
	 */
	private IMenu parentIMenu;

	/**
	 * Attribute fields are cleared only when includeAttributes is true; the form and parent link
	 * are per-use state and always reset.
	 */
	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if (includeAttributes)
		{
			method = null;
			action = null;
			actionLabel = null;
		}
		parentIMenu = null;
		form = null;
	}

	public void setMethod(String method) { this.method = method; }

	public String getMethod() { return method; }

	public void setAction(String action) { this.action = action; }

	public String getAction() { return action; }

	/**
	 * Sets the label for the form's action.
	 * @param actionLabel
	 */
	public void setActionLabel(String actionLabel) 
	{ 
		this.actionLabel = actionLabel; 
	}

	public String getActionLabel() { return actionLabel; }

	public int doStartTag() throws JspException
	{
	    if (getParent() instanceof IMenuTag)
	    {
	        parentIMenu =
	           (IMenu) ((IMenuTag)getParent()).getWrappedObject();
	    }
	    else if (getParent() != null) {
	        // Any other enclosing tag is rejected, with the localized text under key
	        // "IFormTag.nestedWarning.txt".
	        throw new IllegalStateException( RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()) );
	    }
	    
	    if ( getWrappedClassName() == null ) {
	      setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IForm");
	    }
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		form = (IForm) getWrappedObject();
		// Only attributes that were given override the form's own values.
		if (method != null) { form.setMethod(method); }
		if (action != null) { form.setAction(action); }
		if (actionLabel != null) { form.setActionLabel(actionLabel); }
	}

	public int doEndTag() throws JspException
	{
		if (parentIMenu == null)
		{
			return super.doEndTag();
		}
		else
		{
			// The form's title, or its name when the title is null or empty, goes into the
			// parent's descriptions, and the form object itself goes into the parent's URL list at
			// the same position.
			if ( getApplyAttributes() ) {
				Vector newDesc =
						((IMenuTag)getParent()).getBodyDescriptions();
				Vector newURL =
						((IMenuTag)getParent()).getBodyURLs();
			
				if (form.getTitle() != null && form.getTitle().length() > 0)
				{
					newDesc.add(form.getTitle());
				}
				else
				{
					newDesc.add(form.getName());
				}
				newURL.add(form);
			} 
			return EVAL_PAGE;
		}
	}
}
