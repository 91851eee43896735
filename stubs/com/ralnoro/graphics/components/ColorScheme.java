// Stand-in for the outside framework's colour scheme: a named set of chart colours.
package com.ralnoro.graphics.components;

public class ColorScheme
{
    public static final GraphConstants.Names SCHEME = new GraphConstants.Names ("Default Pastel Bright Earth Grayscale", 0, 1, 2, 3, 4);

    private final int scheme;

    public ColorScheme (int scheme)
    {
        this.scheme = scheme;
    }

    public String getName ()
    {
        return SCHEME.nameOf (scheme);
    }
}
