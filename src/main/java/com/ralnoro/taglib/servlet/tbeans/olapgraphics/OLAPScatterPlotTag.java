/*
 * JSP tag handler for an OLAP scatter plot. doStartTag provides the default wrapped class when
 * none is named. applyAttributes looks up a ScatterPlotOLAPDataModel by the model attribute and
 * sets it on the wrapped plot. Exceptions from that step come back as a JspException.
 */
package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlot;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class OLAPScatterPlotTag extends AbstractBaseGraphTag
{
    /**
     * The prefix string used by this class for its resource bundle keys.
     */
    public static final String RB_KEY = "OLAPScatterPlotTag.";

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
            // Casting fails with ClassCastException, reported as a JspException, unless the
            // wrapped object is an OLAPScatterPlot.
            OLAPScatterPlot plot = (OLAPScatterPlot)this.getWrappedObject();

            String theModel = this.getModel();

            // A null or empty model name skips both the lookup and the setDataModel call.
            if(theModel != null && theModel.length() > 0)
            {
                // The object stored under that name must be a ScatterPlotOLAPDataModel, otherwise
                // this cast throws.
                ScatterPlotOLAPDataModel aModel = (ScatterPlotOLAPDataModel)searchContext(theModel);

                validate(aModel, theModel);

                plot.setDataModel(aModel);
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
            // Only used if no class name was given, and set before the base doStartTag runs.
            this.setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlot");
        }

        return super.doStartTag();
    }

    private OLAPScatterPlot underlyingObject;
}
