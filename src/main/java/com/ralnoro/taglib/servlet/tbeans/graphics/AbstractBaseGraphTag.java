/*
 * Adds graph styling to the graphics tags. Named graph style and color scheme attributes are
 * translated to numeric codes and applied to the Graph held by the wrapped BaseGraph. Styling is
 * applied before the inherited applyAttributes runs. A name that fails to translate only prints a
 * warning, so the rest of the tag still renders.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public abstract class AbstractBaseGraphTag extends AbstractBaseGraphicsTag {
	private Graph underlyingObject;
	private String color;
	private String model;
	private String graphStyle;
	private String colorScheme;
	private int defaultWidth;
	private int defaultHeight;
	
	/**
	 * initialize(true) clears the model name and the style and scheme names, so a reused instance
	 * carries none over.
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		
		if (includeAttributes) {
			color = null;
			model = null;
			graphStyle = null;
			colorScheme = null;
		}
	}
	
	public void setModel(String model) {
		this.model = model;
	}
	
	public String getModel() {
		return model;
	}
	
	public void setAppliedGraphStyleName(String s){
		graphStyle = s;
	}
	
	public String getAppliedGraphStyleName(){
		return graphStyle;
	}
	
	public void setAppliedColorSchemeName(String s){
		colorScheme = s;
	}
	
	public String getAppliedColorSchemeName(){
		return colorScheme;
	}
	
	
	protected void applyAttributes() throws JspException {

		BaseGraph underlyingObject = (BaseGraph) getWrappedObject();
		Graph g = null;
		
		// With no wrapped object there is no graph, and both styling steps below are skipped.
		if(underlyingObject != null) {
			g = underlyingObject.getGraph();
		}
		
		if (graphStyle != null && g != null) {
			try{
				// The name is turned into a style code and a new GraphStyle built from it; an
				// IllegalArgumentException from either step is printed with the name, and the
				// graph keeps its current style.
				int gsn = GraphStyle.STYLE.valueOfJSPAttribute(graphStyle);
				g.applyGraphStyle(new GraphStyle(gsn));
			}catch (IllegalArgumentException x) {
				// print a warning only - not critical to the graph, continue
				System.out.println( x.getMessage() + " - " + graphStyle);
			}
		}
		
		if (colorScheme != null && g != null) {
			try{
				// Same pattern as the style step, run after it: a failed lookup prints the scheme
				// name and leaves the graph's colors as they were.
				int csn = ColorScheme.SCHEME.valueOfJSPAttribute(colorScheme);
				g.applyColorScheme(new ColorScheme(csn));
			}catch (IllegalArgumentException x) {
				// print a warning only - not critical to the graph, continue
				System.out.println( x.getMessage() + " - " + colorScheme);
			}
		}	
		
		
		super.applyAttributes();
	}
}
