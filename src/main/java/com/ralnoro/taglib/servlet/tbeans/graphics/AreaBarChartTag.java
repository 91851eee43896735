/*
 * Bridges a JSP area bar chart tag to the HTML AreaBarChart wrapped object. applyAttributes first
 * runs the inherited graph styling and common graphics attributes, then looks up the named data
 * model and installs it on the chart. Any failure is rethrown as a JspException carrying only the
 * original's toString text.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.AreaBarChart;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class AreaBarChartTag extends AbstractBaseGraphTag {

	public static final String RB_KEY = "AreaBarChartTag.";

	/**
	 * Cleared on every initialize call, whether or not attributes are reset.
	 */
	private AreaBarChart underlyingObject;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		this.underlyingObject = null;

	}

	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();

			AreaBarChart areaBarChart = (AreaBarChart) getWrappedObject();

			String model = getModel();
			// A missing or empty model name leaves the chart's data model unchanged; a found
			// object of another type fails the cast and is rethrown below.
			if ((model != null) && (model.length() > 0)) {
				AreaBarChartTableDataModel obj = (AreaBarChartTableDataModel) searchContext(model);
				validate(obj, model);
				areaBarChart.setDataModel(obj);
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

	public int doStartTag() throws JspException {
		// An explicit wrapped class name is kept; only a missing one gets the HTML default.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.AreaBarChart");
		}

		return super.doStartTag();
	}
}
