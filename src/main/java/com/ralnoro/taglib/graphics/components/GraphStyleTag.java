package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A graph style, named (styleName) or default, that the nested style tags fill in and that is
 * applied to the graph of the enclosing chart when the tag ends.
 *
 * <pre>
 * &lt;r:barChart model="sales"&gt;
 *     &lt;r:graphStyle styleName="Dark" selectionColor="red"/&gt;
 * &lt;/r:barChart&gt;
 * </pre>
 */
@SASScope("DEFAULT")
public class GraphStyleTag extends BaseGraphStyleTag {

    /**
     * Applies the style to the enclosing chart's graph. Outside a chart tag the style is only
     * configured (and kept under id, if one is given).
     */
    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            // Only an AbstractBaseGraphTag parent gets the style; a chart with no bean or no graph
            // is passed over without error.
            if (parent instanceof AbstractBaseGraphTag) {
                // The chart tag's bean must be a BaseGraph and this tag's bean a GraphStyle.
                BaseGraph chart = (BaseGraph) ((AbstractBaseGraphTag) parent).getWrappedObject();
                Graph graph = (chart == null) ? null : chart.getGraph();
                if (graph != null)
                    graph.applyGraphStyle((GraphStyle) getWrappedObject());
            }
        } catch (Exception e) {
            // Any failure, a wrong bean type included, reaches the page as a JspException with the
            // exception's text.
            throw new JspException(e.toString());
        }
        // Like the other nested graph tags, super.doEndTag() is not called.
        return EVAL_PAGE;
    }
}
