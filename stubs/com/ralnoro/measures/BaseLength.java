// Stand-in for the outside framework's length measure: a number with an optional unit, parsed from text such as "12", "4px" or "25%".
package com.ralnoro.measures;

public class BaseLength
{
    private final double value;
    private final String unit;

    /** Parses the number at the start of text and keeps the rest as its unit; a text with no number fails. */
    public BaseLength (String text)
    {
        String s = text.trim ();
        int end = 0;
        while (end < s.length () && "+-.0123456789eE".indexOf (s.charAt (end)) >= 0)
            end++;
        value = Double.parseDouble (s.substring (0, end));
        unit = s.substring (end).trim ();
    }

    public double getValue ()
    {
        return value;
    }

    public String getUnit ()
    {
        return unit;
    }

    public String toString ()
    {
        return (value == Math.rint (value) ? String.valueOf ((long) value) : String.valueOf (value)) + unit;
    }
}
