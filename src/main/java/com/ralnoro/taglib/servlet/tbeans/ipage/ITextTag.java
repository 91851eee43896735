/*
 * Wraps an IText component whose text comes from the tag body, then writes it to the page or, when
 * the tag is directly inside an IMenuTag, registers it with that menu. applyAttributes copies the
 * accept URL and label and maps the alignment string to a SwingConstants value. doEndTag sets the
 * text and takes one of the two output paths, depending on whether a parent menu was found.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.IMenu;
import com.ralnoro.servlet.tbeans.ipage.IText;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

public class ITextTag
	extends BaseIPageTag
{
	public static final String RB_KEY = "ITextTag.";
	
	private IText textcomp;
	private String alignment;
	
	/**
	 * Non-null only when the direct parent is an IMenuTag.
	 */
	private IMenu parentIMenu;
	private String acceptURL;
	private String acceptLabel;

	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if (includeAttributes)
		{
		    this.alignment = null;
			this.acceptURL = null;
			this.acceptLabel = null;
		}
		this.textcomp = null;
		this.parentIMenu = null;
	}

	public void setAcceptURL(String acceptURL) { this.acceptURL = acceptURL; }
	public void setAcceptLabel(String acceptLabel) { this.acceptLabel = acceptLabel; }
	public String getAcceptURL() { return this.acceptURL; }
	public String getAcceptLabel() { return this.acceptLabel; }
	
	public void setAlignment(String alignment) { this.alignment = alignment; }
	
	public String getAlignment() { return this.alignment; }

	public int doStartTag() throws JspException
	{
	    if (getParent() instanceof IMenuTag)
	    {
			this.parentIMenu =
			   (IMenu) ((IMenuTag)getParent()).getWrappedObject();
		}
		else if (getParent() != null) {
	        throw new IllegalStateException( RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()) );
		}
		
	    if ( getWrappedClassName() == null ) {
	      setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.IText");
	    }
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		
		this.textcomp = (IText) getWrappedObject();
		if (this.getAcceptURL() != null)
			this.textcomp.setAcceptURL(this.getAcceptURL());

		if (this.getAcceptLabel() != null)
			this.textcomp.setAcceptLabel(this.getAcceptLabel());

		// Matching ignores case: "Center" gives CENTER and "right" gives RIGHT, while any other
		// value, such as "middle", or no value gives LEFT.
		if (this.alignment != null) {
	        if (this.alignment.equalsIgnoreCase("right")) {
	            this.textcomp.setAlignment(SwingConstants.RIGHT);
	        } else if (this.alignment.equalsIgnoreCase("center")) {
	            this.textcomp.setAlignment(SwingConstants.CENTER);
	        } else {
	            this.textcomp.setAlignment(SwingConstants.LEFT);
	        }
		} else {
		    this.textcomp.setAlignment(SwingConstants.LEFT);
		}
	}

	public int doEndTag() throws JspException {
	    
	    this.textcomp = (IText) getWrappedObject();
	    if ( getApplyAttributes() ) {
	        String t = null;
	        if ( getBodyContent() != null )
	        {
	            t = getBodyContent().getString();
	            if ( t != null && t.length() > 0 )
	            {
	                // Only the first line is checked: body "\n  Hi\nthere" becomes "  Hi\nthere".
	                // A first line of "\r" also counts as blank, because trim removes the "\r". A
	                // body that is one blank line and nothing else becomes empty.
	                int firstBreak = t.indexOf("\n");
	                // drop a leading blank line
	                if (firstBreak > -1 && firstBreak < t.length() &&
	                		t.substring(0, firstBreak).trim().length() == 0) {
	                    t = t.substring( firstBreak + 1, t.length() );
	                }
	            }
	        }
	        // Empty text is not set, so a body with no content leaves the component's existing
	        // text.
	        if( t != null && t.length() > 0 ) { 
	            this.textcomp.setText( t );
	        }
	    }
	    
		if(parentIMenu == null) {
			if ( getRender() ) {
				try {
					this.textcomp.write(this.pageContext.getOut());
				}
				catch (Exception e) {
					// The trace goes to standard error, and only the exception's message is passed
					// on in the JspException.
					e.printStackTrace(System.err);
					throw new JspException(e.getMessage());
				}
			}
		} else {
			// As with a nested menu, the title or else the name becomes the parent's description
			// and the component itself fills the URL slot.
			Vector newDesc =
				((IMenuTag)getParent()).getBodyDescriptions();
			Vector newURL =
				((IMenuTag)getParent()).getBodyURLs();
			if (this.textcomp.getTitle() != null && this.textcomp.getTitle().length() > 0) {
			    newDesc.add(this.textcomp.getTitle());
			} else {
			    newDesc.add(this.textcomp.getName());
			}
			newURL.add(this.textcomp);
		}

		return EVAL_PAGE;
	}
}
