/*
 * Moves the second title's text style between the enclosing graph style tag and this tag. At
 * start, the GraphStyle held by the parent supplies the style that this tag wraps, and then the
 * base start logic runs. At end, the wrapped object, cast to TextStyle, replaces the title 2 text
 * style on that GraphStyle. Any other parent is ignored.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SASScope("DEFAULT")
public class Title2TextStyleTag extends BaseTextStyleTag {
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null && (parent instanceof BaseGraphStyleTag)) {
                GraphStyle model = (GraphStyle) ((BaseGraphStyleTag) parent).getWrappedObject();
                if (model != null)
                    setWrappedObject(model.getTitle2TextStyle());
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return super.doStartTag();
    }

    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null && (parent instanceof BaseGraphStyleTag)) {
                GraphStyle model = (GraphStyle) ((BaseGraphStyleTag) parent).getWrappedObject();
                // The model is fetched again rather than kept from doStartTag. The write therefore
                // targets whatever the parent wraps at end time.
                if (model != null)
                    model.setTitle2TextStyle((TextStyle) this.getWrappedObject());
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return EVAL_PAGE;
    }
}
