// Stand-in for the outside framework's menu item: a label, link and image (left or right, a disabled image) that a menu bar writes as one entry of a menu.
package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;

public class MenuItem
{
    private String label;
    private String url;
    private String image;
    private String disabledImage;
    private String styleClassPrefix;
    private String target;
    private String accessKey;
    private String title;
    private String imageLocation;
    private String alternateText;
    private int imagePosition = 512;
    private boolean enabled = true;
    private boolean wrap;
    private Integer tabIndex;

    public void setLabel (String label)
    {
        this.label = label;
    }

    public String getLabel ()
    {
        return label;
    }

    public void setURL (String url)
    {
        this.url = url;
    }

    public void setImage (String image)
    {
        this.image = image;
    }

    /** Shown instead of the image while the entry is disabled. */
    public void setDisabledImage (String image)
    {
        disabledImage = image;
    }

    /** Overrides the bar's prefix for this entry (and a menu's entries). */
    public void setStyleClassPrefix (String prefix)
    {
        styleClassPrefix = prefix;
    }

    public String getStyleClassPrefix ()
    {
        return styleClassPrefix;
    }

    public void setTarget (String target)
    {
        this.target = target;
    }

    public void setAccessKey (String key)
    {
        accessKey = key;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    /** The folder the image names are taken from. */
    public void setImageLocation (String location)
    {
        imageLocation = location;
    }

    public void setAlternateText (String text)
    {
        alternateText = text;
    }

    /** 512: the image left of the label; 4096: right of it. */
    public void setImagePosition (int position)
    {
        imagePosition = position;
    }

    public void setEnabled (boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEnabled ()
    {
        return enabled;
    }

    /** With true the label may wrap in its menu; otherwise it stays on one line. */
    public void setWrap (boolean wrap)
    {
        this.wrap = wrap;
    }

    public void setTabIndex (int index)
    {
        tabIndex = new Integer (index);
    }

    /** name under the image location, when one is set. */
    protected String source (String name)
    {
        return name == null ? null : BaseTransformation.inFolder (imageLocation, name);
    }

    /**
     * The entry's label and image, of class prefix + kind (+ "Disabled"): a link to its URL (in its
     * target, else barTarget) when enabled; with onclick, a link that runs onclick instead.
     */
    public String link (String prefix, String barTarget, String kind, String onclick)
    {
        String shown = enabled || disabledImage == null ? image : disabledImage;
        String img = shown == null ? "" : "<img" + BaseTransformation.attribute ("src", source (shown))
            + BaseTransformation.attribute ("alt", alternateText) + ">";
        String text = BaseTransformation.encode (label);
        String inner = imagePosition == 4096 ? text + img : img + text;
        String common = BaseTransformation.attribute ("class", prefix + kind + (enabled ? "" : "Disabled"))
            + BaseTransformation.attribute ("title", title) + (wrap ? " style=\"white-space:normal\"" : "");
        if (!enabled || (url == null && onclick == null))
            return "<span" + common + ">" + inner + "</span>";
        return "<a" + common + BaseTransformation.attribute ("href", onclick == null ? url : "#")
            + BaseTransformation.attribute ("target", onclick != null ? null : target != null ? target : barTarget)
            + BaseTransformation.attribute ("onclick", onclick) + BaseTransformation.attribute ("tabindex", tabIndex)
            + BaseTransformation.attribute ("accesskey", accessKey) + ">" + inner + "</a>";
    }
}
