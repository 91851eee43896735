package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * Tag class that allows a com.ralnoro.graphics.components.MarkerStyle object to be configured from a jsp.
 */
@SASScope("DEFAULT")

public class BaseMarkerStyleTag extends BaseBodyTag
{
    /**
     * visible is a boxed Boolean so an absent attribute (null) differs from false.
     */
    private Boolean visible;
    private String symbol;
    private String size;
    private String color;
    private String interpolation;
    private String connectionOrder;

    private MarkerStyle underlyingObject;

    /**
     * Resets the tag state; the attribute values too when includeAttributes is true.
     */
    @Override
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);

        if (includeAttributes)
        {
            this.visible = null;
            this.symbol = null;
            this.size = null;
            this.color = null;
            this.interpolation = null;
            this.connectionOrder = null;
        }

        // Cleared whatever includeAttributes is, so a reused tag never writes to an earlier
        // MarkerStyle.
        this.underlyingObject = null;

    }

    @Override
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();

        // Throws ClassCastException if the wrapped class is not a MarkerStyle.
        underlyingObject = (MarkerStyle) this.getWrappedObject();

        if (visible != null)
            underlyingObject.setVisible(visible);

        if (symbol != null)
            underlyingObject.setSymbol(MarkerStyle.SYMBOL.valueOfJSPAttribute(symbol));

        // The size string is parsed by BaseLength only at this point, so a bad value shows up when
        // attributes are applied.
        if (size != null)
            underlyingObject.setSize(new BaseLength(size));

        if (color != null)
        {
            // unknown color names are ignored
            Color c = StringToColor.getColorForName(color);
            // An unknown color name gives null and leaves the marker color unchanged, with no
            // error.
            if (c != null)
            {
                underlyingObject.setColor(c);
            }
        }

        if (interpolation != null)
            underlyingObject.setInterpolation(MarkerStyle.INTERPOLATION.valueOfJSPAttribute(interpolation));

        if (connectionOrder != null)
            underlyingObject.setConnectionOrder(MarkerStyle.CONNECTION_ORDER.valueOfJSPAttribute(connectionOrder));

    }

    /**
     * Getter for attribute color.
     */
    public String getColor()
    {
        return color;
    }

    /**
     * Getter for attribute interpolation.
     */
    public String getInterpolation()
    {
        return interpolation;
    }

    /**
     * Getter for attribute connectionOrder.
     */
    public String getConnectionOrder()
    {

        return connectionOrder;

    }

    /**
     * Getter for attribute size.
     */
    public String getSize()
    {
        return size;
    }

    /**
     * Getter for attribute symbol.
     */
    public String getSymbol()
    {
        return symbol;
    }

    /**
     * Getter for attribute visible.
     */
    public Boolean isVisible()
    {
        return visible;
    }

    /**
     * Setter for attribute color.
     */
    public void setColor(String color)
    {
        this.color = color;
    }

    /**
     * Setter for attribute interpolation.
     */
    public void setInterpolation(String interpolation)
    {
        this.interpolation = interpolation;
    }

    /**
     * Setter for attribute connectionOrder
     */
    public void setConnectionOrder(String connectionOrder)
    {
        this.connectionOrder = connectionOrder;
    }

    /**
     * Setter for attribute size.
     */
    public void setSize(String size)
    {
        this.size = size;
    }

    /**
     * Setter for attribute symbol.
     */
    public void setSymbol(String symbol)
    {
        this.symbol = symbol;
    }

    /**
     * Setter for attribute visible.
     */
    public void setVisible(Boolean visible)
    {
        this.visible = visible;
    }

    @Override
    public int doStartTag() throws JspException
    {
        if (this.getWrappedClassName() == null)
        {
            // MarkerStyle is the default only when the page gave no wrapped class.
            this.setWrappedClassName("com.ralnoro.graphics.components.MarkerStyle");
        }
        super.doStartTag();
        // The body is buffered so nested tags can work on this marker style.
        return EVAL_BODY_BUFFERED;

    }
}
