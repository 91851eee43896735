// Stand-in for the outside framework's expand/collapse panel: writes a titled box with its toggle (one or two buttons) and remove images, its content hidden while collapsed, and one plain-JavaScript object (ralnoroPanel) that opens, closes and removes it and keeps its state in sessionStorage when saveState is 1.
package com.ralnoro.servlet.tbeans.html;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class ExpandCollapse extends BaseTransformation
{
    private static final AtomicInteger made = new AtomicInteger ();

    /**
     * Each panel is found by its id; its state is kept under the page's path and the panel's place
     * among the panels of the page. A button shows its data-enabled image, or its data-disabled one
     * (hidden when it has none).
     */
    private static final String SCRIPT = "<script type=\"text/javascript\">window.ralnoroPanel = window.ralnoroPanel || {\n"
        + " count: 0,\n"
        + " init: function (id) { var p = document.getElementById (id), saved;\n"
        + "  p.setAttribute (\"data-key\", \"ralnoroPanel:\" + location.pathname + \":\" + (++this.count));\n"
        + "  if (p.getAttribute (\"data-save-state\") && (saved = sessionStorage.getItem (p.getAttribute (\"data-key\"))))\n"
        + "   this.show (id, saved == \"expanded\"); },\n"
        + " show: function (id, expand) { var p = document.getElementById (id);\n"
        + "  p.className = p.className.replace (/(Expanded|Collapsed)$/, expand ? \"Expanded\" : \"Collapsed\");\n"
        + "  document.getElementById (id + \".content\").style.display = expand ? \"\" : \"none\";\n"
        + "  this.button (id + \".expand\", !expand); this.button (id + \".collapse\", expand);\n"
        + "  if (p.getAttribute (\"data-save-state\"))\n"
        + "   sessionStorage.setItem (p.getAttribute (\"data-key\"), expand ? \"expanded\" : \"collapsed\"); },\n"
        + " button: function (id, enabled) { var b = document.getElementById (id), src = b.getAttribute (enabled ? \"data-enabled\" : \"data-disabled\");\n"
        + "  b.style.display = src ? \"\" : \"none\"; if (src) b.src = src; },\n"
        + " remove: function (id) { var p = document.getElementById (id); p.parentNode.removeChild (p); }\n"
        + "};\n";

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

    /** HTML shown inside the panel; hidden while it is collapsed. */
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

    /** 0: the state is not kept; 1: the state the reader leaves the panel in is kept for the browser session. */
    public void setSaveState (int saveState)
    {
        this.saveState = saveState;
    }

    /** An image button; with no disabled image it is hidden while disabled. */
    private String button (String id, String css, String enabled, String disabled, boolean on, String tooltip, String click)
    {
        return "<img" + attribute ("id", id) + attribute ("class", styleClassPrefix + css)
            + attribute ("src", inFolder (imageLocation, on || disabled == null ? enabled : disabled)) + attribute ("alt", tooltip)
            + attribute ("title", tooltip) + attribute ("data-enabled", inFolder (imageLocation, enabled))
            + attribute ("data-disabled", disabled == null ? null : inFolder (imageLocation, disabled))
            + (on || disabled != null ? "" : " style=\"display:none\"") + attribute ("onclick", click) + ">";
    }

    public void write (JspWriter out) throws IOException
    {
        String id = "ralnoroPanel" + made.incrementAndGet ();
        String show = "ralnoroPanel.show ('" + id + "', ";
        out.print ("<div" + attribute ("id", id) + attribute ("class", styleClassPrefix + (expanded ? "Expanded" : "Collapsed"))
                   + (saveState == 1 ? " data-save-state=\"session\"" : "") + "><div"
                   + attribute ("class", styleClassPrefix + "Header") + ">");
        out.print (button (id + ".expand", "Expand", expandImageDefault, singleButton ? null : expandImageDisabled,
                           !expanded, expandImageTooltip, show + "true)")
                   + button (id + ".collapse", "Collapse", collapseImageDefault, singleButton ? null : collapseImageDisabled,
                             expanded, collapseImageTooltip, show + "false)"));
        out.print ("<span" + attribute ("class", styleClassPrefix + "Title") + ">" + encode (title) + "</span>");
        if (removeButtonVisible)
            out.print (button (null, "Remove", removeImageDefault, null, true, removeImageTooltip,
                               "ralnoroPanel.remove ('" + id + "')"));
        out.print ("</div><div" + attribute ("id", id + ".content") + attribute ("class", styleClassPrefix + "Content")
                   + (expanded ? "" : " style=\"display:none\"") + ">" + (content == null ? "" : content) + "</div></div>");
        out.print (SCRIPT + "ralnoroPanel.init ('" + id + "');</script>");
    }
}
