package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.RadarChart;

import javax.servlet.jsp.JspException;

/**
 * This tag handler supports placing a radar chart object
 * on an HTML page.
 * <p>
 * As an alternative to accessing a TableDataModel through
 * Expression Language (EL), scripted or declared variables
 * are also supported.  Once an odtable tag has created
 * a <code>RadarChartTableDataModel</code> object from an
 * SQL query, any other
 * JSP tag (like a select tag) can access that object.
 * <p>
 * See <code>AbstractTag.searchContext()</code> as well
 * as <code>AbstractBaseGraphTag.setModel()</code> for more
 * information.
 * @see RadarChart
 * @see AbstractTag#searchContext
 * @see AbstractBaseGraphTag#setModel
 */
@SASScope("DEFAULT")
public class RadarChartTag extends AbstractBaseGraphTag
{
  public static final String RB_KEY="RadarChartTag.";

  private RadarChart underlyingObject;

  public RadarChartTag()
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

      // The cast assumes the wrapped object is a RadarChart; any other class fails here and is
      // rethrown as a JspException.
      RadarChart radarChart=(RadarChart)getWrappedObject();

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
        // A null or empty model name skips the lookup, so the chart's existing data model stays as
        // it is.
        RadarChartTableDataModel radarChartDataModel=
          (RadarChartTableDataModel)searchContext(modelAttr);

        // Make sure we found something.
        //
        validate(radarChartDataModel,modelAttr);
        // validate runs first, so an unresolved model name is reported rather than setting a null
        // model.
        radarChart.setDataModel(radarChartDataModel);
      }
    }
    catch (Exception e)
    {
      // Any failure, including a context object that is not a RadarChartTableDataModel, is
      // rethrown as a JspException with only the original's toString text.
      throw new JspException(e.toString());
    }
  }

  /**
   * The RadarChart default applies only when no wrapped class name was given, and must be set
   * before super.doStartTag() creates the wrapped object.
   */
  public int doStartTag() throws JspException
  {
    if (getWrappedClassName()==null)
    {
      setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.RadarChart");
    }
    return super.doStartTag();
  }

}
