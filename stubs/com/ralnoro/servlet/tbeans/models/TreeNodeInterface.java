// Stand-in for the outside framework's tree node contract: a Swing mutable tree node with the text, link, images and tooltip a tree view writes.
package com.ralnoro.servlet.tbeans.models;

import javax.swing.tree.MutableTreeNode;

public interface TreeNodeInterface extends MutableTreeNode
{
    void setName (String name);

    String getName ();

    void setText (String text);

    String getText ();

    void setURL (String url);

    String getURL ();

    void setTarget (String target);

    String getTarget ();

    void setDefaultImage (String image);

    String getDefaultImage ();

    void setExpandedImage (String image);

    String getExpandedImage ();

    void setDefaultImageAltText (String text);

    String getDefaultImageAltText ();

    void setExpandedImageAltText (String text);

    String getExpandedImageAltText ();

    void setTitle (String title);

    String getTitle ();

    void setDescription (String description);

    String getDescription ();

    void setExpanded (boolean expanded);

    boolean isExpanded ();

    void setAccessKey (String key);

    String getAccessKey ();

    /** -1 when unset. */
    void setTabIndex (int index);

    int getTabIndex ();
}
