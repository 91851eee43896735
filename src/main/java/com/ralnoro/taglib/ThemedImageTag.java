package com.ralnoro.taglib;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.servlet.util.BaseUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**
 * Image tag to access Images in a theme by index. This tag does not have a
 * body; the 'image' attribute is directly translated into theme index. If the
 * attribute does not map into a theme index, an error is logged and nothing
 * is written.
 * @sasdoc NOINHERITDOC FINAL tll.rt +WebAppFunc SignificantDifferenceCode 
 */
@SASScope
public final class ThemedImageTag extends BaseThemedTag {

	/** Generated serial version UID */
	private static final long serialVersionUID = -2334443786881893633L;

	/** The image's unique identifier */
	private String _image;

	/** Retrieve the image id. * @return value */
	String getImage() { return this._image; }

	/** Set the image's unique identifier * @param value */
	public void setImage(final String value) { this._image = value; }

	/**
	 * Writes the themed image.  * @throws JspException if the image
	 * cannot be written to the page
	 */
	public int doEndTag() throws JspException {
	    // The image key is logged before validation, so invalid keys still appear in the debug
	    // output.
	    this.getLogger().debug("Writing img tag for image key:", this.getImage());

        // No null check is made here; the theme must be present, or isValidName throws a
        // NullPointerException.
        Theme theme = this.getTheme();

        // Unknown image keys are only logged, and nothing is written to the page, but the end tag
        // still completes normally.
        if ( ! theme.isValidName("IMAGE", this.getImage()) ) {
            this.getLogger().error("This image is not a valid themed image: " + this.getImage());

        } else {

            try {
                // print, not println, so no line break is added after the image markup.
                this.pageContext.getOut().print(
                    BaseUtil.getImageFromTheme(
                        theme, this.getImage(), this.getImgID(),
                        this.getOnClick(), this.getBundle(), this.getLocale()) );

            } catch (IOException e) {
                throw new JspException(e);
            }
        }

        return super.doEndTag();
    }  // End Tag.
 

	/** Release all allocated resources */
	public void release() {
		// Every attribute field is cleared because pooled tag instances would otherwise carry
		// values over to the next use.
		this._onClick = null;
		this._imgID = null;
		this._image = null;
        this._bundle = null;
		super.release();
	}  // Release.

    private String _onClick;

    String getOnClick() { return this._onClick; }

    /** The on click javaScript event to be set on the rendered image * @param onClick */
    public void setOnClick(final String onClick) { this._onClick = onClick; }


    private String _bundle;

    /**
     * The bundle that contains the language source to be added as javascript
     * resource to the page.
     * @return the bundle that is added with this image.
     */
    String getBundle() { return this._bundle; }

    /**
     * Set the bundle that contains the language source to be addeed as javascript
     * resource to the page.
     * @param bundle
     */
    public void setBundle(final String bundle) {
        this._bundle = bundle;
    }



    private String _imgID;

    String getImgID() { return this._imgID; }

    /** The id to be set on image * @param imgID */
    public void setImgID(final String imgID) { this._imgID = imgID; }



} // ThemedImageTag
