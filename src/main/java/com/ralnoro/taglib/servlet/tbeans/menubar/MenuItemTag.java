package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * This object represents a menuitem tag in T-Beans.  This class extends BaseTransformationBodyTag,
 *
 * A menu contains menu items. Menu item is used to represent a
 * menu item in a menu.
 *
 * A menuitem can be enabled or disabled.
 *
 * Label, image, Imageposition, URL, StyleClassPrefix, Target, TabIndex, AccessKey, Title are customizable attribute
 * for menuitem objects.
 */
public class MenuItemTag extends BaseTransformationBodyTag {

    /** Key used by the Resource Bundle */
    public static final String RB_KEY = "MenuItemTag.";

    /**T-Beans MenuItem Object*/
    private MenuItem menuitem;

    private Menu parentMenu;
    private String label;
    private String image;
    private String URL;
    private String styleClassPrefix;
    private String target;
    private String disabledImage;
    private Boolean enabled;
    private Boolean wrap;
    private Integer tabIndex;
    private String accessKey;
    private String title;
    private String imagePosition;
    private String alternateText;
    private String imageLocation;

   /**
     * Initializes this object to default values.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize( includeAttributes );

        // Attribute values are cleared only when the container asks; the wrapped item and its
        // parent are always dropped between uses.
        if (includeAttributes) {
            label = null;
            image = null;
            URL = null;
            styleClassPrefix = null;
            target = null;
            disabledImage = null;
            enabled = null;
            wrap = null;
            tabIndex = null;
            title = null;
            accessKey = null;
            imagePosition = null;
            imageLocation = null;
            alternateText = null;
        }

        menuitem = null;
        parentMenu = null;
    }

    /**
     * Access alternateText attribute.
     *
     * @param alternateText
     */
    public void setAlternateText(String alternateText)
    {
        this.alternateText = alternateText;
    }

    /**
     * Retrives the alternate text value.
     */
    public String getAlternateText()
    {
        return alternateText;
    }

    /**
     * Sets the directory from which the images will be read.
     *
     * @param  location The image location.
     */
    public void setImageLocation(String location)
    {
        this.imageLocation = location;
    }

    /**
     * Gets the image location set by the user.
     *
     * @return The image location of the menu item.
     */
    public String getImageLocation()
    {
        return imageLocation;
    }

    /**
     * Access imagePosition attribute.
     *
     * @param imagePosition
     */
    public void setImagePosition(String imagePosition)
    {
        this.imagePosition = imagePosition;
    }

    /**
     * returns image position
     * @return imagePosition
     */
    public String getImagePosition()
    {
        return imagePosition;
    }

    /**
     * This sets the lable
     * @param label the new label value
     */
    public void setLabel(String label)
    {
        this.label = label;
    }

    /**
     * returns lable
     * @return lable string
     */
    public String getLabel()
    {
        return label;
    }

    /**
     * sets the path to the image
     * @param image the image path
     */
    public void setImage(String image)
    {
        this.image = image;
    }

    /**
     * returns the path to the image
     * @return the path to the image
     */
    public String getImage()
    {
        return image;
    }

    /**
     * set the path to the disabled menuItem image
     * @param disabledImage
     */
    public void setDisabledImage(String disabledImage)
    {
        this.disabledImage = disabledImage;
    }

    /**
     *
     * @return the path to the disabled menuItem image
     */
    public String getDisabledImage()
    {
        return disabledImage;
    }

    /**
     * This sets the URL
     * @param URL the new URL value
     */
    public void setURL(String URL)
    {
         this.URL = URL;
    }

    /**
     * returns URL
     * @return URL string
     */
    public String getURL()
    {
        return URL;
    }

