// Stand-in for the outside framework's small-device menu: a numbered list of links, paged with a "more" link, followed by the nested pages its entries lead to.
package com.ralnoro.servlet.tbeans.ipage;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspWriter;
import javax.swing.ListModel;

public class IMenu extends BaseIPage
{
    private ListModel model;
    private ListModel urlModel;
    private String preMenuText;
    private String postMenuText;
    private String urlFormat;
    private String moreURL;
    private String moreLabel;
    private int startIndex;
    private int endIndex = -1;
    private int maxItemsDisplayed;

    /** The entries' labels. */
    public void setModel (ListModel model)
    {
        this.model = model;
    }

    public ListModel getModel ()
    {
        return model;
    }

    /** The entries' targets, paired with the labels by index: a URL, or a nested page (IMenu, IText, IForm). */
    public void setURLModel (ListModel urlModel)
    {
        this.urlModel = urlModel;
    }

    public ListModel getURLModel ()
    {
        return urlModel;
    }

    public void setPreMenuText (String preMenuText)
    {
        this.preMenuText = preMenuText;
    }

    public void setPostMenuText (String postMenuText)
    {
        this.postMenuText = postMenuText;
    }

    /** A MessageFormat for the entries' links: {0} the entry's URL, {1} its index, {2} its label. */
    public void setURLFormat (String urlFormat)
    {
        this.urlFormat = urlFormat;
    }

    /** A MessageFormat for the "more" link: {0} the index of the first entry not shown. */
    public void setMoreURL (String moreURL)
    {
        this.moreURL = moreURL;
    }

    public void setMoreLabel (String moreLabel)
    {
        this.moreLabel = moreLabel;
    }

    /** The first entry shown (from 0). */
    public void setStartIndex (int startIndex)
    {
        this.startIndex = startIndex;
    }

    /** The last entry shown (inclusive). */
    public void setEndIndex (int endIndex)
    {
        this.endIndex = endIndex;
    }

    public void setMaxItemsDisplayed (int maxItemsDisplayed)
    {
        this.maxItemsDisplayed = maxItemsDisplayed;
    }

    /** The menu, then the nested pages of the entries shown. */
    public void write (JspWriter out) throws IOException
    {
        List<BaseIPage> pages = new ArrayList<BaseIPage> ();
        super.write (out);
        for (int i = first (); i <= last (); i++)
            if (target (i) instanceof BaseIPage)
                pages.add ((BaseIPage) target (i));
        for (BaseIPage page : pages)
            page.write (out);
    }

    protected void writeContent (JspWriter out) throws IOException
    {
        int size = model == null ? 0 : model.getSize ();
        if (preMenuText != null)
            out.print ("<p>" + encode (preMenuText) + "</p>");
        if (first () <= last ())
        {
            out.print ("<ol" + attribute ("start", first () + 1) + ">");
            for (int i = first (); i <= last (); i++)
            {
                Object label = model.getElementAt (i);
                String raw = label == null ? "" : label.toString ();
                String text = encode (raw);
                Object target = target (i);
                String href;
                if (target instanceof BaseIPage)
                    href = "#" + ((BaseIPage) target).getName ();
                else if (urlFormat != null)
                    href = MessageFormat.format (urlFormat, target == null ? "" : target, String.valueOf (i), raw);
                else
                    href = target == null || "".equals (target) ? null : target.toString ();
                out.print ("<li>" + (href == null ? text : "<a" + attribute ("href", href) + ">" + text + "</a>") + "</li>");
            }
            out.print ("</ol>");
        }
        if (moreURL != null && last () < size - 1)
            out.print ("<p><a" + attribute ("href", MessageFormat.format (moreURL, String.valueOf (last () + 1))) + ">"
                       + encode (moreLabel == null ? "More" : moreLabel) + "</a></p>");
        if (postMenuText != null)
            out.print ("<p>" + encode (postMenuText) + "</p>");
    }

    private int first ()
    {
        return Math.max (startIndex, 0);
    }

    private int last ()
    {
        int last = model == null ? -1 : model.getSize () - 1;
        if (endIndex >= 0)
            last = Math.min (last, endIndex);
        if (maxItemsDisplayed > 0)
            last = Math.min (last, first () + maxItemsDisplayed - 1);
        return last;
    }

    private Object target (int index)
    {
        return urlModel == null || index >= urlModel.getSize () ? null : urlModel.getElementAt (index);
    }
}
