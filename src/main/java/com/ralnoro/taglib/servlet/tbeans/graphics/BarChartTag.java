/*
 * Bridges a JSP bar chart tag to the HTML BarChart wrapped object. applyAttributes runs the
 * inherited graph styling and common graphics attributes first, then resolves the named data model
 * and sets it on the chart. Any exception is rethrown as a JspException holding only its toString
 * text.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.BarChart;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BarChartTag extends AbstractBaseGraphTag {

	public static final String RB_KEY = "BarChartTag.";

	/**
	 * Cleared on every initialize call, whether or not attributes are reset.
	 */
	private BarChart underlyingObject;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		this.underlyingObject = null;

	}

	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();

			BarChart barChart = (BarChart) getWrappedObject();

			String model = getModel();
			// Skipped for a missing or empty name; an object that is not a BarChartTableDataModel
			// fails the cast and is rethrown below.
			if ((model != null) && (model.length() > 0)) {
				BarChartTableDataModel obj = (BarChartTableDataModel) searchContext(model);
				validate(obj, model);
				barChart.setDataModel(obj);
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

	public int doStartTag() throws JspException {
		// An explicit wrapped class name is kept; only a missing one gets the HTML default.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.BarChart");
		}

		return super.doStartTag();
	}
}