    /**
     * The prefix that is prepended to style class names.
     * @param  styleClassPrefix  The prefix that is prepended to style class names.
     */
    public void setStyleClassPrefix(String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    /**
     * The prefix that is prepended before style names
     * @return the prefix that is prepended before style names
     */
    public String getStyleClassPrefix()
    {
        return styleClassPrefix;
    }

    /**
     * Returns the MenuItem of this object
     * @return MenuItem object
     */
    public MenuItem getMenuItem()
    {
        return menuitem;
    }

    /**
     * Sets whether the menuitem is enabled.
     */
    public void setEnabled(boolean value)
    {
        enabled = value?Boolean.TRUE:Boolean.FALSE;
    }

    /**
     * Returns the menuitem enabled value, false if it was not set.
     */
    public boolean isEnabled()
    {
        // Reports false when the attribute was never set, while applyAttributes leaves the item's
        // own enabled state alone in that case.
        return (enabled != null?enabled.booleanValue():false);
    }

    /**
     * @param value Sets the target of the URL when the menuItem is clicked.
     */
    public void setTarget(String value)
    {
        target = value;
    }

    /**
     * @return Returns the target of the URL when the menuItem is clicked.
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * @param value Sets the menuItem label wrapping if the menuItem is displayed in a vertical menu.
     */
    public void setWrap(boolean value)
    {
        wrap = value?Boolean.TRUE:Boolean.FALSE;
    }

    /**
     * @return Returns the menuItem label wrapping if the menuItem is displayed in a vertical menu.
     */
    public boolean isWrapped()
    {
        return (wrap != null?wrap.booleanValue():false);
    }

    /**
     * @param value Set the tab index for this menuItem.
     */
    public void setTabIndex(int value)
    {
        tabIndex = new Integer(value);
    }

    /**
     * @return Returns the tab index for this menuItem.
     */
    public int getTabIndex()
    {
        // Throws NullPointerException when no tab index was set; applyAttributes checks the field
        // first.
        return tabIndex.intValue();
    }

    /**
     * @param value Sets the access key for this menuItem.
     */
    public void setAccessKey(String value)
    {
        this.accessKey = value;
    }

    /**
     * @return Returns the access key for this menuItem.
     */
    public String getAccessKey()
    {
        return accessKey;
    }

    /**
     * @param value Sets the title for this menuItem.
     */
    public void setTitle(String value)
    {
        this.title = value;
    }

    /**
     * @return Returns the title for this menuItem.
     */
    public String getTitle()
    {
        return title;
    }

    /**
     *
     * Looks up the parent Menu
     */
    public int doStartTag() throws JspException
    {
        // The item must sit directly inside a MenuTag; any other parent becomes a JspException
        // before the wrapped object is made.
        try
        {
        	// Get the parent tag's menu
            parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();
        }
        catch(Exception e)
        {
            throw new JspException(e.toString());
        }

        // A page may name another wrapped class; it must still be a MenuItem, because
        // applyAttributes casts to it.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.MenuItem");

        return super.doStartTag();
    }

    /**
     * Sets the attributes plus whatever needs to be set up each time the object is used.
     */
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();

        menuitem = (MenuItem)getWrappedObject();

        // An empty label is treated the same as no label.
        if(label != null && label.length() > 0)
            menuitem.setLabel( label );

        if(imagePosition != null)
        {
            // "Left", in any case, gives position 512; every other non-null value, even a
            // misspelled one, gives 4096.
            if(imagePosition.equalsIgnoreCase( "Left"))
            {
                menuitem.setImagePosition( 512 );
            }
            else
            {
                menuitem.setImagePosition( 4096 );
            }
        }

        if(URL != null)
        {
            menuitem.setURL( URL );
        }

        if(image != null)
            menuitem.setImage( image );

        if(disabledImage != null)
            menuitem.setDisabledImage( disabledImage );
        
        if(enabled != null)
            menuitem.setEnabled( enabled );

        if(styleClassPrefix != null)
            menuitem.setStyleClassPrefix( styleClassPrefix );

        if(target != null)
            menuitem.setTarget( target );

        if(wrap != null)
            menuitem.setWrap( wrap );

        if(tabIndex != null)
            menuitem.setTabIndex( getTabIndex() );

        if(getAccessKey() != null)
            menuitem.setAccessKey( accessKey );

        if(getTitle() != null)
            menuitem.setTitle( title );

        if (alternateText != null)
            menuitem.setAlternateText(alternateText);

        if (imageLocation != null)
            menuitem.setImageLocation(imageLocation);
    }

    /**
     * Makes sure this menuItem is registered with its parentMenu.
     */
    public int doEndTag() throws JspException
    {
        // The item is added at the end tag, after its body and attributes have been processed, so
        // items appear in page order.
        if (parentMenu != null)
            parentMenu.add(menuitem);

        return EVAL_PAGE;
    }
}
