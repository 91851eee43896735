package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.taglib.BaseTag;

import java.util.Vector;

import javax.servlet.jsp.JspException;

/**
 * Body-less tag that appends one description and one URL to the enclosing IMenuTag's lists.
 */
public class IMenuItemTag extends BaseTag
{
	private static final String RB_KEY = "IMenuItemTag.";
	
	private String URL;
	private String description;

	// -------------------------------------------------------------------
	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);

		if (includeAttributes)
		{
			URL = null;
			description = null;
		}
	}

	// -------------------------------------------------------------------
	public void setURL(String URL)
	{
		this.URL = URL;
	}
	public String getURL()
	{
		return URL;
	}
	public void setDescription(String description)
	{
		this.description = description;
	}
	public String getDescription()
	{
		return description;
	}

	// -------------------------------------------------------------------
	public int doStartTag() throws JspException
	{
		if (!(getParent() instanceof IMenuTag))
		{
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
		}
		return SKIP_BODY;
	}

	// -------------------------------------------------------------------
	public int doEndTag() throws JspException
	{
		Vector menuItemDesc =
			((IMenuTag)getParent()).getBodyDescriptions();
		Vector menuItemURL =
			((IMenuTag)getParent()).getBodyURLs();

		// A missing description falls back to the URL, e.g. URL "a.jsp" with no description lists
		// "a.jsp"; the fallback is for this item only.
		String description = this.description;
		if(description == null || description.equals("")) {
			description = URL;
		}
		
		// Description and URL are added as a pair, so an entry without a URL keeps a null URL and
		// the two lists stay in step.
		if (description != null && !description.equals(""))
		    { menuItemDesc.add(description); menuItemURL.add(URL); }

		return EVAL_PAGE;
	}
}
