/*
 * Shares a text style between this tag and an enclosing reference line model tag or note model
 * tag. doStartTag takes the parent model's text style as the wrapped object and then defers to the
 * base start logic. doEndTag writes the wrapped object back to the same model. Tags nested between
 * the two calls therefore edit the style that the parent finally receives.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.TextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

@SASScope("DEFAULT")
public class TextStyleTag extends BaseAdvancedTextStyleTag {
    public int doStartTag() throws JspException {
        try {
            Tag parent = getParent();
            if (parent != null) {
                // The reference line test comes first, so a parent that passes both tests is
                // handled only as a reference line model.
                if (parent instanceof BaseReferenceLineModelTag) {
                    ReferenceLineModel model = (ReferenceLineModel) ((BaseReferenceLineModelTag) parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getTextStyle());
                } else if (parent instanceof BaseNoteModelTag) {
                    NoteModel model = (NoteModel) ((BaseNoteModelTag) parent).getWrappedObject();
                    if (model != null)
                        setWrappedObject(model.getTextStyle());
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
                if (parent instanceof BaseReferenceLineModelTag) {
                    ReferenceLineModel model = (ReferenceLineModel) ((BaseReferenceLineModelTag) parent).getWrappedObject();
                    // The reference line model is given an AdvancedTextStyle, while the note model
                    // below gets a plain TextStyle. A wrapped object of the wrong type fails its
                    // cast and surfaces as a JspException.
                    if (model != null)
                        model.setTextStyle((AdvancedTextStyle) this.getWrappedObject());
                } else if (parent instanceof BaseNoteModelTag) {
                    NoteModel model = (NoteModel) ((BaseNoteModelTag) parent).getWrappedObject();
                    if (model != null)
                        model.setTextStyle((TextStyle) this.getWrappedObject());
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
