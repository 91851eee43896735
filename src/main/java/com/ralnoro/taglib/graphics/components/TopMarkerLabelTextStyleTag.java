/*
 * Shares the top marker label text style of a scatter plot or line plot model with this tag. On
 * start, the style is read from whichever of the two parent model tags encloses this one and
 * becomes the wrapped object, ahead of the base start logic. On end, the wrapped object is cast to
 * AdvancedTextStyle and written back to the same model. Other parents, or a parent wrapping null,
 * are ignored.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SASScope("DEFAULT")
public class TopMarkerLabelTextStyleTag extends BaseAdvancedTextStyleTag {
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null) {
                // ScatterPlotModelTag is tested before LinePlotModelTag. A parent that passed both
                // tests would only reach the scatter plot branch.
                if (parent instanceof ScatterPlotModelTag) {
                    ScatterPlotModel model = (ScatterPlotModel) ((ScatterPlotModelTag) parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getTopMarkerLabelTextStyle());
                } else if (parent instanceof LinePlotModelTag) {
                    LinePlotModel model = (LinePlotModel) ((LinePlotModelTag) parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getTopMarkerLabelTextStyle());
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return super.doStartTag();
    }

    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null) {
                if (parent instanceof ScatterPlotModelTag) {
                    ScatterPlotModel model = (ScatterPlotModel) ((ScatterPlotModelTag) parent).getWrappedObject();
                    // Both models receive the same AdvancedTextStyle cast. A wrapped object of
                    // another class throws here and is rethrown below as a JspException.
                    if (model != null)
                        model.setTopMarkerLabelTextStyle((AdvancedTextStyle) this.getWrappedObject());
                } else if (parent instanceof LinePlotModelTag) {
                    LinePlotModel model = (LinePlotModel) ((LinePlotModelTag) parent).getWrappedObject();
                    if (model != null)
                        model.setTopMarkerLabelTextStyle((AdvancedTextStyle) this.getWrappedObject());
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        // EVAL_PAGE tells the container to keep processing the page after the end tag.
        return EVAL_PAGE;
    }
}
