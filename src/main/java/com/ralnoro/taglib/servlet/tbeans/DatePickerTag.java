/*
 * Builds a date picker and configures the calendar component held inside it, not the picker
 * itself. The Boolean display settings use null to mean unset, and two dates bound a selectable
 * range. The date setters and getters copy the Date they receive or return, so callers of these
 * accessors never hold the tag's own instances. doStartTag picks the picker class by render type
 * when none is given, and applyAttributes fetches the embedded calendar under its component key
 * and applies the settings to it.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.Calendar;
import com.ralnoro.servlet.tbeans.html.DatePicker;

import java.util.Date;

import javax.servlet.jsp.JspException;

@SASScope
public class DatePickerTag extends BaseTransformationBodyTag 
{
    protected Boolean      displayTodayLine; 
    protected Boolean      displayWeekNumbers; 
    protected Boolean      startOnMonday; 
    protected Date         selectionStartDate; 
    protected Date         selectionEndDate; 

	protected void initialize (boolean includeAttributes) 
	{
		super.initialize (includeAttributes);
		if (includeAttributes)
        {
            displayTodayLine = null;
            displayWeekNumbers = null;
            startOnMonday = null;
            selectionStartDate = null;
            selectionEndDate = null;
        }
	}

	public void setStartOnMonday (boolean start)
	{
		startOnMonday = new Boolean (start);
	}

	public void setDisplayWeekNumbers (boolean display)
	{
		displayWeekNumbers = new Boolean (display);
	}

	public void setDisplayTodayLine (boolean display)
	{
		displayTodayLine = new Boolean (display);
	}

    public void setSelectionEndDate (Date date)
    {
        // instanceof is false for null, so a null argument clears the bound instead of failing;
        // any other date is stored as a copy.
        if (date instanceof Date)
            selectionEndDate = new Date (date.getTime ());
        else
            selectionEndDate = null;
    }

    public void setSelectionStartDate (Date date)
    {
        if (date instanceof Date)
            selectionStartDate = new Date (date.getTime ());
        else
            selectionStartDate = null;
    }

	public boolean isStartOnMonday ()
	{
		return (startOnMonday.booleanValue ());
	}

	public boolean isDisplayWeekNumbers ()
	{
		return (displayWeekNumbers.booleanValue ());
	}

	public boolean isDisplayTodayLine ()
	{
		return (displayTodayLine.booleanValue ());
	}

    public Date getSelectionEndDate ()
    {
        Date  date;

        if (selectionEndDate != null)
            date = new Date (selectionEndDate.getTime ());
        else
            date = null;
        return (date);
    }

    public Date getSelectionStartDate ()
    {
        Date  date;

        if (selectionStartDate != null)
            date = new Date (selectionStartDate.getTime ());
        else
            date = null;
        return (date);
    }

	public int doStartTag () throws JspException 
	{
		if (getWrappedClassName () == null)
		{
			setWrappedClassName ("com.ralnoro.servlet.tbeans." + getRenderType () + ".DatePicker");
		}
		return (super.doStartTag ());
	}

	protected void applyAttributes () throws JspException 
	{
		super.applyAttributes ();
		DatePicker datePicker = (DatePicker) getWrappedObject ();
		// The calendar settings go to the picker's embedded component, looked up under this key.
		Calendar  cal = (Calendar) datePicker.getComponent ("CALENDAR_COMPONENT");
		if (displayTodayLine != null)
		{
			cal.setDisplayToday (displayTodayLine.booleanValue ());
		}
		if (displayWeekNumbers != null)
		{
			cal.setDisplayWeekNumbers (displayWeekNumbers.booleanValue ());
		}
		if (startOnMonday != null)
		{
			if (startOnMonday.booleanValue ())
			{
				cal.setWeekStartingDay (java.util.Calendar.MONDAY);
			}
			else
			{
				cal.setWeekStartingDay (java.util.Calendar.SUNDAY);
			}
		}

        // Unlike the other settings this call is not guarded, so the range is set on every pass,
        // with null for any bound the page did not give.
        cal.setSelectionDateRange (selectionStartDate, selectionEndDate);
	}
}
