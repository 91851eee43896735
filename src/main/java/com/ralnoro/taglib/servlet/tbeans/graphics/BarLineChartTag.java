/*
 * Bridges a JSP combined bar and line chart tag to the HTML BarLineChart wrapped object.
 * applyAttributes runs the inherited graph styling and common graphics attributes first, then
 * resolves the named data model and installs it on the chart. Any exception is rethrown as a
 * JspException carrying only its toString text.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.BarLineChart;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class BarLineChartTag extends AbstractBaseGraphTag {

	public static final String RB_KEY = "BarLineChartTag.";

	/**
	 * Cleared on every initialize call, whether or not attributes are reset.
	 */
	private BarLineChart underlyingObject;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		this.underlyingObject = null;

	}

	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();

			BarLineChart barLineChart = (BarLineChart) getWrappedObject();

			String model = getModel();
			// Skipped for a missing or empty name; an object that is not a
			// BarLineChartTableDataModel fails the cast and is rethrown below.
			if ((model != null) && (model.length() > 0)) {
				BarLineChartTableDataModel obj = (BarLineChartTableDataModel) searchContext(model);
				validate(obj, model);
				barLineChart.setDataModel(obj);
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

	public int doStartTag() throws JspException {
		// An explicit wrapped class name is kept; only a missing one gets the HTML default.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.BarLineChart");
		}

		return super.doStartTag();
	}
}
