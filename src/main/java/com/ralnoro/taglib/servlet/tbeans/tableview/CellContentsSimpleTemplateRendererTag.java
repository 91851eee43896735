package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import java.util.HashMap;

import javax.servlet.jsp.JspException;

/**
 * Body tag whose body text becomes the renderer's template. The value dictionary is looked up in
 * the page context by name, and the null text and encode options are passed on only when set.
 */
public class CellContentsSimpleTemplateRendererTag extends BaseTransformationBodyTag
{
	private String templateDictionary;
	private String nullTextString;
	private Boolean encodeText;

	public String getTemplateDictionary()
	{
		return templateDictionary;
	}

	public void setTemplateDictionary(String dictionary)
	{
		templateDictionary = dictionary;
	}

	public void setEncodeText(boolean encodeText)
	{
		// Kept boxed so that null can mean the attribute was never given.
		this.encodeText = new Boolean(encodeText);
	}

	public void setNullTextString(String nullTextString)
	{
		this.nullTextString = nullTextString;
	}

	public boolean isEncodeText()
	{
		// Throws NullPointerException when encodeText was never set, since the field is then null.
		return encodeText.booleanValue();
	}

	public String getNullTextString()
	{
		return nullTextString;
	}

	@Override
	protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if (includeAttributes) {
			templateDictionary = null;
			nullTextString = null;
			// null marks encodeText as not specified, so the renderer keeps its default
			encodeText = null;
		}
	}

	/**
	 * Apply the user specified values onto the underlying model
	 */
	@Override
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		CellContentsSimpleTemplateRenderer cellContentsRenderer = (CellContentsSimpleTemplateRenderer) getWrappedObject();

		// A null or empty dictionary name skips the lookup, leaving the renderer's own dictionary
		// unchanged.
		if (templateDictionary != null && templateDictionary.length() > 0) {
			// The named context attribute must be a HashMap, or this cast throws
			// ClassCastException.
			HashMap obj = (HashMap) searchContext(templateDictionary);
			validate(obj, templateDictionary);
			cellContentsRenderer.setValueDictionary(obj);
		}
		
	}

	/**
	 * Evaluate start tag.
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer");
		}
		
		// The wrapped object must be a CellContentsSimpleTemplateRenderer, because applyAttributes
		// and doEndTag cast to that class.
		return super.doStartTag();
	}

	/**
	 * Do end Tag. FIXME: should this be reconciled with similar code in doEndTag
	 * for BaseTransformationBodyTag?
	 * 
	 * @return a return code to tell the JSP what to do next.
	 */
	@Override
	public int doEndTag() throws JspException
	{
		TableCellRenderer cellRenderer = (TableCellRenderer) ((BaseCellRendererTag) getParent()).getWrappedObject();

		// The whole body content, whitespace included, is used as the template at end tag.
		CellContentsSimpleTemplateRenderer cellContentsRenderer = (CellContentsSimpleTemplateRenderer) getWrappedObject();
		// put the wrapped object into the parent cell renderer
		cellRenderer.setTableCellContentsRenderer(cellContentsRenderer);
		
		//grab template out of bodycontent
		cellContentsRenderer.setTemplate(getBodyContent().getString());
		
		
		// Unset options are skipped so the renderer keeps its own defaults.
		if(nullTextString != null)
		{
			cellContentsRenderer.setNullTextString(getNullTextString());
		}
		if(encodeText != null)
		{
			cellContentsRenderer.setEncodeText(encodeText.booleanValue());
		}
		
		boolean saveRender = getRender();

		// suppress rendering in the superclass doEndTag(); the parent
		// cell renderer renders the contents
		setRender(false);

		int returnValue = super.doEndTag();
		setRender(saveRender);

		return returnValue;
	}
}
