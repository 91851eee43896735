package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseCheckBox;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 * JSP tag for a check box, or a group of check boxes; the items come from a ListModel in page
 * context, from the tag body (one a line), or both, and any number of them can be checked.
 */
public class CheckBoxTag extends BaseFormElementBodyTag {

	/**
	 * Key prefix of the tag's resource strings.
	 */
	private static final String RB_KEY = "CheckBoxTag.";

	private BaseCheckBox checkBox;
	private ListModel mdl;
	private ListModel descmdl;

	private String model;
	private String descriptionmodel;
	private String selectedindexes;
	private String selectedItems;
	private String selectedItemsModel;
	private String orientation;
	/**
	 * Read only when orientation is set; applyAttributes tests orientation, not this flag.
	 */
	private boolean horizontalvalue;
	private String labelOrientation;
	/**
	 * Null means the attribute was not given, and the bean keeps its own value; the same holds for
	 * the Boolean fields below.
	 */
	private Integer labelOrientationValue;
	private Boolean labelVisible;
	private Boolean labelBolding;
	private Boolean enabled;

	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);

		if (includeAttributes) {
			model = null;
			descriptionmodel = null;
			selectedindexes = null;
			selectedItems = null;
			selectedItemsModel = null;
			orientation = null;
			horizontalvalue = false;
			labelOrientation = null;
			labelOrientationValue = null;
			labelVisible = null;
			labelBolding = null;
			enabled = null;
		}

		checkBox = null;
		mdl = null;
		descmdl = null;
	}

	/** Name of the ListModel holding the items, one box each. */
	public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}

	/** Name of the ListModel holding the labels of the boxes. */
	public void setDescriptionModel(String descriptionmodel) {
		this.descriptionmodel = descriptionmodel;
	}

	public String getDescriptionModel() {
		return descriptionmodel;
	}

	/** The indexes of the checked boxes, separated by spaces, e.g. "0 2". */
	public void setSelectedIndexes(String indexes) {
		this.selectedindexes = indexes;
	}

	public String getSelectedIndexes() {
		return selectedindexes;
	}

	/** The values of the checked boxes, separated by commas, e.g. "red, blue". */
	public void setSelectedItems(String items) {
		this.selectedItems = items;
	}

	public String getSelectedItems() {
		return selectedItems;
	}

	/** Name of the ListModel holding the values of the checked boxes; it wins over selectedItems. */
	public void setSelectedItemsModel(String listModel) {
		this.selectedItemsModel = listModel;
	}

	public String getSelectedItemsModel() {
		return selectedItemsModel;
	}

	/** "horizontal" puts the boxes in one row; any other value one a line. */
	public void setOrientation(String orientation) {
		this.orientation = orientation;
		// The argument must not be null; any value other than "horizontal", in any case, gives
		// vertical.
		horizontalvalue = orientation.equalsIgnoreCase("horizontal");
	}

	public String getOrientation() {
		return orientation;
	}

	/** top, bottom, left or right of the box; other values are ignored. */
	public void setLabelOrientation(String orientation) {
		this.labelOrientation = orientation;
		// Case is ignored; any other value leaves labelOrientationValue as it was, so nothing new
		// is applied.
		if (orientation.equalsIgnoreCase("top")) {
			labelOrientationValue = new Integer(JLabel.TOP);
		} else if (orientation.equalsIgnoreCase("bottom")) {
			labelOrientationValue = new Integer(JLabel.BOTTOM);
		} else if (orientation.equalsIgnoreCase("left")) {
			labelOrientationValue = new Integer(JLabel.LEFT);
		} else if (orientation.equalsIgnoreCase("right")) {
			labelOrientationValue = new Integer(JLabel.RIGHT);
		}
	}

	public String getLabelOrientation() {
		return labelOrientation;
	}

	public void setDisplayButtonText(boolean displaybuttontext) {
		// Another name for labelVisible.
		setLabelVisible(displaybuttontext);
	}

	public void setLabelVisible(boolean labelVisible) {
		this.labelVisible = (labelVisible ? Boolean.TRUE : Boolean.FALSE);
	}

	public void setLabelBolding(boolean labelBolding) {
		this.labelBolding = (labelBolding ? Boolean.TRUE : Boolean.FALSE);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = (enabled ? Boolean.TRUE : Boolean.FALSE);
	}

	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.form." + getRenderType()
					+ ".CheckBox");
		}

		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();

		checkBox = (BaseCheckBox) getWrappedObject();

		// An empty name counts as none; a name that finds nothing throws an
		// IllegalArgumentException naming it.
		if ((model != null) && (model.length() > 0)) {
			mdl = (ListModel) searchContext(model);
			validate(mdl, model);
		}

		if ((descriptionmodel != null) && (descriptionmodel.length() > 0)) {
			descmdl = (ListModel) searchContext(descriptionmodel);
			validate(descmdl, descriptionmodel);
		}

		// The alignment is set only when the orientation attribute was given.
		if (orientation != null) {
			checkBox.setHorizontalAlignment(horizontalvalue);
		}
		if (labelOrientationValue != null) {
			checkBox.setLabelOrientation(labelOrientationValue.intValue());
		}
		if (labelVisible != null) {
			checkBox.setLabelVisible(labelVisible.booleanValue());
		}
		if (labelBolding != null) {
			checkBox.setLabelBolding(labelBolding.booleanValue());
		}
		if (enabled != null) {
			checkBox.setEnabled(enabled.booleanValue());
		}
	}

	public int doEndTag() throws JspException {
		try {
			// Skipped when doStartTag failed before the attributes were applied, as checkBox may
			// then be null.
			if (getApplyAttributes()) {
				// With no model given, the bean's own model is kept, or an empty one takes the
				// body lines.
				if (mdl == null) {
					mdl = (checkBox.getModel() != null) ? checkBox.getModel() : new DefaultListModel();
				}
				if (descmdl == null) {
					descmdl = (checkBox.getDescriptionModel() != null) ? checkBox.getDescriptionModel()
							: new DefaultListModel();
				}

				Enumeration bodyStrings = getBodyStrings();
				// Body lines are added after the model's own items, e.g. items "a" and body "b\nc"
				// give a, b, c; a named model is changed in place.
				if ((bodyStrings != null) && bodyStrings.hasMoreElements()) {
					// Only a DefaultListModel or MutableComboBoxModel can take lines; any other
					// model throws, but only when the body has lines.
					if (mdl instanceof DefaultListModel) {
						while (bodyStrings.hasMoreElements()) {
							((DefaultListModel) mdl).addElement(bodyStrings.nextElement());
						}
					} else if (mdl instanceof MutableComboBoxModel) {
						while (bodyStrings.hasMoreElements()) {
							((MutableComboBoxModel) mdl).addElement(bodyStrings.nextElement());
						}
					} else {
						throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
								"modelWarning.txt", getLocale()));
					}
				}

				checkBox.setModel(mdl);

				// An empty description model falls back to the items, which then label themselves.
				if (descmdl.getSize() <= 0) {
					descmdl = mdl;
				}
				checkBox.setDescriptionModel(descmdl);

				// Indexes first, then items, so that when both are set the items decide.
				if ((selectedindexes != null) && (selectedindexes.trim().length() > 0)) {
					// Only spaces separate, so "0 2" gives {0, 2}, while "0,2" fails to parse and
					// reaches the page as a JspException.
					StringTokenizer tk = new StringTokenizer(selectedindexes.trim(), " ");
					int[] indexes = new int[tk.countTokens()];
					for (int i = 0; i < indexes.length; i++) {
						indexes[i] = Integer.parseInt(tk.nextToken());
					}
					checkBox.setSelectedIndexes(indexes);
				}

				// A named model wins, and selectedItems is then ignored.
				if ((selectedItemsModel != null) && (selectedItemsModel.length() > 0)) {
					ListModel selItemsMdl = (ListModel) searchContext(selectedItemsModel);
					validate(selItemsMdl, selectedItemsModel);
					checkBox.setSelectedItems(selItemsMdl);
				} else if ((selectedItems != null) && (selectedItems.length() > 0)) {
					DefaultListModel selItemsMdl = new DefaultListModel();
					// "red, blue" gives "red" and "blue"; adjacent commas yield no item between
					// them.
					StringTokenizer st = new StringTokenizer(selectedItems, ",");
					while (st.hasMoreTokens()) {
						selItemsMdl.addElement(st.nextToken().trim());
					}
					checkBox.setSelectedItems(selItemsMdl);
				}
			}

			// The table's check-box editor relies on this call, which renders only when render is on.
			return super.doEndTag();
		} catch (RuntimeException e) {
			// Runtime failures reach the page as a JspException with the cause attached.
			throw new JspException(e.toString(), e);
		}
	}
}
