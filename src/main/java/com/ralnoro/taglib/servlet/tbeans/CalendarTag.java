/*
 * Builds a calendar component through the base transformation tag and applies three optional
 * display settings to it. Setters store each attribute as a Boolean, so null means the page never
 * set it, and initialize clears all three when attributes are reset. doStartTag settles the
 * component class before the base tag runs, and applyAttributes later copies only the non-null
 * settings onto the wrapped object.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.Calendar;

import javax.servlet.jsp.JspException;

@SASScope
public class CalendarTag extends BaseTransformationBodyTag 
{
    /**
     * Null until the matching setter runs, so applyAttributes leaves the component's own value in
     * place.
     */
    protected Boolean      displayTodayLine; 
    protected Boolean      displayWeekNumbers; 
    protected Boolean      startOnMonday; 

	protected void initialize (boolean includeAttributes) 
	{
		super.initialize (includeAttributes);
		if (includeAttributes)
        {
            displayTodayLine = null;
            displayWeekNumbers = null;
            startOnMonday = null;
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

	public boolean isStartOnMonday ()
	{
		// Unboxes the field directly, so it expects setStartOnMonday to have run since the last
		// attribute reset.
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

	public int doStartTag () throws JspException 
	{
		// An explicitly set class name wins; otherwise the class is picked by render type, e.g.
		// render type "html" gives com.ralnoro.servlet.tbeans.html.Calendar.
		if (getWrappedClassName () == null)
		{
			setWrappedClassName ("com.ralnoro.servlet.tbeans." + getRenderType () + ".Calendar");
		}
		return (super.doStartTag ());
	}

	protected void applyAttributes () throws JspException 
	{
		super.applyAttributes ();
		Calendar  cal = (Calendar) getWrappedObject ();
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
			// False maps to Sunday rather than leaving the component's starting day unchanged.
			if (startOnMonday.booleanValue ())
			{
				cal.setWeekStartingDay (java.util.Calendar.MONDAY);
			}
			else
			{
				cal.setWeekStartingDay (java.util.Calendar.SUNDAY);
			}
		}
	}
}
