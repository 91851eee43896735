/*
 * Adds a label and URL option to the page bean of the enclosing page tag; the parent found at
 * start is kept in parent for use at the end tag.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.BaseIPage;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

public class IOptionTag extends BaseTag {
  private static final String RB_KEY = "IOptionTag.";
  
  private String URL;
  private String label;

  private Object parent;
  
  // -------------------------------------------------------------------
  protected void initialize(boolean includeAttributes) {
    super.initialize(includeAttributes);

    if (includeAttributes) {
      this.URL = null;
      this.label = null;
    }
    
    this.parent = null;
  }

  // -------------------------------------------------------------------
  public void setURL(String URL) {
    this.URL = URL;
  }
  
  public String getURL() {
    return URL;
  }
  
  public void setLabel(String label) {
    this.label = label;
  }
  
  public String getLabel() {
    return label;
  }

  // -------------------------------------------------------------------
  public int doStartTag() throws JspException {
    parent = getParent();
    // Any BaseIPageTag subclass is accepted as the direct parent, including menu, form and text
    // tags; anything else, or no parent, is rejected.
    if (!(parent instanceof BaseIPageTag)) {
      throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
    }
    // The tag body is never evaluated.
    return SKIP_BODY;
  }

  // -------------------------------------------------------------------
  public int doEndTag() throws JspException {
    // The option is added only when both URL and label are set; if either is missing the tag does
    // nothing.
    if ((URL != null) && (label != null)) {
      BaseIPage page = (BaseIPage)((BaseIPageTag)parent).getWrappedObject();
      page.addOption( label, URL );
    }
    
    return EVAL_PAGE;
  }
}
