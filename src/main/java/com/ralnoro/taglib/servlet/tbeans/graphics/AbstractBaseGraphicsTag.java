/*
 * Base for image-producing tags: it stores image, link, alignment, size, spacing and visibility
 * attributes. In applyAttributes it copies onto the wrapped BaseGraphics only those that were
 * given. Numeric and boolean attributes are boxed so null can mean "not given", letting a real 0
 * or false still be passed on. The inherited applyAttributes runs first, then the wrapped object
 * is cast and kept in underlyingObject for the rest of this use.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.graphics.BaseGraphics;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationBodyTag;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public abstract class AbstractBaseGraphicsTag extends BaseActionTransformationBodyTag {
	private String image;
	private String url;
	private String altTxt;
	private String align;
	private String target;
	/**
	 * Boxed: null means the attribute was absent, distinct from an explicit 0.
	 */
	private Integer height;
	private Integer width;
	private Integer borderWidth;
	private Integer vSpace;
	private Integer hSpace;
	/**
	 * Set in applyAttributes and cleared by every initialize call, so it refers only to the
	 * current use's wrapped object.
	 */
	private BaseGraphics underlyingObject;
	private Boolean enabled;
	private String styleClassPrefix;
	private Boolean allActionsVisible;
	private Boolean galleryImageVisible;

	/**
	 * initialize(false) keeps attribute values and drops only the wrapped-object reference;
	 * initialize(true) also clears every attribute.
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		if (includeAttributes) {
			this.image = null;
			this.url = null;
			this.altTxt = null;
			this.align = null;
			this.target = null;
			this.height = null;
			this.width = null;
			this.borderWidth = null;
			this.vSpace = null;
			this.hSpace = null;
			this.enabled = null;
			this.styleClassPrefix = null;
			this.galleryImageVisible = null;
			this.allActionsVisible = null;
		}

		this.underlyingObject = null;
	}

	public void setImage(String imagesrc) {
		this.image = imagesrc;
	}

	public void setAlternateText(String alttxt) {
		this.altTxt = alttxt;
	}

	public void setAlignment(String alignment) {
		this.align = alignment;
	}

	public void setHeight(int h) {
		this.height = new Integer(h);
	}

	public void setWidth(int w) {
		this.width = new Integer(w);
	}

	public void setHorizontalSpace(int hspace) {
		this.hSpace = new Integer(hspace);
	}

	public void setVerticalSpace(int vspace) {
		this.vSpace = new Integer(vspace);
	}

	public void setBorderWidth(int bwidth) {
		this.borderWidth = new Integer(bwidth);
	}

	public void setURL(String value) {
		this.url = value;
	}

	public void setTarget(String value) {
		this.target = value;
	}

	public void setAllActionsVisible(boolean allActionsVisible) {
		this.allActionsVisible = allActionsVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	public void setGalleryImageVisible(boolean galleryImageVisible) {
		this.galleryImageVisible = galleryImageVisible ? Boolean.TRUE : Boolean.FALSE;
	}

	public void setStyleClassPrefix(String styleClassPrefix) {
		this.styleClassPrefix = styleClassPrefix;
	}

	public String getImage() {
		return this.image;
	}

	public String getAlternateText() {
		return this.altTxt;
	}

	public String getAlignment() {
		return this.align;
	}

	/**
	 * The int getters unbox the stored value, so each needs its setter to have been called first.
	 */
	public int getHeight() {
		return this.height.intValue();
	}

	public int getWidth() {
		return this.width.intValue();
	}

	public int getHorizontalSpace() {
		return this.hSpace.intValue();
	}

	public int getVerticalSpace() {
		return this.vSpace.intValue();
	}

	public int getBorderWidth() {
		return this.borderWidth.intValue();
	}

	public String getURL() {
		return this.url;
	}

	public String getTarget() {
		return this.target;
	}

	/**
	 * Both visibility getters report false when the attribute was never set.
	 */
	public boolean isAllActionsVisible() {
		return (allActionsVisible != null) ? allActionsVisible.booleanValue() : false;
	}

	public boolean isGalleryImageVisible() {
		return (galleryImageVisible != null) ? galleryImageVisible.booleanValue() : false;
	}

	public String getStyleClassPrefix() {
		return this.styleClassPrefix;
	}

	protected void applyAttributes() throws JspException {
		// The parent's attributes are applied before this class's, and the wrapped object must be
		// a BaseGraphics for the cast below to succeed.
		super.applyAttributes();

		this.underlyingObject = ((BaseGraphics) getWrappedObject());

		if (this.image != null) {
			this.underlyingObject.setImage(this.image);
		}
		if (this.url != null) {
			this.underlyingObject.setURL(this.url);
		}
		if (this.altTxt != null) {
			this.underlyingObject.setAlternateText(this.altTxt);
		}
		if (this.align != null) {
			this.underlyingObject.setAlignment(this.align);
		}
		// A height of 0 is still sent, since only an absent attribute is skipped; the same holds
		// for the other numeric values below.
		if (this.height != null) {
			this.underlyingObject.setHeight(this.height.intValue());
		}
		if (this.width != null) {
			this.underlyingObject.setWidth(this.width.intValue());
		}
		if (this.borderWidth != null) {
			this.underlyingObject.setBorderWidth(this.borderWidth.intValue());
		}
		if (this.hSpace != null) {
			this.underlyingObject.setHorizontalSpace(this.hSpace.intValue());
		}
		if (this.vSpace != null) {
			this.underlyingObject.setVerticalSpace(this.vSpace.intValue());
		}
		if (this.target != null) {
			this.underlyingObject.setTarget(this.target);
		}
		// Passed on only when given, so an unset flag leaves the component's own setting rather
		// than the getter's false.
		if (this.allActionsVisible != null) {
			this.underlyingObject.setAllActionsVisible(this.allActionsVisible.booleanValue());
		}
		if (this.galleryImageVisible != null) {
			this.underlyingObject.setGalleryImageVisible(this.galleryImageVisible.booleanValue());
		}
		if (this.styleClassPrefix != null)
			this.underlyingObject.setStyleClassPrefix(this.styleClassPrefix);
	}
}
