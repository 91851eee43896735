package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.swing.ImageIcon;

/**
 * BaseFillStyleTag is the base class for FillStyleTag.
 * Site specific properties can be defined in the derived class.
 * 
 * @sas.tag name="fillStyle"
 * 			bodyContent="empty"
 * 			tei-class="com.ralnoro.taglib.graphics.components.FillStyleTEI"
 * 			information="Represents a set of fill properties for graphical text."
 * 
 * @sas.wrapped-class type="com.ralnoro.graphics.components.FillStyle"
 * 
 */
@SASScope("DEFAULT")
public class BaseFillStyleTag extends BaseBodyTag {

	/**
	 * Each attribute is kept as a String or boxed value so that null means "not given on the tag".
	 * Only non-null attributes are copied onto the wrapped FillStyle, so unset ones keep the
	 * FillStyle's own values.
	 */
	private String fillType;
	private String imageFill;
	private Boolean visible;
	private String solidFillColor;
	private String image;
	private String imageFillColor;
	private String solidBlendColor;
	private String gradientBlendBeginColor;
	private String gradientBlendEndColor;
	private Integer x;
	private Integer y;
	private String gradientFill;
	private String gradientFillBeginColor;
	private String gradientFillEndColor;
	private FillStyle underlyingObject;

    /**
     * A full reset clears every attribute value. A partial reset keeps the attributes for reuse.
     * Either way the cached FillStyle reference is dropped, so applyAttributes fetches the wrapped
     * object again.
     */
    protected void initialize(boolean fullReset)
    {
        super.initialize(fullReset);
        if(fullReset)
        {
        	this.fillType = null;
			this.visible = null;
			this.solidFillColor = null;
			this.imageFill = null;
			this.image = null;
			this.imageFillColor = null;
			this.solidBlendColor = null;
			this.gradientBlendBeginColor = null;
			this.gradientBlendEndColor = null;
			this.x = null;
			this.y = null;
			this.gradientFill = null;
			this.gradientFillBeginColor = null;
			this.gradientFillEndColor = null;
        }
        underlyingObject = null;
    }

