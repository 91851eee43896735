/*
 * Tag handler whose attributes configure a wrapped ActionProviderMenuBar. Each setter stores its
 * value in a boxed or String field. After the superclass has applied its own attributes,
 * applyAttributes copies every non-null field onto the menu bar. Null means the page never gave
 * that attribute, so only attributes actually set override the menu bar's own values, and
 * initialize(true) returns every field to that state. The menuType string is translated to a
 * BaseMenuBar constant during that copy.
 */
package com.ralnoro.taglib.servlet.tbeans.dataselectors;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationBodyTag;

import javax.servlet.jsp.JspException;

@SASScope("ALL")
public class ActionProviderMenuBarTag extends BaseActionTransformationBodyTag {
	public final static String RB_KEY = "ActionProviderMenuBarTag.";

	/**
	 * Numeric attributes are held as Integer rather than int so that null can mean the page never
	 * set them; applyAttributes tests these fields, not the getters, for that reason.
	 */
	private Integer borderWidth;
	private Integer cellSpacing;
	private Integer cellPadding;
	private Integer width;
	private Integer widthPercentage;
	private Integer height;
	private Integer heightPercentage;
	private String  menuType;
	private String  styleClassPrefix;
	private String  separator;
	private String  target;
	/**
	 * Boolean rather than boolean, so an absent attribute can be told apart from an explicit
	 * false.
	 */
	private Boolean horizontalOrientation;
	private String  leftImage;
	private String  rightImage;
	private String  separatorImage;
	
	/**
	 * With includeAttributes true, every attribute field goes back to null, the unset state that
	 * applyAttributes skips, after the superclass resets its own state; with false only the
	 * superclass reset runs.
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) { 
			borderWidth          = null;
			cellSpacing          = null;
			cellPadding          = null;
			width                = null;
			widthPercentage      = null;
			height               = null;
			heightPercentage     = null;
			menuType             = null;
			styleClassPrefix     = null;
			separator            = null;
			target               = null;
			horizontalOrientation = null;
			leftImage            = null;
			rightImage           = null;
			separatorImage       = null;
		}
	}
	
	public void setTarget(String target){
		this.target = target;
	}
	
	public String getTarget() {
		return this.target;
	}
	
	public void setMenuType(String menuType){
		this.menuType = menuType;
	}
	
	public String getMenuType() {
		return this.menuType;
	}
	
	public void setStyleClassPrefix(String styleClassPrefix){
		this.styleClassPrefix = styleClassPrefix;
	}
	
	public String getStyleClassPrefix() {
		return this.styleClassPrefix;
	}
	
	public void setHorizontalOrientation(boolean horizontalOrientation){
		// Stores one of the two shared Boolean constants, so any call, true or false, marks the
		// attribute as set.
		this.horizontalOrientation = horizontalOrientation ? Boolean.TRUE : Boolean.FALSE;
	}
	
	/**
	 * Reports false when the attribute was never set, the same answer as an explicit false.
	 */
	public boolean isHorizontalOrientation() {
		if (horizontalOrientation != null) {
	      return horizontalOrientation.booleanValue();
	    }
	    return false;
	}
	
	public void setSeparator(String separator){
		this.separator = separator;
	}
	
	public String getSeparator() {
		return this.separator;
	}
	
	public void setBorderWidth(int border) {
		borderWidth = new Integer(border);
	}
	
	/**
	 * Unboxes the stored Integer, so a call before setBorderWidth throws NullPointerException; the
	 * other int getters below behave the same way.
	 */
	public int getBorderWidth() {
		return borderWidth.intValue();
	}
	
	public void setCellSpacing(int spacing) {
		cellSpacing = new Integer(spacing);
	}
	
	public int getCellSpacing() {
		return cellSpacing.intValue();
	}
	
	public void setCellPadding(int padding) {
		cellPadding = new Integer(padding);
	}
	
	public int getCellPadding() {
		return cellPadding.intValue();
	}
	
