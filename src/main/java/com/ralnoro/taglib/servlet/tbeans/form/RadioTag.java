/*
 * Bridges a JSP radio-button tag to a BaseRadio wrapped object whose class is picked from the
 * render type. Attribute setters store raw values. applyAttributes resolves list models by name
 * and pushes orientation and label settings. After the body is read, doEndTag appends body strings
 * as extra items, fills in empty models and sets the selection. Fields mdl and descmdl carry the
 * models from applyAttributes over to doEndTag, so applyAttributes must run first whenever
 * getApplyAttributes() is true.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseRadio;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

public class RadioTag extends BaseFormElementBodyTag {

	/**
	 * Prefix for this tag's resource-bundle keys, used with "modelWarning.txt" for the
	 * unsupported-model message.
	 */
	private static final String RB_KEY = "RadioTag.";
	
	/**
	 * Model objects take precedence over the model and descriptionmodel names; only when they are
	 * null are the names looked up.
	 */
	private ListModel modelobj;
	private ListModel descmodelobj;
	/**
	 * Working models for one use of the tag: set in applyAttributes, completed in doEndTag, and
	 * cleared on every initialize call.
	 */
	private ListModel mdl;
	private ListModel descmdl;

	protected BaseRadio radio;
	protected String model;
	protected String descriptionmodel;
	protected String selecteditem;
	protected boolean horizontalvalue;
	/**
	 * Boxed so that null means the attribute was not given and the getter's default applies.
	 */
	private Boolean labelVisible;
	private Boolean labelBolding;

	private Integer selectedindex;
	private Integer labelOrientationValue;

	protected Enumeration bodyStrings;
	protected String orientation;
	protected String labelOrientation;

	/**
	 * initialize(false) clears only per-use state (wrapped radio, working models, body strings);
	 * initialize(true) also clears every attribute, so a reused tag instance starts with no
	 * settings.
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		if (includeAttributes) {
			modelobj = null;
			descmodelobj = null;
			model = null;
			descriptionmodel = null;
			selecteditem = null;
			horizontalvalue = false;
			labelVisible = null;
			selectedindex = null;
			orientation = null;
			labelOrientation = null;
			labelOrientationValue = null;
			labelBolding = null;
		}

		radio = null;
		mdl = null;
		descmdl = null;

		bodyStrings = null;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}

	public void setDescriptionModel(String descriptionmodel) {
		this.descriptionmodel = descriptionmodel;
	}

	public String getDescriptionModel() {
		return descriptionmodel;
	}

	public void setSelectedItem(String selecteditem) {
		this.selecteditem = selecteditem;
	}

	public String getSelectedItem() {
		return selecteditem;
	}

	public void setSelectedIndex(int si) {
		this.selectedindex = new Integer(si);
	}

	/**
	 * Requires setSelectedIndex to have been called first, since the stored value is unboxed.
	 */
	public int getSelectedIndex() {
		return selectedindex.intValue();
	}

	/**
	 * Any value other than "horizontal", compared ignoring case, makes the layout vertical; the
	 * argument must not be null.
	 */
	public void setOrientation(String orientation) {
		this.orientation = orientation;
		if (orientation.equalsIgnoreCase("horizontal")) {
			horizontalvalue = true;
		} else {
			horizontalvalue = false;
		}
	}

	public String getOrientation() {
		return orientation;
	}

	/**
	 * Maps a case-insensitive name to a JLabel constant, e.g. "Bottom" gives JLabel.BOTTOM; an
	 * unrecognised name leaves the previously mapped value in place.
	 */
	public void setLabelOrientation(String orientation) {
		this.labelOrientation = orientation;
		if (labelOrientation.equalsIgnoreCase("top")) {
			labelOrientationValue = new Integer(JLabel.TOP);
		} else {
			if (labelOrientation.equalsIgnoreCase("bottom")) {
				labelOrientationValue = new Integer(JLabel.BOTTOM);
			} else {
				if (labelOrientation.equalsIgnoreCase("left")) {
					labelOrientationValue = new Integer(JLabel.LEFT);
				} else {
					if (labelOrientation.equalsIgnoreCase("right")) {
						labelOrientationValue = new Integer(JLabel.RIGHT);
					}
				}
			}
		}
	}

	public String getLabelOrientation() {
		return labelOrientation;
	}

	public boolean isHorizontal() {
		return horizontalvalue;
	}

	public void setDisplayButtonText(boolean displaybuttontext) {
		setLabelVisible(displaybuttontext);
	}

	public boolean isDisplayButtonText() {
		return isLabelVisible();
	}
	public void setLabelVisible(boolean labelVisible) {
		this.labelVisible = (labelVisible ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Defaults to true when never set, so labels show unless turned off here or through
	 * setDisplayButtonText.
	 */
	public boolean isLabelVisible() {
		return labelVisible != null ? labelVisible.booleanValue() : true;
	}
	
	public void setLabelBolding(boolean labelBolding) {
		this.labelBolding = (labelBolding ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isLabelBolding() {
		return labelBolding != null ? labelBolding.booleanValue() : false;
	}
	   
	   
	public int doStartTag() throws JspException {

		if (getWrappedClassName() == null) {
			// The render type picks the implementation package, so "html" gives
			// com.ralnoro.servlet.tbeans.form.html.Radio.
			setWrappedClassName("com.ralnoro.servlet.tbeans.form." + getRenderType()
					+ ".Radio");
		}

		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();

			radio = (BaseRadio) getWrappedObject();

			mdl = modelobj;
			descmdl = descmodelobj;

			if (mdl == null) {
				if ((model != null) && (model.length() > 0)) {
					// A non-empty name is resolved through searchContext and checked by validate;
					// a result that is not a ListModel fails the cast, which the catch below turns
					// into a JspException.
					mdl = (ListModel) searchContext(getModel());
					validate(mdl, getModel());
				}
			}

			if (descmdl == null) {
				if ((descriptionmodel != null) && (descriptionmodel.length() > 0)) {
					descmdl = (ListModel) searchContext(getDescriptionModel());
					validate(descmdl, descriptionmodel);
				}
			}

			// Only true is pushed, so a vertical orientation leaves the radio's own alignment
			// untouched.
			if (horizontalvalue) {
				radio.setHorizontalAlignment(isHorizontal());
			}

			if (labelOrientationValue != null) {
				radio.setLabelOrientation(labelOrientationValue.intValue());
			}
			
			if (labelBolding != null) {
				radio.setLabelBolding(isLabelBolding());
			}
			// Always pushed, so an unset attribute sends the default true.
			radio.setLabelVisible(isLabelVisible());
		} catch (Exception e) {
			// Any failure, including cast errors, becomes a JspException carrying only the
			// original's toString text.
			throw new JspException(e.toString());
		}
	}

	public int doEndTag() throws JspException {
		try {
			if (getApplyAttributes()) {
				// With no model object or name, the radio's existing model is reused, or a new
				// empty DefaultListModel is created, so mdl is not null below.
				if (mdl == null) {
					if (radio.getModel() != null) {
						mdl = radio.getModel();
					} else {
						mdl = new DefaultListModel();
					}
				}

				if (descmdl == null) {
					if (radio.getDescriptionModel() != null) {
						descmdl = radio.getDescriptionModel();
					} else {
						descmdl = new DefaultListModel();
					}
				}

				bodyStrings = getBodyStrings();

				// Each body string becomes one item; only DefaultListModel and
				// MutableComboBoxModel accept additions, and any other model type with body
				// content fails with a localized message.
				if ((bodyStrings != null) && bodyStrings.hasMoreElements()) {
					if (mdl instanceof DefaultListModel) {
						while (bodyStrings.hasMoreElements()) {
							((DefaultListModel) mdl).addElement(bodyStrings
									.nextElement());
						}
					} else {
						if (mdl instanceof MutableComboBoxModel) {
							while (bodyStrings.hasMoreElements()) {
								((MutableComboBoxModel) mdl)
										.addElement(bodyStrings.nextElement());
							}
						} else {
							throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
									"modelWarning.txt", getLocale()));
						}
					}
				}

				radio.setModel(mdl);

				// An empty description model falls back to the item model, so each item describes
				// itself, e.g. body strings "Yes" and "No" also serve as their own labels.
				if (descmdl.getSize() <= 0) {
					descmdl = mdl;
				}

				radio.setDescriptionModel(descmdl);

				if (selectedindex != null) {
					radio.setSelectedIndex(getSelectedIndex());
				}

				// The selected item is set after the selected index, so when both attributes are
				// given the radio receives both in that order.
				if (getSelectedItem() != null) {
					radio.setSelectedItem(getSelectedItem());
				}
			}

			super.doEndTag();
			// EVAL_PAGE is returned whatever super.doEndTag returns, so the rest of the page is
			// evaluated.
			return EVAL_PAGE;

		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}
}
