/*
 * JSP tag handler for an OLAP line chart. doStartTag provides the default wrapped class when none
 * is named. applyAttributes looks up a LineChartOLAPDataModel by the model attribute and gives it
 * to the wrapped chart. Exceptions during that step are rethrown as a JspException.
 */
package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class OLAPLineChartTag extends AbstractBaseGraphTag
{
    /**
     * The prefix string used by this class for its resource bundle keys.
     */
    public static final String RB_KEY = "OLAPLineChartTag.";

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
        try {
            super.applyAttributes();
            // Fails with ClassCastException, reported as a JspException, if the wrapped object is
            // not an OLAPLineChart.
            OLAPLineChart chart = (OLAPLineChart)this.getWrappedObject();

            String theModel = this.getModel();

            // A null or empty model name means no lookup and no data model set.
            if(theModel != null && theModel.length() > 0) {
                // The object found under that name must be a LineChartOLAPDataModel, or this cast
                // throws.
                LineChartOLAPDataModel aModel = (LineChartOLAPDataModel)searchContext(theModel);

                validate(aModel, theModel);

                chart.setDataModel(aModel);
            }
        } catch (Exception ex) {
            throw new JspException(ex.toString());
        }
    }

    @Override
    public int doStartTag() throws JspException {
        if(this.getWrappedClassName() == null) {
            // Applied only without a page-supplied class name, and before the base doStartTag
            // runs.
            this.setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart");
        }

        return super.doStartTag();
    }

    private OLAPLineChart underlyingObject;
}