	public void setWidth(int value) {
		width = new Integer(value);
	}
	
	public int getWidth() {
		return width.intValue();
	}
	
	public void setWidthPercentage(int value) {
		widthPercentage = new Integer(value);
	}
	
	public int getWidthPercentage() {
		return widthPercentage.intValue();
	}
	
	public void setHeight(int value) {
		height = new Integer(value);
	}
	
	public int getHeight() {
		return height.intValue();
	}
	
	public void setHeightPercentage(int value) {
		heightPercentage = new Integer(value);
	}
	
	public int getHeightPercentage() {
		return heightPercentage.intValue();
	}
	
	public void setLeftImage(String value) {
		leftImage = value;
	}
	
	public String getLeftImage() {
		return leftImage;
	}
	
	public void setRightImage(String value) {
		rightImage = value;
	}
	
	public String getRightImage() {
		return rightImage;
	}
	
	public void setSeparatorImage(String image) {
		this.separatorImage = image;
	}
	
	public String getSeparatorImage() {
		return separatorImage;
	}
	
	/**
	 * The superclass applies its attributes before this tag's values are written over them, and
	 * the wrapped object must be an ActionProviderMenuBar or the cast throws ClassCastException.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();	  
		
		ActionProviderMenuBar menuBar = (ActionProviderMenuBar) getWrappedObject();
		
		// map the tag's menu type names onto the menu bar's numeric menu types
		if (menuType != null) {
			// Matching ignores case, so "hover" and "Hover" both select HOVER; an unrecognized
			// name such as "POPUP" falls through every branch and leaves the menu bar's type
			// untouched.
			if (menuType.equalsIgnoreCase("HOVER")) {
				menuBar.setMenuType(BaseMenuBar.HOVER);
	        } else if (menuType.equalsIgnoreCase("CLICK")) {
	           	menuBar.setMenuType(BaseMenuBar.CLICK);
	        } else if (menuType.equalsIgnoreCase("NAVIGATION")) {
	           	menuBar.setMenuType(BaseMenuBar.NAVIGATION);
	        } else if (menuType.equalsIgnoreCase("SELECTOR_EXPAND")) {
	           	menuBar.setMenuType(BaseMenuBar.SELECTOR_EXPAND);
	        } else if (menuType.equalsIgnoreCase("SELECTOR_EXTERNAL")) {
	           	menuBar.setMenuType(BaseMenuBar.SELECTOR_EXTERNAL);
			}
		}
		
		if (styleClassPrefix != null) {
			menuBar.setStyleClassPrefix(styleClassPrefix);
		}
		if (horizontalOrientation != null) {
			menuBar.setHorizontalOrientation(horizontalOrientation.booleanValue());
		}
		if (separator != null) {
			menuBar.setSeparator(separator);
		}
		if (target != null) {
			menuBar.setTarget(target);
		}
		// Each numeric field is null-checked before its getter runs, so the getter never unboxes
		// null; a page that sets borderWidth to 0 still passes 0, because only null is skipped.
		if (borderWidth != null) {
			menuBar.setBorderWidth(getBorderWidth());
		}
		if (cellSpacing != null) {
			menuBar.setCellSpacing(getCellSpacing());
		}
		if (cellPadding != null) {
			menuBar.setCellPadding(getCellPadding());
		}
		if (width != null) {
			menuBar.setWidth(getWidth());
		}
		if (widthPercentage != null) {
			menuBar.setWidthPercentage(getWidthPercentage());
		}
		if (height != null) {
			menuBar.setHeight(getHeight());
		}
		if (heightPercentage != null) {
			menuBar.setHeightPercentage(getHeightPercentage());
		}
		if (leftImage != null) {
			menuBar.setLeftImage(leftImage);
		}
		if (rightImage != null) {
			menuBar.setRightImage(rightImage);
		}
		if (separatorImage != null) {
			menuBar.setSeparatorImage(separatorImage);
		}
	}
}
