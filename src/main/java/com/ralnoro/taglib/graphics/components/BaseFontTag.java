package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Font;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * BaseFontTag is the base class for FontTag.
 * Site specific properties can be defined in the derived class.
 * 
 * @sas.tag name="font"
 * 			bodyContent="empty"
 * 			tei-class="com.ralnoro.taglib.graphics.components.FontTEI"
 * 			information="Represents a font face, its style, and point size."
 * 
 * @sas.wrapped-class type="java.awt.Font"
 * 
 */
@SASScope("DEFAULT")
public class BaseFontTag extends BaseBodyTag {

	private Double size;
	private String family;
	private Boolean bold;
	private Boolean italic;
	private Font underlyingObject;

    /**
     * A full reset clears size, family, bold and italic. The cached Font is always dropped because
     * applyAttributes replaces it.
     */
    protected void initialize(boolean fullReset)
    {
        super.initialize(fullReset);
    	if(fullReset)
        {
        	this.size=null;
        	this.family = null;
        	this.bold = null;
        	this.italic = null;
        }
		underlyingObject =null;
    }

	/**
	 * Font cannot be changed in place. This method reads the current font's values, overrides the
	 * ones that were set, and then builds a new Font to replace the wrapped object.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		underlyingObject = (Font) this.getWrappedObject();
		
		// Starting from the existing font means any attribute left unset keeps its current value.
		float s = underlyingObject.getSize();
		String f = underlyingObject.getFamily();
		int style = underlyingObject.getStyle();
		
		if(size!=null)
			s = size.floatValue();
		if(family!=null)
			f = family;
		// Only the BOLD bit changes and ITALIC is kept. Font.PLAIN is 0, BOLD is 1 and ITALIC is
		// 2, so ITALIC with bold=true becomes 2+1=3, which is BOLD|ITALIC.
		if(bold!=null)
		{
			if(style==Font.PLAIN && bold.booleanValue() == true)
				style = Font.BOLD;
			else if(style==Font.ITALIC && bold.booleanValue() == true)
				style++;
			else if(style==Font.BOLD && bold.booleanValue() == false)
				style = Font.PLAIN;
			else if(style==(Font.ITALIC+Font.BOLD) && bold.booleanValue() == false)
				style = Font.ITALIC;
		}
		// This is applied after bold, so both can change in one pass. For example, PLAIN with
		// bold=true and italic=true becomes 1, then 1+2=3.
		if(italic!=null)
		{
			if(style==Font.PLAIN && italic.booleanValue() == true)
				style = Font.ITALIC;
			else if(style==Font.BOLD && italic.booleanValue() == true)
				style+=Font.ITALIC;
			else if(style==Font.ITALIC && italic.booleanValue() == false)
				style = Font.PLAIN;
			else if(style==(Font.ITALIC+Font.BOLD) && italic.booleanValue() == false)
				style = Font.BOLD;
		}
		// The size is cut to an int when the font is built, so a size of 10.7 gives a 10-point
		// font.
		underlyingObject = new Font(f, style, (int)s);
		this.setWrappedObject(underlyingObject);
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="Font style of true makes the font bold."
	 */
	public Boolean isBold() {
		return bold;
	}


	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="java.lang.String"
	 * 		description="The font family."
	 */
	public String getFamily() {
		return family;
	}

	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="boolean"
	 * 		description="Font style of true makes the font italic."
	 */
	public Boolean isItalic() {
		return italic;
	}


	/**
	 * @jsp.attribute 
	 * 		required="false" 
	 * 		rtexprvalue="false"
	 *      type="double"
	 * 		description="The point size for the font."
	 */
	public Double getSize() {
		return size;
	}


	public void setBold(Boolean bold) {
		this.bold = bold;
	}


	public void setFamily(String family) {
		this.family = family;
	}


	public void setItalic(Boolean italic) {
		this.italic = italic;
	}


	public void setSize(Double size) {
		this.size = size;
	}

	public int doStartTag() throws JspException {
		// When no Font was supplied, the tag seeds one from a default TextStyle's family, style
		// and size. This gives applyAttributes base values to read.
		if (getWrappedObject() == null)
		{
			TextStyle ts = new TextStyle();
			Font f = new Font(ts.getFont().getFamily(),ts.getFont().getStyle(),ts.getFont().getSize());
			setWrappedObject(f);
		}
    	if(this.getWrappedClassName() == null)
			this.setWrappedClassName("java.awt.Font");
		// Instantiation is switched off because the wrapped Font has already been supplied above.
		setInstantiate(false);
		super.doStartTag();
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
