// Stand-in for the outside framework's image component root: keeps the image attributes and the action provider it is given.
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;

public abstract class BaseGraphics extends BaseTransformation implements HttpActionProviderInterface
{
    protected String image;
    protected String url;
    protected String alternateText;
    protected String alignment;
    protected Integer height;
    protected Integer width;
    protected Integer borderWidth;
    protected Integer horizontalSpace;
    protected Integer verticalSpace;
    protected String target;
    protected boolean allActionsVisible;
    protected boolean galleryImageVisible;
    protected String styleClassPrefix;
    protected HttpActionProvider actionProvider;

    public void setImage (String image)
    {
        this.image = image;
    }

    public void setURL (String url)
    {
        this.url = url;
    }

    public void setAlternateText (String alternateText)
    {
        this.alternateText = alternateText;
    }

    public void setAlignment (String alignment)
    {
        this.alignment = alignment;
    }

    public void setHeight (int height)
    {
        this.height = height;
    }

    public void setWidth (int width)
    {
        this.width = width;
    }

    public void setBorderWidth (int borderWidth)
    {
        this.borderWidth = borderWidth;
    }

    public void setHorizontalSpace (int horizontalSpace)
    {
        this.horizontalSpace = horizontalSpace;
    }

    public void setVerticalSpace (int verticalSpace)
    {
        this.verticalSpace = verticalSpace;
    }

    public void setTarget (String target)
    {
        this.target = target;
    }

    public void setAllActionsVisible (boolean allActionsVisible)
    {
        this.allActionsVisible = allActionsVisible;
    }

    public void setGalleryImageVisible (boolean galleryImageVisible)
    {
        this.galleryImageVisible = galleryImageVisible;
    }

    public void setStyleClassPrefix (String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    public void setActionProvider (HttpActionProvider actionProvider)
    {
        this.actionProvider = actionProvider;
    }
}
