// Stand-in for the outside framework's expand/collapse panel: writes a titled box with its toggle (one or two buttons) and remove images, and its content only when expanded.
package com.ralnoro.servlet.tbeans.html;

import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class ExpandCollapse extends BaseTransformation
{
    private String styleClassPrefix = "";
    private String collapseImageDefault = "collapse.gif";
    private String collapseImageDisabled = "collapse_disabled.gif";
    private String expandImageDefault = "expand.gif";
    private String expandImageDisabled = "expand_disabled.gif";
    private String removeImageDefault = "remove.gif";
    private String imageLocation;
    private String title;
    private String content;
    private String collapseImageTooltip = "Collapse";
    private String expandImageTooltip = "Expand";
    private String removeImageTooltip = "Remove";
    private boolean expanded = true;
    private boolean removeButtonVisible;
    private boolean singleButton = true;
    private int saveState;

    public void setStyleClassPrefix (String prefix)
    {
        styleClassPrefix = prefix;
    }

    public void setCollapseImageDefault (String image)
    {
        collapseImageDefault = image;
    }

    public void setCollapseImageDisabled (String image)
    {
        collapseImageDisabled = image;
    }

    public void setExpandImageDefault (String image)
    {
        expandImageDefault = image;
    }

    public void setExpandImageDisabled (String image)
    {
        expandImageDisabled = image;
    }

    public void setRemoveImageDefault (String image)
    {
        removeImageDefault = image;
    }

    /** The folder the image names are taken from. */
    public void setImageLocation (String location)
    {
        imageLocation = location;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    /** HTML shown inside the panel when it is expanded. */
    public void setContent (String content)
    {
        this.content = content;
    }

    public String getContent ()
    {
        return content;
    }

    public void setCollapseImageTooltip (String tooltip)
    {
        collapseImageTooltip = tooltip;
    }

    public void setExpandImageTooltip (String tooltip)
    {
        expandImageTooltip = tooltip;
    }

    public void setRemoveImageTooltip (String tooltip)
    {
        removeImageTooltip = tooltip;
    }

    public void setExpanded (boolean expanded)
    {
        this.expanded = expanded;
    }

    public void setRemoveButtonVisible (boolean visible)
    {
        removeButtonVisible = visible;
    }

    public void setSingleButton (boolean singleButton)
    {
        this.singleButton = singleButton;
    }

    /** 0: the state is not kept; 1: it is kept in the session (written as the panel's data-save-state). */
    public void setSaveState (int saveState)
    {
        this.saveState = saveState;
    }

    private String image (String css, String name, String tooltip)
    {
        String src = imageLocation == null ? name : imageLocation + (imageLocation.endsWith ("/") ? "" : "/") + name;
        return "<img" + attribute ("class", styleClassPrefix + css) + attribute ("src", src)
            + attribute ("alt", tooltip) + attribute ("title", tooltip) + ">";
    }

    public void write (JspWriter out) throws IOException
    {
        out.print ("<div" + attribute ("class", styleClassPrefix + (expanded ? "Expanded" : "Collapsed"))
                   + (saveState == 1 ? " data-save-state=\"session\"" : "") + "><div"
                   + attribute ("class", styleClassPrefix + "Header") + ">");
        if (singleButton)
            out.print (expanded ? image ("Collapse", collapseImageDefault, collapseImageTooltip)
                                : image ("Expand", expandImageDefault, expandImageTooltip));
        else
            out.print (image ("Expand", expanded ? expandImageDisabled : expandImageDefault, expandImageTooltip)
                       + image ("Collapse", expanded ? collapseImageDefault : collapseImageDisabled, collapseImageTooltip));
        out.print ("<span" + attribute ("class", styleClassPrefix + "Title") + ">" + encode (title) + "</span>");
        if (removeButtonVisible)
            out.print (image ("Remove", removeImageDefault, removeImageTooltip));
        out.print ("</div>");
        if (expanded && content != null)
            out.print ("<div" + attribute ("class", styleClassPrefix + "Content") + ">" + content + "</div>");
        out.print ("</div>");
    }
}
