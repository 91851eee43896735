// Stand-in for the outside framework's font picker model: the font families and sizes offered, and the font chosen.
package com.ralnoro.servlet.tbeans.models;

/**
 * Holds the font families and sizes offered, starting from fixed lists, and the chosen family,
 * size and style; it only stores them.
 */
public class FontPickerModel
{
    private String[] families = { "Serif", "SansSerif", "Monospaced" };
    private int[] sizes = { 8, 10, 12, 14, 18, 24 };
    private String selectedFamily;
    private int selectedSize;
    private int selectedStyle;

    public String[] getFamilies ()
    {
        return families;
    }

    public void setFamilies (String[] families)
    {
        this.families = families;
    }

    public int[] getSizes ()
    {
        return sizes;
    }

    public void setSizes (int[] sizes)
    {
        this.sizes = sizes;
    }

    public String getSelectedFamily ()
    {
        return selectedFamily;
    }

    public void setSelectedFamily (String family)
    {
        selectedFamily = family;
    }

    public int getSelectedSize ()
    {
        return selectedSize;
    }

    public void setSelectedSize (int size)
    {
        selectedSize = size;
    }

    /** java.awt.Font.PLAIN, BOLD, ITALIC or BOLD|ITALIC. */
    public int getSelectedStyle ()
    {
        return selectedStyle;
    }

    public void setSelectedStyle (int style)
    {
        selectedStyle = style;
    }
}
