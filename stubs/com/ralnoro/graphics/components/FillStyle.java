// Stand-in for the outside framework's fill style: keeps how an area is filled (type, colours, gradient, image).
package com.ralnoro.graphics.components;

import java.awt.Color;

import javax.swing.ImageIcon;

public class FillStyle extends Settings
{
    public static final GraphConstants.Names FILL_TYPE = new GraphConstants.Names ("Solid SolidBlend Gradient GradientBlend Image", 0, 1, 2, 3, 4);
    public static final GraphConstants.Names IMAGE_FILL = new GraphConstants.Names ("Stretch Tile Center", 0, 1, 2);
    public static final GraphConstants.Names GRADIENT_FILL = new GraphConstants.Names ("Horizontal Vertical Diagonal Radial", 0, 1, 2, 3);

    public void setFillType (int fillType)
    {
        put ("fillType", fillType);
    }

    public void setImageFill (int imageFill)
    {
        put ("imageFill", imageFill);
    }

    public void setGradientFill (int gradientFill)
    {
        put ("gradientFill", gradientFill);
    }

    public void setVisible (boolean visible)
    {
        put ("visible", visible);
    }

    public void setSolidFillColor (Color solidFillColor)
    {
        put ("solidFillColor", solidFillColor);
    }

    public void setImageFillColor (Color imageFillColor)
    {
        put ("imageFillColor", imageFillColor);
    }

    public void setSolidBlendColor (Color solidBlendColor)
    {
        put ("solidBlendColor", solidBlendColor);
    }

    public void setGradientBlendBeginColor (Color gradientBlendBeginColor)
    {
        put ("gradientBlendBeginColor", gradientBlendBeginColor);
    }

    public void setGradientBlendEndColor (Color gradientBlendEndColor)
    {
        put ("gradientBlendEndColor", gradientBlendEndColor);
    }

    public void setGradientFillBeginColor (Color gradientFillBeginColor)
    {
        put ("gradientFillBeginColor", gradientFillBeginColor);
    }

    public void setGradientFillEndColor (Color gradientFillEndColor)
    {
        put ("gradientFillEndColor", gradientFillEndColor);
    }

    public void setX (int x)
    {
        put ("x", x);
    }

    public void setY (int y)
    {
        put ("y", y);
    }

    public void setImageIcon (ImageIcon imageIcon)
    {
        put ("imageIcon", imageIcon);
    }
}
