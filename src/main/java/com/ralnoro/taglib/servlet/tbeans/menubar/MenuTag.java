package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBar;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * This object represents a menu tag in T-Beans.  This class extends
 * the BaseTransformationBodyTag class.
 * 
 * This Menu handler creates the Menu object and adds it to its parent
 * menubar or menu.
 */
public class MenuTag extends BaseTransformationBodyTag {

    /** Key used by the Resource Bundle */
    public static final String RB_KEY = "MenuTag.";

    /**T-Beans Menu Object*/
    private Menu menu;

    /**
     * Only one of these is set in doStartTag, according to the kind of parent tag; doEndTag adds
     * the menu to whichever one it is.
     */
    private MenuBar parentMenuBar;
    private Menu parentMenu;
    private String alternateText;
    private String   label;
    private String   URL;
    private String   image;
    private String   disabledImage;
    private String   styleClassPrefix;
    private String   imagePosition;
    private String 	target;
    private Boolean enabled;
    private Boolean wrap;
    private Integer tabIndex;
    private String  accessKey;
    private String  title;
    private String  dividerImage;
    private String  subMenuImage;
    private String  imageLocation;

    /**
     * Initializes this object to default values.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize( includeAttributes );

        // Attribute values are cleared only when the container asks; the wrapped menu and parent
        // links are always dropped between uses.
        if (includeAttributes) {
            alternateText = null;
            label = null;
            URL = null;
            image = null;
            disabledImage = null;
            styleClassPrefix = null;
            imagePosition = null;
            target = null;
            enabled = null;
            wrap = null;
            tabIndex = null;
            title = null;
            accessKey = null;
            dividerImage = null;
            subMenuImage = null;
            imageLocation = null;
        }

        menu = null;
        parentMenuBar = null;
        parentMenu = null;
    }

    /**
     * Access dividerImage attribute.
     *
     * @param dividerImage
     */
    public void setDividerImage(String dividerImage)
    {
        this.dividerImage = dividerImage;
    }

    /**
     * Retrives the dividerImage value.
     */
    public String getDividerImage()
    {
        return dividerImage;
    }

    /**
     * Access subMenuImage attribute.
     *
     * @param subMenuImage
     */
    public void setSubMenuImage(String subMenuImage)
    {
        this.subMenuImage = subMenuImage;
    }

