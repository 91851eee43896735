// Stand-in for the outside framework's calendar component: writes one month as an HTML table, days outside the selection range not selectable.
package com.ralnoro.servlet.tbeans.html;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class Calendar extends BaseTransformation
{
    private Date date;
    private boolean displayToday;
    private boolean displayWeekNumbers;
    private int weekStartingDay = java.util.Calendar.SUNDAY;
    private Date selectionStart;
    private Date selectionEnd;

    /** The selected date; its month is the one shown. Null shows the current month. */
    public void setDate (Date date)
    {
        this.date = date;
    }

    public Date getDate ()
    {
        return date;
    }

    public void setDisplayToday (boolean displayToday)
    {
        this.displayToday = displayToday;
    }

    public void setDisplayWeekNumbers (boolean displayWeekNumbers)
    {
        this.displayWeekNumbers = displayWeekNumbers;
    }

    /** java.util.Calendar.SUNDAY (1) or MONDAY (2). */
    public void setWeekStartingDay (int day)
    {
        weekStartingDay = day;
    }

    /** The days that can be selected, both bounds included; a null bound leaves that side open. */
    public void setSelectionDateRange (Date start, Date end)
    {
        selectionStart = start;
        selectionEnd = end;
    }

    /** The date as yyyy-MM-dd, as the day links carry it. */
    public static String format (Date date)
    {
        return new SimpleDateFormat ("yyyy-MM-dd").format (date);
    }

    private boolean selectable (Date day)
    {
        String key = format (day);
        return (selectionStart == null || key.compareTo (format (selectionStart)) >= 0)
            && (selectionEnd == null || key.compareTo (format (selectionEnd)) <= 0);
    }

    private String dayCell (java.util.Calendar day, String today)
    {
        String key = format (day.getTime ());
        String css = (key.equals (today) ? " calendarToday" : "")
            + (date != null && key.equals (format (date)) ? " calendarSelected" : "");
        String text = String.valueOf (day.get (java.util.Calendar.DAY_OF_MONTH));
        if (!selectable (day.getTime ()))
            return "<td class=\"calendarDisabled" + css + "\">" + text + "</td>";
        return "<td" + attribute ("class", css.length () > 0 ? css.substring (1) : null) + "><a href=\"#\""
            + attribute ("data-date", key) + ">" + text + "</a></td>";
    }

    public void write (JspWriter out) throws IOException
    {
        Date now = new Date ();
        java.util.Calendar day = new GregorianCalendar (Locale.ENGLISH);
        day.setFirstDayOfWeek (weekStartingDay);
        day.setMinimalDaysInFirstWeek (weekStartingDay == java.util.Calendar.MONDAY ? 4 : 1);
        day.setTime (date == null ? now : date);
        day.set (java.util.Calendar.DAY_OF_MONTH, 1);
        int month = day.get (java.util.Calendar.MONTH);
        int columns = displayWeekNumbers ? 8 : 7;

        out.print ("<table class=\"calendar\"><caption>"
                   + new SimpleDateFormat ("MMMM yyyy", Locale.ENGLISH).format (day.getTime ()) + "</caption>\n<tr>");
        if (displayWeekNumbers)
            out.print ("<th class=\"calendarWeek\">Wk</th>");
        String[] names = new DateFormatSymbols (Locale.ENGLISH).getShortWeekdays ();
        for (int i = 0; i < 7; i++)
            out.print ("<th>" + names[(weekStartingDay - 1 + i) % 7 + 1] + "</th>");
        out.print ("</tr>\n");

        day.add (java.util.Calendar.DATE, -((day.get (java.util.Calendar.DAY_OF_WEEK) - weekStartingDay + 7) % 7));
        String today = format (now);
        do
        {
            out.print ("<tr>");
            if (displayWeekNumbers)
                out.print ("<td class=\"calendarWeek\">" + day.get (java.util.Calendar.WEEK_OF_YEAR) + "</td>");
            for (int i = 0; i < 7; i++, day.add (java.util.Calendar.DATE, 1))
                out.print (day.get (java.util.Calendar.MONTH) == month ? dayCell (day, today) : "<td></td>");
            out.print ("</tr>\n");
        } while (day.get (java.util.Calendar.MONTH) == month);
        if (displayToday)
        {
            String text = "Today: " + new SimpleDateFormat ("MMMM d, yyyy", Locale.ENGLISH).format (now);
            out.print ("<tr><td class=\"calendarTodayLine\" colspan=\"" + columns + "\">"
                       + (selectable (now) ? "<a href=\"#\"" + attribute ("data-date", today) + ">" + text + "</a>" : text)
                       + "</td></tr>\n");
        }
        out.print ("</table>");
    }
}
