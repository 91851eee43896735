/*
 * JSP tag handler for an OLAP tile chart. doStartTag supplies the default wrapped class when the
 * page named none. applyAttributes looks up a TileChartOLAPDataModel by the model attribute's name
 * and binds it to the wrapped chart. Any failure in that step is rethrown as a JspException.
 */
package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

@SASScope
public class OLAPTileChartTag extends AbstractBaseGraphTag
{
    /**
     * The prefix string used by this class for its resource bundle keys.
     */
    public static final String RB_KEY = "OLAPTileChartTag.";

    /* reset properties */
    @Override
    protected void initialize(boolean reset)
    {
       super.initialize(reset);
       this.underlyingObject = null;
    }
    
    @Override
    protected void applyAttributes()
        throws JspException
    {
        try
        {
            super.applyAttributes();
            // The wrapped object must be an OLAPTileChart. Another class throws
            // ClassCastException, which the catch reports.
            OLAPTileChart chart = (OLAPTileChart)this.getWrappedObject();

            String theModel = this.getModel();

            // A null or empty model name leaves the chart without a data model from this tag.
            if(theModel != null && theModel.length() > 0)
            {
                // An object of another type under that name makes this cast throw
                // ClassCastException.
                TileChartOLAPDataModel aModel = (TileChartOLAPDataModel)searchContext(theModel);

                validate(aModel, theModel);

                chart.setDataModel(aModel);
            }
        }
        catch (Exception ex)
        {
            throw new JspException(ex.toString());
        }
    }

    @Override
    public int doStartTag()
        throws JspException
    {
        if(this.getWrappedClassName() == null)
        {
            // Applied only when no class name was set, and before the base doStartTag, so a
            // page-supplied class wins.
            this.setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart");
        }

        return super.doStartTag();
    }

    private OLAPTileChart underlyingObject;
}
