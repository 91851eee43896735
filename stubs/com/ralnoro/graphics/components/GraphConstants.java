// Stand-in for the outside framework's chart constants: the named values chart attributes take, each a table of names and codes.
package com.ralnoro.graphics.components;

public final class GraphConstants
{
    public static final Names TRI = new Names ("Off On Auto", 0, 1, 2);
    public static final Names DATA_LABEL = new Names (
        "None Category Response Percent CategoryResponse CategoryPercent ResponsePercent All",
        10601, 10602, 10603, 10608, 10609, 10610, 10612, 10611);
    public static final Names DIMENSION = new Names ("2D 3D", 2, 3);
    public static final Names BAR_SHAPE = new Names ("Rectangle Cylinder Cone Prism", 0, 1, 2, 3);
    public static final Names PLACEMENT = new Names ("Automatic Inside Outside Across Left Right",
                                                     10200, 11301, 11302, 11303, 11304, 11305);
    public static final Names SORT = new Names ("Data Ascending Descending", 0, 1, 2);
    public static final Names COLOR_PALETTE = new Names ("Discrete TwoColor ThreeColor", 0, 1, 2);
    public static final Names TRENDLINE = new Names ("None Step Line", 0, 1, 2);
    public static final Names TICK_POSITION = new Names ("Automatic Count Interval Values", 0, 1, 2, 3);

    private GraphConstants ()
    {
    }

    /** Names (matched without regard to case) and their codes. */
    public static final class Names
    {
        private final String[] names;
        private final int[] codes;

        /** The names, separated by spaces, and one code for each. */
        public Names (String names, int... codes)
        {
            this.names = names.split (" ");
            this.codes = codes;
        }

        /** The code of name; an unknown name throws IllegalArgumentException. */
        public int valueOfJSPAttribute (String name)
        {
            for (int i = 0; i < names.length; i++)
                if (names[i].equalsIgnoreCase (name))
                    return codes[i];
            throw new IllegalArgumentException ("Not one of " + String.join (", ", names));
        }

        /** The name of code, or null. */
        public String nameOf (int code)
        {
            for (int i = 0; i < codes.length; i++)
                if (codes[i] == code)
                    return names[i];
            return null;
        }
    }
}
