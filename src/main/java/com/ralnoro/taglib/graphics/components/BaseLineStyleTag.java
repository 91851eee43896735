package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * Tag class that allows a com.ralnoro.graphics.components.LineStyle object to be configured from a jsp.
 */
@SASScope("DEFAULT")

public class BaseLineStyleTag extends BaseBodyTag
{
    /**
     * All attributes are kept as raw strings and converted only in applyAttributes; null means
     * leave the LineStyle value alone.
     */
    private String color;
    private String thickness;
    private String visibilityPolicy;

    private LineStyle underlyingObject;

    /**
     * Resets the tag state; the attribute values too when includeAttributes is true.
     */
    @Override
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);

        if (includeAttributes)
        {
            this.color = null;
            this.thickness = null;
            this.visibilityPolicy = null;
        }

        // Cleared even when attribute values are kept, so no stale LineStyle carries over.
        this.underlyingObject = null;

    }

    /**
     * Getter for attribute color.
     */
    public String getColor()
    {
        return color;
    }

    /**
     * Getter for attribute thickness.
     */
    public String getThickness()
    {
        return thickness;
    }

    /**
     * Getter for attribute visibilityPolicy.
     */
    public String getVisibilityPolicy()
    {
        return visibilityPolicy;
    }

    /**
     * Setter for attribute color.
     */
    public void setColor(String color)
    {
        this.color = color;
    }

    /**
     * Setter for attribute thickness.
     */
    public void setThickness(String thickness)
    {
        this.thickness = thickness;
    }

    /**
     * Setter for attribute visibilityPolicy.
     */
    public void setVisibilityPolicy(String visibilityPolicy)
    {
        this.visibilityPolicy = visibilityPolicy;
    }

    @Override
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();

        // Throws ClassCastException if the wrapped class is not a LineStyle.
        underlyingObject = (LineStyle) this.getWrappedObject();

        if (color != null)
        {
            // unknown color names are ignored
            Color c = StringToColor.getColorForName(color);
            // A null color from getColorForName means the name was not recognised; the old color
            // is kept and no error is raised.
            if (c != null)
            {
                underlyingObject.setColor(c);
            }
        }

        if (thickness != null)
        {
            // The thickness string is parsed by BaseLength; a string it rejects fails here, when
            // attributes are applied, not when set.
            underlyingObject.setThickness(new BaseLength(thickness));
        }

        if (visibilityPolicy != null)
        {
            underlyingObject.setVisibilityPolicy(GraphConstants.TRI.valueOfJSPAttribute(visibilityPolicy));
        }
    }

    @Override
    public int doStartTag() throws JspException
    {
        if (this.getWrappedClassName() == null)
        {
            // LineStyle is the default only when no wrapped class was named.
            this.setWrappedClassName("com.ralnoro.graphics.components.LineStyle");
        }
        super.doStartTag();

        return EVAL_BODY_BUFFERED;
    }
}
