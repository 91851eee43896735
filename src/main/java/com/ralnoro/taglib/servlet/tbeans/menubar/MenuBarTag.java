package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.servlet.tbeans.models.MenuBarNodeInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 * This object represents a menubar tag in T-Beans.  This class extends
 * the BaseTransformationBodyTag class.
 * 
 * This Menubar handler creates the BaseMenuBar object to allow user interaction.
 * Menu tags nested in it are added to the menubar.
 */
public class MenuBarTag extends BaseTransformationBodyTag {

    /** Key used by the Resource Bundle */
    public static final String RB_KEY = "MenuBarTag.";

    /**
     * Boxed types let null mean "attribute not given", so applyAttributes only pushes values the
     * page actually set and leaves the wrapped menubar's defaults otherwise.
     */
    private Integer borderWidth;
    private Integer cellSpacing;
    private Integer cellPadding;
    private Integer width;
    private Integer widthPercentage;
    private Integer height;
    private Integer heightPercentage;
    private String menuType;
    private String styleClassPrefix;
    private String model;
    private String separator;
    private String target;
    private MenuBarNodeInterface mdl;
    private Boolean horizontalOrientation;
    private MenuBarNodeInterface modelObject;

    /**
     * Initializes this object to default values.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize( includeAttributes );

        // Attribute values are cleared only when the container asks for it; the resolved model is
        // per use and is always dropped so a reused handler looks it up again.
        if(includeAttributes)
        {
            borderWidth = null;
            cellSpacing = null;
            cellPadding = null;
            width = null;
            widthPercentage = null;
            height = null;
            heightPercentage = null;
            menuType = null;
            styleClassPrefix = null;
            model = null;
            separator = null;
            target = null;

            horizontalOrientation = null;
        }

        modelObject = null;
        mdl = null;
    }

    /**
     * Sets the name of the target frame for the menu item URLs.
     * @param target The target frame name.
     */
    public void setTarget(String target)
    {
         this.target = target;
    }
    
    /**
     * Returns the frame target.
     * @return The target.
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * Sets the menu type.
     */
    public void setMenuType(String type)
    {
        menuType = type;
    }

    /**
     * Returns the menu type.
     */
    public String getMenuType()
    {
        return menuType;
    }

    /**
     * Sets the style class prefix.
     * @param prefix The desired prefix.
     */
    public void setStyleClassPrefix(String prefix)
    {
        this.styleClassPrefix = prefix;
    }

    /**
     * Returns the prefix to be used when determining style class names.
     */
    public String getStyleClassPrefix()
    {
        return styleClassPrefix;
    }
    
    /**
     * Sets the orientation.
     */
    public void setHorizontalOrientation(boolean value)
    {
        // Stored as a Boolean so that an unset orientation stays null and is not forced onto the
        // menubar as false.
        horizontalOrientation = value?Boolean.TRUE:Boolean.FALSE;
    }

    /**
     * Returns the orientation (vertical or horizontal).
     */
    public boolean isHorizontalOrientation()
    {
        // Reports false when the attribute was never set, which is not the same as the menubar's
        // own default.
        return (horizontalOrientation != null?horizontalOrientation.booleanValue():false);
    }
    
    /**
     * Sets the model.
     */
    public void setModel(String model)
    {
        this.model = model;
    }

	/**
	 * @return Returns the model.
	 */
	public String getModel() {
		return model;
	}

    public void setSeparator(String value)
    {
        separator = value;
    }

    public String getSeparator()
    {
        return separator;
    }

    /**
     * Sets the border width for the menubar table.
     */
    public void setBorderWidth(int border)
    {
        borderWidth = new Integer(border);
    }

	/**
	 * Returns the border width value for the menubar table.
	 */
	public int getBorderWidth() {
		// Throws NullPointerException if the attribute was never set; callers check the field for
		// null first, as applyAttributes does.
		return borderWidth.intValue();
	}

    /**
     * Sets the cell spacing value for the menubar table.
     */
    public void setCellSpacing(int spacing)
    {
        cellSpacing = new Integer(spacing);
    }

    /**
     * Returns the cell spacing.
     */
    public int getCellSpacing()
    {
        return cellSpacing.intValue();
    }

    /**
     * Sets the cell padding for the menubar table.
     */
    public void setCellPadding(int padding)
    {
        cellPadding = new Integer(padding);
    }

    /**
     * Returns the cell padding.
     */
    public int getCellPadding()
    {
        return cellPadding.intValue();
    }

    /**
     * Sets the width for this menubar table.
     */
    public void setWidth(int value)
    {
        width = new Integer(value);
    }

    /**
     * Returns the width.
     */
    public int getWidth()
    {
        return width.intValue();
    }

