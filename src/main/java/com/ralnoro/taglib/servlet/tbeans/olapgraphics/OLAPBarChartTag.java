/*
 * JSP tag handler for an OLAP bar chart. doStartTag supplies a default wrapped class when the page
 * named none. applyAttributes then binds a BarChartOLAPDataModel, looked up by the model
 * attribute, to the wrapped chart. Any failure while applying attributes is rethrown as a
 * JspException.
 */
package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class OLAPBarChartTag extends AbstractBaseGraphTag
{
    /**
     * The prefix string used by this class for its resource bundle keys.
     */
    public static final String RB_KEY = "OLAPBarChartTag.";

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
            // Assumes the wrapped object is an OLAPBarChart. Any other class throws
            // ClassCastException, which is reported as a JspException.
            OLAPBarChart chart = (OLAPBarChart)this.getWrappedObject();

            String theModel = this.getModel();

            // A null or empty model name skips the lookup, so no data model is set on the chart.
            if(theModel != null && theModel.length() > 0)
            {
                BarChartOLAPDataModel aModel = (BarChartOLAPDataModel)searchContext(theModel);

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
            // Set only when no class name was given, and before the base doStartTag runs, so a
            // page-supplied class takes precedence.
            this.setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart");
        }

        return super.doStartTag();
    }

    private OLAPBarChart underlyingObject;
}
