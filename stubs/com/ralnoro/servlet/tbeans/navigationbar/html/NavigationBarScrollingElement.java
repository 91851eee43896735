// Stand-in for the outside framework's scrolling element: first, page back, previous, next, page forward and last links, a go-to field and a position message.
package com.ralnoro.servlet.tbeans.navigationbar.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.util.SimpleTemplate;

public abstract class NavigationBarScrollingElement extends BaseNavigationBarElement
{
    /** "row" or "column": what the element scrolls, and the action its links give. */
    private final String action;
    private boolean firstVisible = true;
    private boolean pageBackwardVisible = true;
    private boolean previousVisible = true;
    private boolean nextVisible = true;
    private boolean pageForwardVisible = true;
    private boolean lastVisible = true;
    private boolean gotoFieldVisible = true;
    private boolean gotoFieldInMessage;
    private String gotoFieldLabel = "Go to";
    private int messageOrientation;
    private SimpleTemplate messageTemplate;
    private SimpleTemplate urlTemplate;

    /** message: the default message template, with {first}, {last} and {total}. */
    protected NavigationBarScrollingElement (String action, String message)
    {
        this.action = action;
        messageTemplate = new SimpleTemplate (message);
    }

    /** The position (from 0), count and page size of what is scrolled. */
    protected abstract int first ();

    protected abstract int total ();

    protected abstract int pageSize ();

    public void setFirstVisible (boolean visible)
    {
        firstVisible = visible;
    }

    public void setPageBackwardVisible (boolean visible)
    {
        pageBackwardVisible = visible;
    }

    public void setPreviousVisible (boolean visible)
    {
        previousVisible = visible;
    }

    public void setNextVisible (boolean visible)
    {
        nextVisible = visible;
    }

    public void setPageForwardVisible (boolean visible)
    {
        pageForwardVisible = visible;
    }

    public void setLastVisible (boolean visible)
    {
        lastVisible = visible;
    }

    public void setGotoFieldVisible (boolean visible)
    {
        gotoFieldVisible = visible;
    }

    /** With true the go-to field is written inside the message. */
    public void setGotoFieldInMessage (boolean inMessage)
    {
        gotoFieldInMessage = inMessage;
    }

    public void setGotoFieldLabel (String label)
    {
        gotoFieldLabel = label;
    }

    /** 1 top, 3 bottom, 2 left, 4 right of the links; otherwise (0) between the backward and the forward links. */
    public void setMessageOrientation (int orientation)
    {
        messageOrientation = orientation;
    }

    /** {first}, {last} and {total} give the position. */
    public void setMessageTemplate (SimpleTemplate template)
    {
        messageTemplate = template;
    }

    /** {row} or {column} gives the new position (from 1), {parameter} the request parameter that carries it. */
    public void setURLTemplate (SimpleTemplate template)
    {
        urlTemplate = template;
    }

    /** A link to the position (from 0), or the label alone (no href) when disabled or hidden ("" then). */
    private String link (boolean visible, String label, boolean enabled, int position)
    {
        if (!visible)
            return "";
        if (!enabled)
            return "<a" + attribute ("class", styleClass ("Disabled")) + ">" + label + "</a> ";
        String value = String.valueOf (position + 1);
        Map values = new HashMap ();
        values.put (action, value);
        values.put ("parameter", parameter (action));
        String url = urlTemplate != null ? urlTemplate.fill (values) : actionURL (action, value);
        return "<a" + attribute ("class", styleClass ("Link")) + attribute ("href", url) + ">" + label + "</a> ";
    }

    public void write (JspWriter out) throws IOException
    {
        int total = getModel () == null ? 0 : total ();
        int size = getModel () == null ? -1 : pageSize ();
        int first = getModel () == null ? 0 : first ();
        int lastStart = size <= 0 ? 0 : Math.max (0, total - size);
        boolean back = size > 0 && first > 0;
        boolean forward = size > 0 && first < lastStart;
        String backward = link (firstVisible, "First", back, 0)
            + link (pageBackwardVisible, "Page back", back, Math.max (0, first - size))
            + link (previousVisible, "Previous", back, first - 1);
        String forwards = link (nextVisible, "Next", forward, first + 1)
            + link (pageForwardVisible, "Page forward", forward, Math.min (lastStart, first + size))
            + link (lastVisible, "Last", forward, lastStart);
        String field = !gotoFieldVisible ? "" : "<form method=\"get\" action=\"\"" + attribute ("class", styleClass ("Goto"))
            + "><label>" + encode (gotoFieldLabel) + " <input type=\"text\"" + attribute ("name", parameter (action))
            + " size=\"4\"></label></form>";
        Map values = new HashMap ();
        values.put ("first", new Integer (total == 0 ? 0 : first + 1));
        values.put ("last", new Integer (size <= 0 ? total : Math.min (total, first + size)));
        values.put ("total", new Integer (total));
        String message = "<span" + attribute ("class", styleClass ("Message")) + ">" + encode (messageTemplate.fill (values))
            + (gotoFieldInMessage ? " " + field : "") + "</span>";
        String links = backward + forwards + (gotoFieldInMessage ? "" : field);
        out.print ("<div" + attribute ("class", styleClass ("NavigationBarElement")) + ">");
        switch (messageOrientation)
        {
            case 1: out.print ("<div>" + message + "</div><div>" + links + "</div>"); break;
            case 3: out.print ("<div>" + links + "</div><div>" + message + "</div>"); break;
            case 2: out.print (message + " " + links); break;
            case 4: out.print (links + message); break;
            default: out.print (backward + message + " " + forwards + (gotoFieldInMessage ? "" : field));
        }
        out.print ("</div>");
    }
}
