package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Tag class that allows a com.ralnoro.graphics.components.NoteModel object to be configured from a jsp.
 */
@SASScope("DEFAULT")

public class BaseNoteModelTag extends BaseBodyTag
{
    private String text;

    /**
     * Cleared on every initialize so a reused tag starts with no note.
     */
    private NoteModel underlyingObject;

    /**
     * Resets the tag state; the attribute values too when includeAttributes is true.
     */
    @Override
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        if (includeAttributes)
        {
            // Only attribute values are reset here; the model reference is dropped below in every
            // case.
            text = null;
        }

        this.underlyingObject = null;

    }

    /**
     * Getter for attribute 'text'.
     * <P>
     * notice that if the jsp doesn't specify a value, then this result will be null.
     */
    public String getText()
    {
        return text;
    }

    /**
     * Setter for attribute 'text'
     */
    public void setText(String text)
    {
        this.text = text;
    }

    @Override
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();

        // Throws ClassCastException if the wrapped class is not a NoteModel.
        underlyingObject = (NoteModel) this.getWrappedObject();

        // A null text leaves the note's existing text alone; an empty string is passed through and
        // does replace it.
        if (text != null)
            underlyingObject.setText(text);
    }

    @Override
    public int doStartTag() throws JspException
    {
        if (this.getWrappedClassName() == null)
        {
            // NoteModel is the default only when no wrapped class was named.
            this.setWrappedClassName("com.ralnoro.graphics.components.NoteModel");
        }
        super.doStartTag();
        return EVAL_BODY_BUFFERED;
    }
}
