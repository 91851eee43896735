// Stand-in for the outside framework's date picker composite: writes a date text field and its calendar (kept under "CALENDAR_COMPONENT"); a day link fills the field.
package com.ralnoro.servlet.tbeans.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class DatePicker extends BaseTransformation
{
    private final Map<String, Object> components = new HashMap<String, Object> ();

    public DatePicker ()
    {
        components.put ("CALENDAR_COMPONENT", new Calendar ());
    }

    public Object getComponent (String key)
    {
        return components.get (key);
    }

    public void write (JspWriter out) throws IOException
    {
        Calendar calendar = (Calendar) getComponent ("CALENDAR_COMPONENT");
        out.print ("<span class=\"datePicker\" onclick=\"var d = event.target.getAttribute('data-date');"
                   + " if (d) { this.getElementsByTagName('input')[0].value = d; event.preventDefault (); }\">"
                   + "<input type=\"text\" name=\"date\" size=\"10\""
                   + attribute ("value", calendar.getDate () == null ? null : Calendar.format (calendar.getDate ())) + ">");
        calendar.write (out);
        out.print ("</span>");
    }
}
