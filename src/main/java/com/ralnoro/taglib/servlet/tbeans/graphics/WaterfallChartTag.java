package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.WaterfallChart;

import javax.servlet.jsp.JspException;

/**
 * This tag handler supports placing a waterfall chart
 * object on an HTML page.
 * <p>
 * As an alternative to accessing a TableDataModel through
 * Expression Language (EL), scripted or declared variables
 * are also supported.  Once an odtable tag has created a
 * 'WaterfallChartTableDataModel' object from an SQL query,
 * any  other JSP tag (like a select tag) can access that
 * object.
 * <p>
 * See <code>AbstractTag.searchContext()</code> as well
 * as <code>AbstractBaseGraphTag.setModel()</code> for more
 * information.
 * @see WaterfallChart
 * @see AbstractTag#searchContext
 * @see AbstractBaseGraphTag#setModel
 */
@SASScope("DEFAULT")
public class WaterfallChartTag extends AbstractBaseGraphTag
{
  public static final String RB_KEY="WaterfallChartTag.";

  private WaterfallChart underlyingObject;

  public WaterfallChartTag()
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

      // The cast assumes the wrapped object is a WaterfallChart; any other wrapped class fails
      // here and is rethrown as a JspException.
      WaterfallChart waterfallChart=(WaterfallChart)
        getWrappedObject();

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
        // A null or empty model name skips the lookup, leaving the chart's current data model in
        // place.
        WaterfallChartTableDataModel waterfallChartDataModel=
          (WaterfallChartTableDataModel)searchContext(modelAttr);

        // Make sure we found something.
        //
        validate(waterfallChartDataModel,modelAttr);
        // validate runs first, so an unresolved model name is reported instead of setting a null
        // model.
        waterfallChart.setDataModel(waterfallChartDataModel);
      }
    }
    catch (Exception e)
    {
      // Any failure, including a context object of the wrong model type, becomes a JspException
      // that carries only the original's toString text.
      throw new JspException(e.toString());
    }
  }

  /**
   * The WaterfallChart default applies only when no wrapped class name was given, and must be set
   * before super.doStartTag() creates the wrapped object.
   */
  public int doStartTag() throws JspException
  {
    if (getWrappedClassName()==null)
    {
      setWrappedClassName(
        "com.ralnoro.servlet.tbeans.graphics.html.WaterfallChart");
    }
    return super.doStartTag();
  }

}
