package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.DataTipModel;

import javax.servlet.jsp.JspException;

/**
 * SAS internal tag class that implements the behavior for
 * com.ralnoro.graphics.components.DataTipModel.
 */
@SASScope("DEFAULT")
public class BaseDataTipModelTag extends BaseTextStyleTag {

  /**
   * Null leaves the model's visibility unchanged.
   */
  private Boolean visible;

  private DataTipModel underlyingObject;

  public Boolean isVisible() {
    return this.visible;
  }

  public void setVisible(final Boolean visible) {
    this.visible = visible;
  }

  /**
   * Set the attributes for the underlying object.
   * 
   * @throws javax.servlet.jsp.JspException
   */
  protected void applyAttributes() throws JspException {
    // The text style attributes from the superclass are applied first, then visibility on the same
    // object.
    super.applyAttributes();
    // The cast requires the wrapped object to be a DataTipModel.
    underlyingObject = (DataTipModel) getWrappedObject();
    if (this.visible != null) {
      underlyingObject.setVisible(this.visible);
    }
  }

  /**
   * Create a new com.ralnoro.graphics.components.DataTipModel object to be the
   * wrapped object.
   */
  public int doStartTag() throws JspException {
    // DataTipModel is used only when the page names no other class.
    if (getWrappedClassName() == null) {
      setWrappedClassName("com.ralnoro.graphics.components.DataTipModel");
    }
    super.doStartTag();
    return EVAL_BODY_BUFFERED;
  }
}