	/**
	 * Copies every attribute that was set onto the wrapped FillStyle. It runs after
	 * super.applyAttributes so the wrapped object is in place before it is cast and changed.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (FillStyle) this.getWrappedObject();
		// The fill type string is converted through the enum's JSP-attribute lookup rather than a
		// plain valueOf.
		if(fillType!=null)
			underlyingObject.setFillType(com.ralnoro.graphics.components.FillStyle.FILL_TYPE.valueOfJSPAttribute(fillType));
		if(visible!=null)
			underlyingObject.setVisible(visible.booleanValue());
		if(solidFillColor!=null)
		{
			// A name that StringToColor cannot resolve gives null and is skipped, so the existing
			// color stays and no exception is raised. The same rule holds for every color
			// attribute below.
			Color c = StringToColor.getColorForName(solidFillColor);
			if(c !=null)
				underlyingObject.setSolidFillColor(c);
		}
		if(imageFill!=null)
			underlyingObject.setImageFill(com.ralnoro.graphics.components.FillStyle.IMAGE_FILL.valueOfJSPAttribute(imageFill));
		// ImageIcon(String) treats the attribute as a file name and builds the icon from it at
		// once, on every applyAttributes call.
		if(image!=null)
				underlyingObject.setImageIcon(new ImageIcon(image));
		if(imageFillColor!=null)
		{
			Color c = StringToColor.getColorForName(imageFillColor);
			if(c !=null)
				underlyingObject.setImageFillColor(c);
		}
		if(solidBlendColor!=null)
		{
			Color c = StringToColor.getColorForName(solidBlendColor);
			if(c !=null)
				underlyingObject.setSolidBlendColor(c);
		}
		if(gradientBlendBeginColor!=null)
		{
			Color c = StringToColor.getColorForName(gradientBlendBeginColor);
			if(c !=null)
				underlyingObject.setGradientBlendBeginColor(c);
		}
		if(gradientBlendEndColor!=null)
		{
			Color c = StringToColor.getColorForName(gradientBlendEndColor);
			if(c !=null)
				underlyingObject.setGradientBlendEndColor(c);
		}
		// X and Y are only pushed when set. Otherwise the FillStyle keeps its own origin, which
		// the attribute description gives as 0.
		if(x!=null)
			underlyingObject.setX(x.intValue());
		if(y!=null)
			underlyingObject.setY(y.intValue());
		if(gradientFill!=null)
			underlyingObject.setGradientFill(com.ralnoro.graphics.components.FillStyle.GRADIENT_FILL.valueOfJSPAttribute(gradientFill));
		if(gradientFillBeginColor!=null)
		{
			Color c = StringToColor.getColorForName(gradientFillBeginColor);
			if(c !=null)
			underlyingObject.setGradientFillBeginColor(c);
		}
		if(gradientFillEndColor!=null)
		{
			Color c = StringToColor.getColorForName(gradientFillEndColor);
			if(c !=null)
			underlyingObject.setGradientFillEndColor(c);
		}			
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="com.ralnoro.graphics.components.FillStyle.FILL_TYPE"
	 * 		description="The fill type."
	 */
	public String getFillType() {
		return fillType;
	}


	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="com.ralnoro.graphics.components.FillStyle.IMAGE_FILL"
	 * 		description="How the image in the image fill should be resized."
	 */
	public String getImageFill() {
		return imageFill;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The beginning color for gradient-blended drawing surfaces."
	 */
	public String getGradientBlendBeginColor() {
		return gradientBlendBeginColor;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The end color for gradient-blended drawing surfaces."
	 */
	public String getGradientBlendEndColor() {
		return gradientBlendEndColor;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The beginning color for gradient-filled drawing surfaces."
	 */
	public String getGradientFillBeginColor() {
		return gradientFillBeginColor;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The end color for gradient-filled drawing surfaces."
	 */
	public String getGradientFillEndColor() {
		return gradientFillEndColor;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="com.ralnoro.graphics.components.FillStyle.GRADIENT_FILL"
	 * 		description="Gradient types to be used in filling areas."
	 */
	public String getGradientFill() {
		return gradientFill;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="javax.swing.ImageIcon"
	 * 		description="The image to use for a image-filled drawing surface."
	 */
	public String getImageIcon() {
		return image;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The fill color for image-filled drawing surfaces."
	 */
	public String getImageFillColor() {
		return imageFillColor;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The blend color for solid-color-filled drawing
	 *              surfaces. If set to null, blending is set to the fill color."
	 */
	public String getSolidBlendColor() {
		return solidBlendColor;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The color used when the fill type is FILL_TYPE.SOLID_FILL"
	 */
	public String getSolidFillColor() {
		return solidFillColor;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="Boolean to indicate whether this fill style should
	 *              be used. Convenience property to the client."
	 */
	public Boolean isVisible() {
		return visible;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="int"
	 * 		description="The x origin, in pixels, of your image in relation to
	 *          the drawing surface origin. The drawing surface origin is
	 *          determined by the graphics plug-in. The default for x is 0."
	 */
	public Integer getX() {
		return x;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="int"
	 * 		description="The y origin, in pixels, of your image in relation to
	 *          the drawing surface origin. The drawing surface origin is
	 *          determined by the graphics plug-in. The default for y is 0."
	 */
	public Integer getY() {
		return y;
	}

	public void setFillType(String fillType) {
		this.fillType = fillType;
	}

	public void setImageFill(String imageFill) {
		this.imageFill = imageFill;
	}

	public void setGradientBlendBeginColor(String gradientBlendBeginColor) {
		this.gradientBlendBeginColor = gradientBlendBeginColor;
	}

	public void setGradientBlendEndColor(String gradientBlendEndColor) {
		this.gradientBlendEndColor = gradientBlendEndColor;
	}

	public void setGradientFillBeginColor(String gradientFillBeginColor) {
		this.gradientFillBeginColor = gradientFillBeginColor;
	}

	public void setGradientFillEndColor(String gradientFillEndColor) {
		this.gradientFillEndColor = gradientFillEndColor;
	}

	public void setGradientFill(String gradientFill) {
		this.gradientFill = gradientFill;
	}

	public void setImageIcon(String image) {
		this.image = image;
	}

	public void setImageFillColor(String imageFillColor) {
		this.imageFillColor = imageFillColor;
	}

	public void setSolidBlendColor(String solidBlendColor) {
		this.solidBlendColor = solidBlendColor;
	}

	public void setSolidFillColor(String solidFillColor) {
		this.solidFillColor = solidFillColor;
	}

	public void setVisible(Boolean visible) {
		this.visible = visible;
	}

	public void setX(Integer x) {
		this.x = x;
	}

	public void setY(Integer y) {
		this.y = y;
	}

	/**
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// The wrapped class defaults to FillStyle only when nothing set one earlier, so a subclass
		// or page can substitute its own class. It is set before super.doStartTag so the name is
		// in place when the superclass starts.
		if(this.getWrappedClassName() == null)
			this.setWrappedClassName("com.ralnoro.graphics.components.FillStyle");
		super.doStartTag();
		// The body is buffered even though the tag is declared with an empty body.
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
