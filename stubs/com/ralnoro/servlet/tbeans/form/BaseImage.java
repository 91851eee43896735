// Stand-in for the outside framework's image: holds its source, text, sizes in pixels or percent, spacing, link and form use.
package com.ralnoro.servlet.tbeans.form;

public abstract class BaseImage extends BaseFormElement
{
    private String image;
    private String alternateText;
    private String alignment;
    private Integer height;
    private Integer heightPercentage;
    private Integer width;
    private Integer widthPercentage;
    private Integer borderWidth;
    private Integer horizontalSpace;
    private Integer verticalSpace;
    private String url;
    private String target;
    private boolean useAsFormElement;

    public void setImage (String image)
    {
        this.image = image;
    }

    public String getImage ()
    {
        return image;
    }

    public void setAlternateText (String alternateText)
    {
        this.alternateText = alternateText;
    }

    public String getAlternateText ()
    {
        return alternateText;
    }

    public void setAlignment (String alignment)
    {
        this.alignment = alignment;
    }

    public String getAlignment ()
    {
        return alignment;
    }

    public void setHeight (int height)
    {
        this.height = height;
    }

    public void setHeightPercentage (int heightPercentage)
    {
        this.heightPercentage = heightPercentage;
    }

    /** "N%" when a percentage is set, else the pixels, else null. */
    public String getHeightText ()
    {
        return heightPercentage != null ? heightPercentage + "%" : height == null ? null : height.toString ();
    }

    public void setWidth (int width)
    {
        this.width = width;
    }

    public void setWidthPercentage (int widthPercentage)
    {
        this.widthPercentage = widthPercentage;
    }

    /** "N%" when a percentage is set, else the pixels, else null. */
    public String getWidthText ()
    {
        return widthPercentage != null ? widthPercentage + "%" : width == null ? null : width.toString ();
    }

    public void setBorderWidth (int borderWidth)
    {
        this.borderWidth = borderWidth;
    }

    public Integer getBorderWidth ()
    {
        return borderWidth;
    }

    public void setHorizontalSpace (int horizontalSpace)
    {
        this.horizontalSpace = horizontalSpace;
    }

    public Integer getHorizontalSpace ()
    {
        return horizontalSpace;
    }

    public void setVerticalSpace (int verticalSpace)
    {
        this.verticalSpace = verticalSpace;
    }

    public Integer getVerticalSpace ()
    {
        return verticalSpace;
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

    /** With true the image is an image input that submits the form. */
    public void setUseAsFormElement (boolean useAsFormElement)
    {
        this.useAsFormElement = useAsFormElement;
    }

    public boolean getUseAsFormElement ()
    {
        return useAsFormElement;
    }
}
