// Stand-in for the outside framework's tree node: a Swing DefaultMutableTreeNode that keeps the properties a tree view writes; its text is its string.
package com.ralnoro.servlet.tbeans.models;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Keeps each property a tree view writes in a field of its own, apart from the Swing user object;
 * toString gives the text field, where DefaultMutableTreeNode gives the user object's string, so a
 * node with no text set shows as null.
 */
public class TreeNode extends DefaultMutableTreeNode implements TreeNodeInterface
{
    private String name;
    private String text;
    private String url;
    private String target;
    private String defaultImage;
    private String expandedImage;
    private String defaultImageAltText;
    private String expandedImageAltText;
    private String title;
    private String description;
    private boolean expanded;
    private String accessKey;
    private int tabIndex = -1;

    public void setName (String name)
    {
        this.name = name;
    }

    public String getName ()
    {
        return name;
    }

    public void setText (String text)
    {
        this.text = text;
    }

    public String getText ()
    {
        return text;
    }

    public void setURL (String url)
    {
        this.url = url;
    }

    public String getURL ()
    {
        return url;
    }

    public void setTarget (String target)
    {
        this.target = target;
    }

    public String getTarget ()
    {
        return target;
    }

    public void setDefaultImage (String image)
    {
        defaultImage = image;
    }

    public String getDefaultImage ()
    {
        return defaultImage;
    }

    public void setExpandedImage (String image)
    {
        expandedImage = image;
    }

    public String getExpandedImage ()
    {
        return expandedImage;
    }

    public void setDefaultImageAltText (String text)
    {
        defaultImageAltText = text;
    }

    public String getDefaultImageAltText ()
    {
        return defaultImageAltText;
    }

    public void setExpandedImageAltText (String text)
    {
        expandedImageAltText = text;
    }

    public String getExpandedImageAltText ()
    {
        return expandedImageAltText;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getTitle ()
    {
        return title;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setExpanded (boolean expanded)
    {
        this.expanded = expanded;
    }

    public boolean isExpanded ()
    {
        return expanded;
    }

    public void setAccessKey (String key)
    {
        accessKey = key;
    }

    public String getAccessKey ()
    {
        return accessKey;
    }

    public void setTabIndex (int index)
    {
        tabIndex = index;
    }

    public int getTabIndex ()
    {
        return tabIndex;
    }

    public String toString ()
    {
        return text;
    }
}
