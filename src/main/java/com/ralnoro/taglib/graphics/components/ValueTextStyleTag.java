/*
 * Connects this tag to the value text style of one of five parent kinds: axis model, legend model,
 * graph matrix axis model, graph style or pie chart subgroup model. doStartTag reads that parent
 * model's value text style into the wrapped object and then runs the base start logic. doEndTag
 * casts the wrapped object to TextStyle and sets it back on the model. Both methods test the
 * parent types in the same order, so start and end pick the same branch for a given parent.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.piechart.PieChartSubgroupModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SASScope("DEFAULT")
public class ValueTextStyleTag extends BaseTextStyleTag {
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            // With no parent, or a parent outside the five kinds, the wrapped object is left as it
            // was and the base start logic still runs.
            if (parent != null) {
                // The tests run in this fixed order and the first match wins. A parent type that
                // passes more than one test is handled only by the earliest matching branch.
                if (parent instanceof BaseAxisModelTag) {
                    AxisModel model = (AxisModel) ((BaseAxisModelTag) parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getValueTextStyle());
                } else if (parent instanceof BaseLegendModelTag) {
                    LegendModel model = (LegendModel) ((BaseLegendModelTag) parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getValueTextStyle());
                } else if (parent instanceof BaseGraphMatrixAxisModelTag) {
                    GraphMatrixAxisModel model = (GraphMatrixAxisModel) ((BaseGraphMatrixAxisModelTag) parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getValueTextStyle());
                } else if (parent instanceof BaseGraphStyleTag) {
                    GraphStyle model = (GraphStyle) ((BaseGraphStyleTag) (this.getParent())).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getValueTextStyle());
                } else if (parent instanceof BasePieChartSubgroupModelTag) {
                    PieChartSubgroupModel model = (PieChartSubgroupModel) ((BasePieChartSubgroupModelTag) (this.getParent())).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getValueTextStyle());
                }
            }
        } catch (Exception e) {
            // A parent wrapping an object of a different model class makes its cast throw. That
            // exception, like any other from the getters, is rethrown as a JspException holding
            // only the original's toString text.
            throw new JspException(e.toString());
        }

        return super.doStartTag();
    }

    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null) {
                if (parent instanceof BaseAxisModelTag) {
                    AxisModel model = (AxisModel) ((BaseAxisModelTag) parent).getWrappedObject();
                    // A null wrapped object passes the TextStyle cast and reaches the setter as
                    // null. Every branch below behaves the same way.
                    if (model != null)
                        model.setValueTextStyle((TextStyle) this.getWrappedObject());
                } else if (parent instanceof BaseLegendModelTag) {
                    LegendModel model = (LegendModel) ((BaseLegendModelTag) parent).getWrappedObject();
                    if (model != null)
                        model.setValueTextStyle((TextStyle) this.getWrappedObject());
                } else if (parent instanceof BaseGraphMatrixAxisModelTag) {
                    GraphMatrixAxisModel model = (GraphMatrixAxisModel) ((BaseGraphMatrixAxisModelTag) parent).getWrappedObject();
                    if (model != null)
                        model.setValueTextStyle((TextStyle) this.getWrappedObject());
                } else if (parent instanceof BaseGraphStyleTag) {
                    GraphStyle model = (GraphStyle) ((BaseGraphStyleTag) (this.getParent())).getWrappedObject();
                    if (model != null)
                        model.setValueTextStyle((TextStyle) this.getWrappedObject());
                } else if (parent instanceof BasePieChartSubgroupModelTag) {
                    PieChartSubgroupModel model = (PieChartSubgroupModel) ((BasePieChartSubgroupModelTag) (this.getParent())).getWrappedObject();
                    if (model != null)
                        model.setValueTextStyle((TextStyle) this.getWrappedObject());
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        // EVAL_PAGE tells the JSP container to go on processing the rest of the page after this
        // tag.
        return EVAL_PAGE;
    }
}
