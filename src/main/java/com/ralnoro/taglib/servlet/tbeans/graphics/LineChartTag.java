package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.LineChart;

import javax.servlet.jsp.JspException;

/**
 * This tag handler supports placing a line chart object on
 * an HTML page.
 * <p>
 * As an alternative to accessing a TableDataModel through
 * Expression Language (EL), scripted or declared variables
 * are also supported.  Once an odtable tag has created a
 * 'LineChartTableDataModel' object from an SQL query, any
 * other JSP tag (like a select tag) can access that object.
 * <p>
 * See <code>AbstractTag.searchContext()</code> as well
 * as <code>AbstractBaseGraphTag.setModel()</code> for more
 * information.
 * @see LineChart
 * @see AbstractTag#searchContext
 * @see AbstractBaseGraphTag#setModel
 */
@SASScope("DEFAULT")
public class LineChartTag extends AbstractBaseGraphTag
{
  public static final String RB_KEY="LineChartTag.";

  private LineChart underlyingObject;

  public LineChartTag()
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

      // The cast assumes the wrapped class is a LineChart or subclass; any other class fails here
      // and is rethrown as a JspException.
      LineChart lineChart=(LineChart)getWrappedObject();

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
        // A null or empty model name skips the lookup, leaving the chart's existing data model
        // untouched.
        LineChartTableDataModel lineChartDataModel=
          (LineChartTableDataModel)searchContext(modelAttr);

        // Make sure we found something.
        //
        validate(lineChartDataModel,modelAttr);
        // validate runs before this, so a name that resolves to nothing is reported instead of
        // setting a null model.
        lineChart.setDataModel(lineChartDataModel);
      }
    }
    catch (Exception e)
    {
      // Every failure, including a ClassCastException when the found object is not a
      // LineChartTableDataModel, becomes a JspException carrying only the original's toString
      // text.
      throw new JspException(e.toString());
    }
  }

  /**
   * The wrapped class defaults to the HTML LineChart only when none was given, so a tag attribute
   * naming a subclass takes precedence; it must be set before super.doStartTag() creates the
   * wrapped object.
   */
  public int doStartTag() throws JspException
  {
    if (getWrappedClassName()==null)
    {
      setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.LineChart");
    }
    return super.doStartTag();
  }

}
