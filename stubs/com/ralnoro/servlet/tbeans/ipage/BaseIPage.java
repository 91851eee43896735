// Stand-in for the outside framework's small-device page: a titled block with its cache lifetime and option links around the content a subclass writes.
package com.ralnoro.servlet.tbeans.ipage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public abstract class BaseIPage extends BaseTransformation
{
    private static final AtomicInteger COUNT = new AtomicInteger ();

    private final String name = getClass ().getSimpleName ().toLowerCase () + COUNT.incrementAndGet ();
    private final List<String[]> options = new ArrayList<String[]> ();
    private String title;
    private int cacheTimeToLive = -1;

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getTitle ()
    {
        return title;
    }

    /** The name is the page's id in the markup, so a link "#name" leads to it. */
    public String getName ()
    {
        return name;
    }

    /** Seconds a device may keep the page; written as its Cache-Control max-age. */
    public void setCacheTimeToLive (int cacheTimeToLive)
    {
        this.cacheTimeToLive = cacheTimeToLive;
    }

    public void addOption (String label, String url)
    {
        options.add (new String[] {label, url});
    }

    /** A div with the page's id: cache lifetime, title, content, then the options as links. */
    public void write (JspWriter out) throws IOException
    {
        out.print ("<div" + attribute ("id", name) + attribute ("class", getClass ().getSimpleName ()) + ">");
        if (cacheTimeToLive >= 0)
            out.print ("<meta http-equiv=\"Cache-Control\"" + attribute ("content", "max-age=" + cacheTimeToLive) + "/>");
        if (title != null)
            out.print ("<h2>" + encode (title) + "</h2>");
        writeContent (out);
        if (!options.isEmpty ())
        {
            out.print ("<p class=\"options\">");
            for (String[] option : options)
                out.print ("<a" + attribute ("href", option[1]) + ">" + encode (option[0]) + "</a> ");
            out.print ("</p>");
        }
        out.print ("</div>\n");
    }

    protected abstract void writeContent (JspWriter out) throws IOException;
}
