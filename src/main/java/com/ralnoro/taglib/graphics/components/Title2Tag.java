/*
 * Lets nested tags work on a graph's second title through a note model taken from the enclosing
 * graph tag. doStartTag reads title 2 from the parent's graph into the wrapped object and then
 * calls the base start logic. doEndTag assigns the wrapped object back with setTitle2, so whatever
 * the nested tags changed is kept on the graph.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SASScope("DEFAULT")
public class Title2Tag extends BaseNoteModelTag {
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null && (parent instanceof AbstractBaseGraphTag)) {
                // Nothing guards the BaseGraph cast against a parent that wraps null. In that case
                // getGraph fails with a NullPointerException, which is reported as a JspException
                // below.
                Graph graph = ((BaseGraph) ((AbstractBaseGraphTag) parent).getWrappedObject()).getGraph();
                if (graph != null)
                    setWrappedObject(graph.getTitle2());
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return super.doStartTag();
    }

    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null && (parent instanceof AbstractBaseGraphTag)) {
                Graph graph = ((BaseGraph) ((AbstractBaseGraphTag) parent).getWrappedObject()).getGraph();
                // If this tag's wrapped object is not a NoteModel, the cast throws, and the catch
                // below rethrows the error as a JspException.
                if (graph != null)
                    graph.setTitle2((NoteModel) this.getWrappedObject());
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return EVAL_PAGE;
    }
}