    /**
     * Retrives the subMenuImage value.
     */
    public String getSubMenuImage()
    {
        return subMenuImage;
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
     * sets the position of the image
     * @param pos
     */
    public void setImagePosition(String pos)
    {
         this.imagePosition = pos;
    }

    /**
     * returns the position of the image
     * @return
     */
    public String getImagePosition()
    {
        return imagePosition;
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
     *  set the path to the menu image
     *  image the image value
     */
    public void setImage(String image)
    {
        this.image = image;
    }

    /**
     * returns the path to the menu image
     * @return the path to the menu image
     */
    public String getImage()
    {
        return image;
    }

    /**
     * set the path to the disabled menu image
     * @param  disabledImage
     */
    public void setDisabledImage(String disabledImage)
    {
        this.disabledImage = disabledImage;
    }

    /**
     * returns the path to the disabled menu image
     * @returns the path to the disabled menu image
     */
    public String getDisabledImage()
    {
        return disabledImage;
    }

    /**
     * sets the prefix used before style names
     * @param styleClassPrefix the prefix used before style names
     */
    public void setStyleClassPrefix(String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    /**
     * returns the prefix used before style names
     * @return the prefix used before style names
     */
    public String getStyleClassPrefix()
    {
        return styleClassPrefix;
    }

    /**
     * Sets whether the menu is enabled.
     */
    public void setEnabled(boolean value)
    {
        enabled = value?Boolean.TRUE:Boolean.FALSE;
    }

    /**
     * Returns the menu enabled value, false if it was not set.
     * @return
     */
    public boolean getEnabled()
    {
        // Reports false when the attribute was never set, while applyAttributes leaves the menu's
        // own enabled state alone in that case.
        return (enabled != null?enabled.booleanValue():false);
    }

    /**
     * Sets the target of the URL when the menu item is clicked.
     * @param value Target
     */
    public void setTarget(String value)
    {
        this.target = value;
    }

    /**
     * Returns the target of the URL when teh menu item is clicked.
     * @return Target
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * Sets the menu item label wrapping if the menu is displayed in a vertical menu.
     * @param wrap The value
     */
    public void setWrap(boolean wrap)
    {
        this.wrap = wrap?Boolean.TRUE:Boolean.FALSE;
    }

    /**
     * Returns the menu item label wrapping value.
     */
    public boolean isWrapped()
    {
        return (wrap != null?wrap.booleanValue():false);
    }

    /**
     * This tab index value specifies the tabbing order.
     * @param value The tab index value.
     */
    public void setTabIndex(int value)
    {
        tabIndex = new Integer(value);
    }

    /**
     * Returns the tab index value.
     * @returns The tab index value.
     */
    public int getTabIndex()
    {
        // Throws NullPointerException when no tab index was set; applyAttributes checks the field
        // first.
        return tabIndex.intValue();
    }

    /**
     * This access key is associated with an element.
     * @param value The access key value.
     */
    public void setAccessKey(String value)
    {
        this.accessKey = value;
    }

    /**
     * Returns the access key.
     * @return The access key.
     */
    public String getAccessKey()
    {
        return accessKey;
    }

    /**
     * This is the advisory title.
     * @param value The title.
     */
    public void setTitle(String value)
    {
        this.title = value;
    }

    /**
     * Returns the title.
     * @return The title.
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * Looks up the parent menubar or menu.
      * @throws JspException
     * @return the result of the superclass
     */
    public int doStartTag() throws JspException
    {
        try
        {
            // A menu may be nested in a menubar or in another menu for a submenu; under any other
            // parent both links stay null and the menu is never added.
            if(getParent() instanceof MenuBarTag)
            {
                // Get the parent tag's menubar
                parentMenuBar = (MenuBar)((MenuBarTag)getParent()).getWrappedObject();
            }
            else if(getParent() instanceof MenuTag)
            {
                // Get the parent tag's menu
                parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();
            }

        }
        catch(Exception e)
        {
            throw new JspException(e.toString());
        }
        // A page may name another wrapped class; it must still be a Menu, because applyAttributes
        // casts to it.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.Menu");

        return super.doStartTag();
    }

    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();

        menu = (Menu)getWrappedObject();

        // An empty label is treated the same as no label.
        if(label != null && label.length() > 0)
            menu.setLabel( label );

        if(imagePosition != null)
        {
            // "Left", in any case, gives position 512; every other non-null value gives 4096, the
            // same mapping as MenuItemTag.
            if(imagePosition.equalsIgnoreCase( "Left"))
            {
                menu.setImagePosition( 512 );
            }
            else
            {
                menu.setImagePosition( 4096 );
            }
        }

        if(URL != null)
        {
            menu.setURL( URL );
        }

        if(image != null)
            menu.setImage( image );

        if(disabledImage != null)
            menu.setDisabledImage( disabledImage );
        
        if(enabled != null)
            menu.setEnabled( enabled );

        if(styleClassPrefix != null)
            menu.setStyleClassPrefix( styleClassPrefix );

        if(target != null)
            menu.setTarget( target );

        if(wrap != null)
            menu.setWrap( wrap );

        if(tabIndex != null)
            menu.setTabIndex( getTabIndex() );

        if(getAccessKey() != null)
            menu.setAccessKey( accessKey );

        if(getTitle() != null)
            menu.setTitle( title );

        if(dividerImage != null)
            menu.setDividerImage( dividerImage );

        if(subMenuImage != null)
            menu.setSubMenuImage( subMenuImage );

        if (imageLocation != null)
            menu.setImageLocation(imageLocation);

        if (alternateText != null)
            menu.setAlternateText(alternateText);
    }

    /**
     * Adds this menu to its parent menubar or menu.
     * @throws JspException
     * @return EVAL_PAGE
     */
    public int doEndTag() throws JspException
    {
        // The menubar link is checked first; at most one of the two links is set by doStartTag.
        if (parentMenuBar != null)
            parentMenuBar.add(menu);
        else if (parentMenu != null)
            parentMenu.add(menu);


        return EVAL_PAGE;
    }
}
