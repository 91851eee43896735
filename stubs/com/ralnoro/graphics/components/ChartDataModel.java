// Stand-in for the outside framework's chart data root: the values of a chart, written as an HTML table.
package com.ralnoro.graphics.components;

import java.io.IOException;
import java.io.Writer;

public abstract class ChartDataModel
{
    /** Writes the values as a table with the given style class. */
    public abstract void writeTable (Writer out, String styleClass) throws IOException;
}
