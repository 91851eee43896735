package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot;

import javax.servlet.jsp.JspException;

/**
 * This tag handler supports placing a scatter plot object
 * on an HTML page.
 * <p>
 * As an alternative to accessing a TableDataModel through
 * Expression Language (EL), scripted or declared variables
 * are also supported.  Once an odtable tag has created a
 * 'ScatterPlotTableDataModel' object from an SQL query, any
 * other JSP tag (like a select tag) can access that object.
 * <p>
 * See <code>AbstractTag.searchContext()</code> as well
 * as <code>AbstractBaseGraphTag.setModel()</code> for more
 * information.
 * @see ScatterPlot
 * @see AbstractTag#searchContext
 * @see AbstractBaseGraphTag#setModel
 */
@SASScope("DEFAULT")
public class ScatterPlotTag extends AbstractBaseGraphTag
{
  public static final String RB_KEY="ScatterPlotTag.";

  private ScatterPlot underlyingObject;

  public ScatterPlotTag()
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

      // The cast assumes the wrapped object is a ScatterPlot; any other wrapped class fails here
      // and is rethrown as a JspException.
      ScatterPlot scatterPlot=(ScatterPlot)getWrappedObject();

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
        // A null or empty model name skips the lookup, leaving the plot's current data model
        // untouched.
        ScatterPlotTableDataModel scatterPlotDataModel=
          (ScatterPlotTableDataModel)searchContext(modelAttr);

        // Make sure we found something.
        //
        validate(scatterPlotDataModel,modelAttr);
        // validate runs first, so a name with no matching context entry is reported instead of
        // setting a null model.
        scatterPlot.setDataModel(scatterPlotDataModel);
      }
    }
    catch (Exception e)
    {
      // Any failure, including a context object of the wrong model type, becomes a JspException
      // holding only the original's toString text.
      throw new JspException(e.toString());
    }
  }

  /**
   * The ScatterPlot default applies only when no wrapped class name was given, and must be set
   * before super.doStartTag() creates the wrapped object.
   */
  public int doStartTag() throws JspException
  {
    if (getWrappedClassName()==null)
    {
      setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot");
    }
    return super.doStartTag();
  }

}
