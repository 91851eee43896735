/*
 * A style tag that also registers its style in the parent component's style map under an
 * upper-cased key. Before replacing the entry, it fills a missing class id or style from any entry
 * already stored under that key.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.Map;

import javax.servlet.jsp.JspException;

@SASScope ("ALL")
public class StyleMapKeyTag extends StyleInfoTag 
{
	private String  key;
	
	protected void initialize (boolean includeAttributes) 
	{
		super.initialize (includeAttributes);
		if (includeAttributes)
		{
			key = null;
		}
	}

	public String  getKey() 
	{
		return  key;
	}

	public void  setKey (String  string) 
	{
		key = string;
	}

	public int doStartTag () throws JspException 
	{
		return (super.doStartTag ());
	}

	protected void applyAttributes () throws JspException 
	{
		super.applyAttributes ();

		Object parent = getParent ();

		if (parent != null && parent instanceof BaseBodyTag)
		{
			BaseBodyTag wrapParentTag = (BaseBodyTag) parent;
			Object wrapParent = wrapParentTag.getWrappedObject ();
			if (wrapParent instanceof ComplexStyleInterface)
			{
				// A null key fails at toUpperCase and the catch swallows it, so nothing is stored.
				try
				{
					ComplexStyleInterface mapParent = (ComplexStyleInterface) wrapParent;
					Map wrapParentStyleMap = mapParent.getStyleMap ();
					StyleInfo si;
					// For example, an existing entry with class id "x" and this tag with only a
					// style give a new entry with class id "x" and this tag's style.
					if (classid == null)
					{
						si = (StyleInfo) wrapParentStyleMap.get (key.toUpperCase ());
						if (si != null)
						{
							styleInfoObj.setClassid (si.getClassid ());
						}
					}
					if (style == null)
					{
						si = (StyleInfo) wrapParentStyleMap.get (key.toUpperCase ());
						if (si != null)
						{
							styleInfoObj.setStyle (si.getStyle ());
						}
					}
					wrapParentStyleMap.put (key.toUpperCase (), styleInfoObj);
				} catch (Exception ex)
				{
					// return silently
				}
			}
		}
	}
}