    /**
     * Sets the width in percentages.
     */
    public void setWidthPercentage(int value)
    {
        widthPercentage = new Integer(value);
    }

    /**
     * Returns the width percentage.
     */
    public int getWidthPercentage()
    {
        return widthPercentage.intValue();
    }

    /**
     * Sets the height for this table.
     */
    public void setHeight(int value)
    {
        height = new Integer(value);
    }

    /**
     * Returns the height value.
     */
    public int getHeight()
    {
        return height.intValue();
    }

    /**
     * Sets the height percentage for this table.
     */
    public void setHeightPercentage(int value)
    {
        heightPercentage = new Integer(value);
    }

    /**
     * Returns the height percentage.
     */
    public int getHeightPercentage()
    {
        return heightPercentage.intValue();
    }
    /**
     * Uses the HTML MenuBar as the wrapped class unless another one was given.
     */
    public int doStartTag() throws JspException
    {
        // A page may name another wrapped class; it must still be a BaseMenuBar, because
        // applyAttributes casts to it.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.MenuBar");

        return super.doStartTag();
    }

    /**
     * Applies the tag attributes to the wrapped menubar.
     */
    protected void applyAttributes() throws JspException
    {
        // The superclass runs first so the wrapped object exists and its common attributes are set
        // before the menubar-specific ones.
        super.applyAttributes();

        BaseMenuBar menuBar = (BaseMenuBar)getWrappedObject();

        
        // The name is matched without regard to case, for example "hover" and "HOVER" both give
        // HOVER; an unknown name is ignored and the menubar keeps its current type.
        if(menuType!=null)
        {
            if(menuType.equalsIgnoreCase("HOVER"))
            {
                menuBar.setMenuType(BaseMenuBar.HOVER);
            }
            else if(menuType.equalsIgnoreCase("CLICK"))
            {
                menuBar.setMenuType(BaseMenuBar.CLICK);
            }
            else if(menuType.equalsIgnoreCase("NAVIGATION"))
            {
                menuBar.setMenuType(BaseMenuBar.NAVIGATION);
            }
            else if(menuType.equalsIgnoreCase("SELECTOR_EXPAND"))
            {
                menuBar.setMenuType(BaseMenuBar.SELECTOR_EXPAND);
            }
            else if(menuType.equalsIgnoreCase("SELECTOR_EXTERNAL"))
            {
                menuBar.setMenuType(BaseMenuBar.SELECTOR_EXTERNAL);
            } 
               
        }


        if(styleClassPrefix != null)
            menuBar.setStyleClassPrefix( styleClassPrefix );

        if(horizontalOrientation != null)
            menuBar.setHorizontalOrientation( horizontalOrientation.booleanValue() );

        if (separator != null)
            menuBar.setSeparator(separator);

        if(target != null)
            menuBar.setTarget( target );

        if(borderWidth != null)
        {
            menuBar.setBorderWidth( getBorderWidth() );
        }

        if(cellSpacing != null)
        {
            menuBar.setCellSpacing( getCellSpacing() );
        }

        if(cellPadding != null)
        {
            menuBar.setCellPadding( getCellPadding() );
        }

        if(width != null)
        {
            menuBar.setWidth( getWidth() );
        }

        if(widthPercentage != null)
        {
            menuBar.setWidthPercentage( getWidthPercentage() );
        }

        if(height != null)
        {
            menuBar.setHeight( getHeight() );
        }

        if(heightPercentage != null)
        {
            menuBar.setHeightPercentage( getHeightPercentage() );
        }

        // The model is looked up by name only once per use; an empty name means no model, and
        // validate reports a name that the context does not resolve.
        if (modelObject == null
                && (model != null && model.length() > 0))
        {
            MenuBarNodeInterface mdl = (MenuBarNodeInterface)searchContext( model );
            // check if model was found
            validate(mdl, model);
            modelObject = mdl;
        }

        // A model set earlier in the same use is applied again even when no model name was given.
        if(modelObject != null)
            menuBar.setModel(modelObject);

    }

    /**
     * Finishes the tag.
     * Returns SKIP_PAGE when an external command was requested,
     * otherwise the result of the superclass.
     */

    public int doEndTag() throws JspException
    {
        // A non-empty "externalCommand" request parameter means the response is already handled,
        // so the rest of the page is skipped after normal end processing.
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        String externalCommand = request.getParameter("externalCommand");

        if(externalCommand != null && externalCommand.length() > 0)
        {
            // The superclass end processing still runs so the tag finishes its work before the
            // page is cut short.
            super.doEndTag();
            return SKIP_PAGE;
        }
        else
        {
            return super.doEndTag();
        }
    }
    
}
