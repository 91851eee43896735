/*
 * JSP tag handler that gathers scrolling-element attributes and copies them onto the wrapped
 * NavigationBarScrollingElement in applyAttributes. The setters only record values, and nothing
 * reaches the element until applyAttributes runs. A null field means the page never gave that
 * attribute. In that case applyAttributes leaves the element's own setting alone, while the is...
 * getters report true. initialize(true) sets every field back to null, so a reused handler does
 * not carry values from one tag use into the next.
 */
package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

public class NavigationBarScrollingElementTag extends BaseNavigationBarElementTag {

	@Override
	protected void initialize(boolean reset) {
		// The base class resets its own state first. The fields here are cleared only when reset
		// is true, so a call with false keeps attributes that were already set.
		super.initialize(reset);
		if (reset)
		{
			/* Null values make the access methods fall back to their default values. */
			this.firstVisible = null;
			this.pageBackwardVisible = null;
			this.previousVisible = null;
			this.nextVisible = null;
			this.pageForwardVisible = null;
			this.lastVisible = null;
			this.gotoFieldVisible = null;
			this.messageOrientation = null;
			this.gotoFieldInMessage = null;
			this.gotoFieldLabel = null;
			this.urlTemplate = null;
			this.messageTemplate = null;
		}
	}
	
    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setURLTemplate(com.ralnoro.util.SimpleTemplate)
     */
	public void setURLTemplate(String urlTemplate) {
		// Kept as raw text and compiled into a SimpleTemplate only in applyAttributes. An empty
		// string there counts the same as no value.
		this.urlTemplate = urlTemplate;
	}
	
	public String getURLTemplate () {
		return urlTemplate;
	}

	private String urlTemplate;
	
