package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.TileChart;

import javax.servlet.jsp.JspException;

/**
 * This tag handler supports placing a tile chart object
 * on an HTML page.
 * <p>
 * As an alternative to accessing a TableDataModel through
 * Expression Language (EL), scripted or declared variables
 * are also supported.  Once an odtable tag has created a
 * 'TileChartTableDataModel' object from an SQL query, any
 * other JSP tag (like a select tag) can access that object.
 * <p>
 * See <code>AbstractTag.searchContext()</code> as well
 * as <code>AbstractBaseGraphTag.setModel()</code> for more
 * information.
 * @see TileChart
 * @see AbstractTag#searchContext
 * @see AbstractBaseGraphTag#setModel
 */
@SASScope("DEFAULT")
public class TileChartTag extends AbstractBaseGraphTag
{
  public static final String RB_KEY="TileChartTag.";

  private TileChart underlyingObject;

  public TileChartTag()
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

      // The cast assumes the wrapped object is a TileChart; any other class fails here and is
      // rethrown as a JspException.
      TileChart tileChart=(TileChart)getWrappedObject();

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
        // A null or empty model name skips the lookup, so the chart's existing data model is kept.
        TileChartTableDataModel tileChartDataModel=
          (TileChartTableDataModel)searchContext(modelAttr);

        // Make sure we found something.
        //
        validate(tileChartDataModel,modelAttr);
        // validate runs first, so a name that resolves to nothing is reported rather than setting
        // a null model.
        tileChart.setDataModel(tileChartDataModel);
      }
    }
    catch (Exception e)
    {
      // Any failure, including a context object that is not a TileChartTableDataModel, is rethrown
      // as a JspException with only the original's toString text.
      throw new JspException(e.toString());
    }
  }

  /**
   * The TileChart default applies only when no wrapped class name was given, and must be set
   * before super.doStartTag() creates the wrapped object.
   */
  public int doStartTag() throws JspException
  {
    if (getWrappedClassName()==null)
    {
      setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.TileChart");
    }
    return super.doStartTag();
  }

}
