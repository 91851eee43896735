/*
 * Builds an IMenu from tag attributes plus entries contributed by nested tags, then either writes
 * it to the page or hands it to an enclosing menu. applyAttributes copies attributes to the
 * wrapped menu, resolves explicit list models, and creates the bodyDescriptions and bodyURLs lists
 * that nested IMenuItemTag, IMenuTag, ITextTag and IFormTag instances append to. doEndTag fills in
 * missing models, appends the collected entries to them and sets them on the menu. A top-level
 * menu is written when rendering is on; a nested one adds its title or name and itself to the
 * parent's lists.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.IMenu;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class IMenuTag extends BaseIPageTag
{
	public static final String RB_KEY = "IMenuTag.";
	
	private IMenu menu;
	/**
	 * Set only when the direct parent is another IMenuTag; null means this menu writes itself.
	 */
	private IMenu parentIMenu;
	private String preMenuText;
	private String postMenuText;
	private String URLFormat;
	private String moreURL;
	private String moreLabel;
	/**
	 * Boxed so that null means the attribute was never set and the menu keeps its own value; the
	 * int getters unbox and fail with a NullPointerException if the matching setter was not called
	 * first.
	 */
	private Integer startIndex;
	private Integer endIndex;
	private Integer maxItemsDisplayed;

	/**
	 * Names looked up with searchContext to find the ListModel objects for descriptions and URLs.
	 */
	private String model;
	private String URLModel;

	// The following state is filled by the nested tags
	// (IMenuItemTag, IMenuTag, ITextTag and IFormTag).
	// It is cleared in initialize().
	private Vector bodyURLs;
	/**
	 * The two lists are parallel: index i of each holds one entry's description and its URL or
	 * nested component.
	 */
	private Vector bodyDescriptions;

	/**
	 * A model object held here takes precedence over the name lookup in applyAttributes.
	 */
	private ListModel modelObject;
	/**
	 * Working models for one use of the tag, resolved in applyAttributes and completed in
	 * doEndTag; initialize resets them even when attributes are kept.
	 */
	private ListModel mdl;
	
	private ListModel URLModelObject;
	private ListModel urlmdl;

	// -------------------------------------------------------------------
	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);

		if (includeAttributes)
		{
			preMenuText = null;
			postMenuText = null;
			URLFormat = null;
			moreURL = null;
			moreLabel = null;
			startIndex = null;
			endIndex  = null;
			maxItemsDisplayed = null;
			
			model = null;
			modelObject = null;
			
			URLModelObject = null;
		}
		mdl = null;
		urlmdl = null;
		
		bodyURLs = null;
		bodyDescriptions = null;
		menu = null;
		parentIMenu = null;
	}

	public void setPreMenuText(String preMenuText)
	{
		this.preMenuText = preMenuText;
	}
	public String getPreMenuText()
	{
		return preMenuText;
	}
	public void setPostMenuText(String postMenuText)
	{
		this.postMenuText = postMenuText;
	}
	public String getPostMenuText()
	{
		return postMenuText;
	}
	
	/**
	 * Sets the URLFormat.
	 * @param URLFormat The URLFormat to set
	 */
	public void setURLFormat(final String URLFormat)
	{
		this.URLFormat = URLFormat;
	}

	/**
	 * Returns the URLFormat.
	 * @return String
	 */
	public String getURLFormat()
	{
		return URLFormat;
	}
	
	public void setStartIndex(final int startIndex)
	{
	  this.startIndex = new Integer(startIndex);
	}
	
	public int getStartIndex()
	{
	  return startIndex.intValue();
	}
	
	/**
   * setEndIndex.
   * @param endIndex
   */
  public void setEndIndex(int endIndex)
  {
    this.endIndex = new Integer(endIndex);
  }
  
  public int getEndIndex()
  {
    return endIndex.intValue();
  }
  
  /**
   * setMaxItemsDisplayed.
   * @param maxItemsDisplayed
   */
  public void setMaxItemsDisplayed(int maxItemsDisplayed)
  {
    this.maxItemsDisplayed = new Integer(maxItemsDisplayed);
  }
  
  public int getMaxItemsDisplayed()
  {
    return maxItemsDisplayed.intValue();
  }
	
	/**
	 * setModel.
	 * @param model
	 */
	public void setModel(String model)
	{
		this.model = model;
	}
	public String getModel()
	{
		return this.model;
	}
	
	/**
	 * setURLModel.
	 * @param URLModel
	 */
	public void setURLModel(String URLModel)
	{
		this.URLModel = URLModel;
	}
	public String getURLModel()
	{
		return this.URLModel;
	}

	public void setMoreURL(String moreURL)
	{
		this.moreURL = moreURL;
	}
	public String getmoreURL()
	{
		return this.moreURL;
	}
	public void setMoreLabel(String moreLabel)
	{
		this.moreLabel = moreLabel;
	}
	
	/**
	 * getBodyURLs.
	 * @return the URLs collected from nested tags
	 */
	public Vector getBodyURLs()
	{
		return bodyURLs;
	}
	
	/**
	 * getBodyDescriptions.
	 */
	public Vector getBodyDescriptions()
	{
		return bodyDescriptions;
	}
	
   // -------------------------------------------------------------------
	public int doStartTag() throws JspException
	{
		if (getParent() instanceof IMenuTag)
		{
			parentIMenu =
			   (IMenu) ((IMenuTag)getParent()).getWrappedObject();
		}
		else if (getParent() != null) {
			throw new IllegalStateException( RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()) );
		}
		
	    if ( getWrappedClassName() == null ) {
	      setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.IMenu");
	    }

		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		menu = (IMenu) getWrappedObject();
		// Fresh lists for each use; nested tags add to them in their own doEndTag, so the lists
		// must exist before any nested tag ends.
		this.bodyURLs = new Vector();
		this.bodyDescriptions = new Vector();

		// apply the menu attributes
		if (this.preMenuText != null)
			menu.setPreMenuText(this.preMenuText);

		if (this.postMenuText != null)
			menu.setPostMenuText(this.postMenuText);

		if (this.URLFormat != null)
			menu.setURLFormat(this.URLFormat);

		if (this.moreURL != null)
			menu.setMoreURL(this.moreURL);

		if (this.moreLabel != null)
			menu.setMoreLabel(this.moreLabel);

		if (this.startIndex != null)
			menu.setStartIndex(this.startIndex.intValue());

		if (this.endIndex != null)
			menu.setEndIndex(this.endIndex.intValue());

		if (this.maxItemsDisplayed != null)
			menu.setMaxItemsDisplayed(this.maxItemsDisplayed.intValue());
		
		// ---------------------------------------------
		// Initialize model and URLModel, if applicable
		mdl = this.modelObject;
		// The model is resolved in this order: modelObject, then the named context attribute, then
		// in doEndTag the menu's own model, and last a new DefaultListModel.
		if (mdl == null && model != null && model.length() > 0) {
		  mdl = (ListModel) searchContext(model);
		  validate(mdl, model);
		}
		
		urlmdl = URLModelObject;
		if (urlmdl == null && URLModel != null && URLModel.length() > 0) {
		  urlmdl = (ListModel) searchContext( URLModel );
		  validate(urlmdl, URLModel);
		}
	}

	public int doEndTag() throws JspException {
		this.menu = (IMenu) getWrappedObject();

		try {
			if ( getApplyAttributes() ) {
				this.menu = (IMenu) getWrappedObject();

				if (mdl == null) {
					mdl = this.menu.getModel();
				}
				
				if (urlmdl == null) {
					urlmdl = this.menu.getURLModel();
				}

				if (mdl == null) {
				    mdl = new DefaultListModel();
				}
				
				if (urlmdl == null) {
				    urlmdl = new DefaultListModel();
				}

				// ---------------------------------------------------------
				// add the data from the internal model (urlmdl and mdl)
				// 
				if (!this.bodyURLs.isEmpty()) {
				    // Example: items "a.jsp" described "A" and "b.jsp" with no description leave
				    // descriptions ["A", "b.jsp"] and URLs ["a.jsp", "b.jsp"], which are appended
				    // after any entries the models already hold.
				    if (urlmdl instanceof DefaultListModel) {
				        for (int i = 0; i < this.bodyURLs .size(); i++)
				            {((DefaultListModel)urlmdl).addElement(this.bodyURLs.elementAt(i));}
				    } else if (urlmdl instanceof DefaultComboBoxModel) {
				        for (int i = 0; i < this.bodyURLs.size(); i++)
				            {((DefaultComboBoxModel)urlmdl).addElement(this.bodyURLs.elementAt(i));}
				    } else {
				        // Only the two mutable Swing models can be appended to; any other
				        // ListModel type ends the tag with this exception, which the catch below
				        // turns into a JspException.
				        throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "modelWarning.txt", getLocale()));
				    }//urlmdl
				}
				
				if (!this.bodyDescriptions.isEmpty()) {
				    if (mdl instanceof DefaultListModel) {
				        for (int i = 0; i < this.bodyDescriptions.size(); i++)
				            {((DefaultListModel)mdl).addElement(this.bodyDescriptions.elementAt(i));}
				    } else if (mdl instanceof DefaultComboBoxModel) {
				        for (int i = 0; i < this.bodyDescriptions.size(); i++)
				            {((DefaultComboBoxModel)mdl).addElement(this.bodyDescriptions.elementAt(i));}
				    } else {
				        throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "modelWarning.txt", getLocale()));
				    }//mdl
				}
				
			    // ---------------------------------------------------------
				// set the menu to have the new models
				// 
				this.menu.setModel(mdl);
				// The description model is always set, but the URL model only when it holds
				// entries, so with no URLs the menu keeps its current URL model.
				if (urlmdl.getSize() > 0) this.menu.setURLModel(urlmdl);
					

			} // getApplyAttributes
		} catch (Exception e) {
			// Any failure while building models, including the rejected model type, fails the tag.
			throw new JspException(e.toString());
		} // try/catch

		// A top-level menu writes itself to the JSP output when getRender is true. A nested menu
		// is not written here; instead it is added to the parent's lists with the menu object in
		// place of a URL, so it ends up in the parent's URL model.
		if(parentIMenu == null) {
			if ( getRender() ) {
				try {
					this.menu.write(this.pageContext.getOut());
				}
				catch (Exception e) {
					throw new JspException(e.toString());
				}
			}
		} else {
			Vector newDesc =
				((IMenuTag)getParent()).getBodyDescriptions();
			Vector newURL =
				((IMenuTag)getParent()).getBodyURLs();
			// An empty title falls back to the name, e.g. title "" and name "tools" lists "tools".
			if (this.menu.getTitle() != null && this.menu.getTitle().length() > 0) {
			    newDesc.add(this.menu.getTitle());
			} else {
			    newDesc.add(this.menu.getName());
			}
			newURL.add(this.menu);
		}
		return EVAL_PAGE;
	}

}
