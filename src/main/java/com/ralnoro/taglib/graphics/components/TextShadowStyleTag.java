/*
 * Connects a text shadow style to an enclosing GraphStyleTag. On start, the parent's GraphStyle is
 * converted with asTextShadowStyle and becomes this tag's wrapped object before the base start
 * logic runs. On end, the wrapped object is cast to ShadowStyle and handed back through
 * applyTextShadowStyle. No parent, a parent of another type, or a parent wrapping null leaves both
 * objects untouched.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.ShadowStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SASScope("DEFAULT")
public class TextShadowStyleTag extends BaseShadowStyleTag {
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null && (parent instanceof GraphStyleTag)) {
                GraphStyle model = (GraphStyle) ((GraphStyleTag) parent).getWrappedObject();
                if (model != null)
                    setWrappedObject(model.asTextShadowStyle());
            }
        } catch (Exception e) {
            // Any failure here is rethrown as a JspException that carries only the original
            // exception's toString text. An example is a ClassCastException when the parent wraps
            // something other than a GraphStyle.
            throw new JspException(e.toString());
        }

        return super.doStartTag();
    }

    public int doEndTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent instanceof GraphStyleTag) {
                GraphStyle model = (GraphStyle) ((GraphStyleTag) parent).getWrappedObject();
                if (model != null) {
                    model.applyTextShadowStyle((ShadowStyle) this.getWrappedObject());
                }
            }
        } catch (Exception e) {
            throw new JspException(e.toString());
        }

        return EVAL_PAGE;
    }
}
