/*
 * Configures a waterfall chart component from JSP tag attributes. doStartTag names a default chart
 * class when the page gives none, then runs the inherited start processing. applyAttributes first
 * applies the base graph attributes, then looks up the model attribute in the context, validates
 * it, and hands it to the wrapped chart as its data model. Any failure surfaces as a JspException
 * carrying only the exception's text.
 */
package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPWaterfallChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

/**
 * Body tag for OLAPWaterfallChart component.
 */
@SASScope
public class OLAPWaterfallChartTag extends AbstractBaseGraphTag {

    public static final String RB_KEY = "OLAPWaterfallChartTag.";

    private OLAPWaterfallChart underlyingObject;

    /**
     * {@inheritDoc}
     */
    protected void initialize(boolean installing) {
        super.initialize(installing);
        underlyingObject = null;
    }

    /**
     * {@inheritDoc}
     */
    protected void applyAttributes() throws JspException {
        try {
            super.applyAttributes();

            // If a different wrapped class was configured, this cast fails and becomes a
            // JspException.
            OLAPWaterfallChart obj = (OLAPWaterfallChart)getWrappedObject();

            String modelName;

            // set model
            modelName = getModel();
            // A null or empty model name leaves the chart's data model untouched.
            if (modelName != null && modelName.length() > 0) {
                WaterfallChartOLAPDataModel m = (WaterfallChartOLAPDataModel)searchContext(modelName);
                validate(m, modelName);
                obj.setDataModel(m);
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

    /**
     * <p>Instantiate the default wrapped object if none was specified.</p>
     * {@inheritDoc}
     *
     */
    public int doStartTag() throws JspException {
        // assign class name if necessary
        if (getWrappedClassName() == null) {
            // Only a missing class name is filled in, so a page-supplied class takes precedence.
            setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPWaterfallChart");
        }

        return super.doStartTag();
    }


}