	public boolean isFirstVisible() {
		// An unset flag reads as true here, but applyAttributes sends nothing to the element for
		// it, so the element's own default applies.
		if (firstVisible != null)
			return firstVisible;
		return true;
	}

    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setFirstVisible(boolean)
     */
	public void setFirstVisible(boolean firstVisible) {
		// Stored as a boxed Boolean so that null can still mean "not given", which a primitive
		// boolean field could not express.
		this.firstVisible = firstVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	private Boolean firstVisible;	

	public boolean isPageBackwardVisible() {
		if (pageBackwardVisible != null)
			return pageBackwardVisible;		
		return true;
	}

    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setPageBackwardVisible(boolean)
     */
	public void setPageBackwardVisible(boolean pageBackwardVisible) {
		this.pageBackwardVisible = pageBackwardVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	private Boolean pageBackwardVisible;

	public boolean isPreviousVisible() {
		if (previousVisible != null)
			return previousVisible;		
		return true;
	}

    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setPreviousVisible(boolean)
     */
	public void setPreviousVisible(boolean previousVisible) {
		this.previousVisible = previousVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	private Boolean previousVisible;
	
	public boolean isNextVisible() {
		if (nextVisible != null)
			return nextVisible;
		return true;
	}

    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setNextVisible(boolean)
     */
	public void setNextVisible(boolean nextVisible) {
		this.nextVisible = nextVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	private Boolean nextVisible; 
	
	public boolean isPageForwardVisible() {
		if (pageForwardVisible != null)
			return pageForwardVisible;		
		return true;
	}

    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setPageForwardVisible(boolean)
     */
	public void setPageForwardVisible(boolean pageForwardVisible) {
		this.pageForwardVisible = pageForwardVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	private Boolean pageForwardVisible;
	
	public boolean isLastVisible() {
		if (lastVisible != null)
			return lastVisible;		
		return true;
	}

    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setLastVisible(boolean)
     */
	public void setLastVisible(boolean lastVisible) {
		this.lastVisible = lastVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	private Boolean lastVisible;	
	
    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setGotoFieldVisible(boolean)
     */
	public void setGotoFieldVisible(boolean gotoFieldVisible) {
		this.gotoFieldVisible = gotoFieldVisible ? Boolean.TRUE : Boolean.FALSE;
	}
	
	/**
	 * Same fallback as the other flags: null reads as true.
	 */
	public boolean isGotoFieldVisible() {
		if (gotoFieldVisible != null)
			return gotoFieldVisible;
		return true;
	}
	
	public void setGotoFieldInMessage(boolean gotoFieldInMessage) {
		this.gotoFieldInMessage = gotoFieldInMessage ? Boolean.TRUE : Boolean.FALSE;
	}
	
	public boolean isGotoFieldInMessage() {
		if (gotoFieldInMessage != null)
			return gotoFieldInMessage;
		// Defaults to true when unset, like the visibility flags.
		return true;
	}	
	
	private Boolean gotoFieldVisible;

	public void setGotoFieldLabel(String gotoFieldLabel) {
		this.gotoFieldLabel = gotoFieldLabel;
	}
	
	public String getGotoFieldLabel() {
		return gotoFieldLabel;
	}

	private String gotoFieldLabel;

	/**
	 * Boolean rather than boolean, so null marks the attribute as unset and applyAttributes skips
	 * it.
	 */
	private Boolean gotoFieldInMessage;
	
    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setMessageOrientation(int)
     */
	public void setMessageOrientation(String messageOrientation) {
		// Kept as a name and mapped to a SwingConstants code in applyAttributes. For example,
		// "LEFT" becomes SwingConstants.LEFT, and any unmatched name becomes
		// SwingConstants.CENTER.
		this.messageOrientation = messageOrientation;
	}

	public String getMessageOrientation() {
		return messageOrientation;
	}

	private String messageOrientation;	
	
    /**
     * @see com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement#setMessageTemplate(com.ralnoro.util.SimpleTemplate)
     */
	public void setMessageTemplate(String messageTemplate) {
		this.messageTemplate = messageTemplate;
	}

	public String getMessageTemplate() {
		return messageTemplate;
	}

	private String messageTemplate;

	@Override
	protected void applyAttributes() throws JspException {
		try {	
			// Base attributes are applied before these. The wrapped object must be a
			// NavigationBarScrollingElement, or the cast throws ClassCastException, which the
			// catch turns into a JspException.
			super.applyAttributes();		
			NavigationBarScrollingElement nbse = (NavigationBarScrollingElement) this.getWrappedObject();
			
			// Each flag is pushed only if the page set it. Unset flags leave the element's value
			// untouched.
			if (this.firstVisible != null)
			    nbse.setFirstVisible(this.firstVisible);
			
			if (this.pageBackwardVisible != null)
				nbse.setPageBackwardVisible(this.pageBackwardVisible);
			
			if (this.previousVisible != null)
				nbse.setPreviousVisible(this.previousVisible);
			
			if (this.nextVisible != null)
				nbse.setNextVisible(this.nextVisible);
			
			if (this.pageForwardVisible != null)
				nbse.setPageForwardVisible(this.pageForwardVisible);
			
			if (this.lastVisible != null)
				nbse.setLastVisible(this.lastVisible);
			
			if (this.gotoFieldVisible != null)
				nbse.setGotoFieldVisible(this.gotoFieldVisible);
			
			if (this.gotoFieldInMessage != null)
				nbse.setGotoFieldInMessage(this.gotoFieldInMessage);
			
			// An empty label is skipped just like a missing one, so the element keeps its own
			// label.
			if (this.gotoFieldLabel != null && gotoFieldLabel.length() > 0)
				nbse.setGotoFieldLabel(this.gotoFieldLabel);
			
			// The match is exact and case sensitive, so "top" falls through to CENTER like any
			// unknown name.
			if (this.messageOrientation != null) {
				// map the orientation name to the element's orientation code
				if (this.messageOrientation.equals("TOP"))
					nbse.setMessageOrientation(SwingConstants.TOP);
				else if (this.messageOrientation.equals("BOTTOM"))
					nbse.setMessageOrientation(SwingConstants.BOTTOM);
				else if (this.messageOrientation.equals("LEFT"))
					nbse.setMessageOrientation(SwingConstants.LEFT);
				else if (this.messageOrientation.equals("RIGHT"))
					nbse.setMessageOrientation(SwingConstants.RIGHT);
				else
					nbse.setMessageOrientation(SwingConstants.CENTER);				
			}
			
			// Building a SimpleTemplate from the text may throw. Any such exception leaves the URL
			// template unapplied and surfaces as a JspException.
			if (this.messageTemplate != null && messageTemplate.length() > 0) {
				nbse.setMessageTemplate(new SimpleTemplate(messageTemplate));
			}
			
			// Same empty-string rule as the message template: only non-empty text is compiled and
			// handed to the element.
			if (this.urlTemplate != null && urlTemplate.length() > 0) {
				SimpleTemplate urlTemplateCompiled = new SimpleTemplate(urlTemplate);
				nbse.setURLTemplate(urlTemplateCompiled);
			}
							
			
		} catch (Exception ex) {
			// Only the caught exception's toString text is carried into the JspException.
			throw new JspException(ex.toString());
		}
	}	
}
