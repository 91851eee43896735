package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.LinePlot;

import javax.servlet.jsp.JspException;

/**
 * This tag handler supports placing a line plot object on
 * an HTML page.
 * <p>
 * As an alternative to accessing a TableDataModel through
 * Expression Language (EL), scripted or declared variables
 * are also supported.  Once an odtable tag has created a
 * 'LinePlotTableDataModel' object from an SQL query, any
 * other JSP tag (like a select tag) can access that object.
 * <p>
 * See <code>AbstractTag.searchContext()</code> as well
 * as <code>AbstractBaseGraphTag.setModel()</code> for more
 * information.
 * @see LinePlot
 * @see AbstractTag#searchContext
 * @see AbstractBaseGraphTag#setModel
 */
@SASScope("DEFAULT")
public class LinePlotTag extends AbstractBaseGraphTag
{
  public static final String RB_KEY="LinePlotTag.";

  private LinePlot underlyingObject;

  public LinePlotTag()
  {
    super();
  }

  /**
   *  Release all allocated resources.
   *  @param includeAttributes boolean flag
   */
  protected void initialize(boolean includeAttributes)
  {
    super.initialize(includeAttributes);
    underlyingObject= null;
  }

  protected void applyAttributes() throws JspException
  {
    try
    {
      super.applyAttributes();

      // The cast assumes the wrapped object is a LinePlot; a different wrapped class fails here
      // and is rethrown as a JspException.
      LinePlot linePlot=(LinePlot)getWrappedObject();

      // If the user used the getModel() to reference
      // the model object, then this object will be
      // an Attribute var lookup.
      //
      String modelAttr=getModel();

      // If a model attribute was found, then look it
      // up.
      //
      if (modelAttr!=null && modelAttr.length()>0)
      {
        // A null or empty model name skips the lookup, so the plot keeps whatever data model it
        // already had.
        LinePlotTableDataModel linePlotDataModel=
          (LinePlotTableDataModel)searchContext(modelAttr);

        // Make sure we found something.
        //
        validate(linePlotDataModel,modelAttr);
        // validate runs first, so a missing context entry is reported rather than installing a
        // null model.
        linePlot.setDataModel(linePlotDataModel);
      }
    }
    catch (Exception e)
    {
      // Any failure, including a wrong model type in the context, is rethrown as a JspException
      // holding only the original's toString text.
      throw new JspException(e.toString());
    }
  }

  /**
   * The LinePlot default applies only when no wrapped class name was given, and must be set before
   * super.doStartTag() creates the wrapped object.
   */
  public int doStartTag() throws JspException
  {
    if (getWrappedClassName()==null)
    {
      setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.LinePlot");
    }
    return super.doStartTag();
  }

}
