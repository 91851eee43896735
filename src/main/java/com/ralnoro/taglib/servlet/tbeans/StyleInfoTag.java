/*
 * Builds a style object from a class id and an inline style and, when the parent tag wraps an
 * object implementing the style interface, attaches the style to that object.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

@SASScope ("ALL")
public class StyleInfoTag extends BaseTag 
{
	protected String  classid;
	protected String  style;
	protected StyleInfo styleInfoObj;

	protected void initialize (boolean includeAttributes) 
	{
		super.initialize (includeAttributes);
		if (includeAttributes)
		{
			classid = null;
			style = null;
		}

		// Cleared on every initialize, not only with attributes, so the previous style object is
		// dropped on each reset.
		styleInfoObj = null;
	}

	public String  getClassid() 
	{
		return  classid;
	}

	public void  setClassid(String  string) 
	{
		classid = string;
	}

	public String  getStyle() 
	{
		return  style;
	}

	public void  setStyle(String  string) 
	{
		style = string;
	}

	public int doStartTag () throws JspException 
	{
		if (getWrappedClassName () == null)
		{
			setWrappedClassName ("com.ralnoro.servlet.tbeans.StyleInfo");
		}
		return (super.doStartTag ());
	}

	protected void applyAttributes () throws JspException 
	{
		super.applyAttributes ();

		// Held in a field so that a subclass's applyAttributes can adjust it after calling this
		// one.
		styleInfoObj = (StyleInfo) getWrappedObject ();

		if (classid != null)
		{
			styleInfoObj.setClassid (getClassid ());
		}
		if (style != null)
		{
			styleInfoObj.setStyle (getStyle ());
		}


		// placement of style element within context.
		Object parent = getParent ();
		// Parents that are not body tags, or whose wrapped object lacks the style interface, are
		// skipped without error.
		if (parent != null && parent instanceof BaseBodyTag)
		{
			BaseBodyTag wrapParentTag = (BaseBodyTag) parent;
			Object wrapParent = wrapParentTag.getWrappedObject ();
			if (wrapParent instanceof StyleInterface)
			{
				StyleInterface wrapParentStyle = (StyleInterface) wrapParent;
				wrapParentStyle.setStyleInfo (styleInfoObj);
			}
		}
	}

}
