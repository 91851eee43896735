package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.ColumnHeaderAreaRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;

/**
 * Creates a TableView instance.
 */
public class TableViewTag extends AbstractBaseTableViewTag {
    /**
     * Tri-state attributes: null means the attribute was not given on the tag, so applyAttributes
     * leaves the wrapped table's own setting untouched.
     */
    private String model;
    private Boolean autoCreateColumnsFromModel;
    private String urlTemplate;
    private ColumnHeaderAreaRenderer columnHeaderAreaRenderer;
    private Boolean lockColumnHeaders;

    /**
     * Attribute fields, columnHeaderAreaRenderer among them, are cleared only when
     * includeAttributes is set.
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes) {
            model = null;
            autoCreateColumnsFromModel = null;
            urlTemplate = null;
            lockColumnHeaders = null;
            columnHeaderAreaRenderer = null;
        }
    }
    
    /**
     * Locks the Column Headers.
     * @sas.bean.property
     * <code>true</code> indicates that the column headers are to be locked.
     */
    public void setLockColumnHeaders(boolean lockColumnHeaders) {
        this.lockColumnHeaders = (lockColumnHeaders ? Boolean.TRUE : Boolean.FALSE);
    }
    
    /**
     * Checks whether the Column Headers are Locked.
     * @return <code>true</code> indicates if the column headers are locked.
     */
    public boolean isLockColumnHeaders() {
        // An unset attribute reads as false, although applyAttributes then sends nothing to the
        // table.
        if (lockColumnHeaders != null) return lockColumnHeaders.booleanValue();
        return false;
    }

    /**
     * Creates the URL Template.
     * @sas.bean.property The URL Template.
     */
    public void setURLTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }
    
    /**
     * Gets the URL Template.
     */
    public String getURLTemplate() {
        return urlTemplate;
    }
    
    /**
     * Sets whether columns will be automatically created from this model
     * @sas.bean.property Whether columns will be automatically created from this model
     */
    public void setAutoCreateColumnsFromModel(boolean autoCreateColumnsFromModel) {
        this.autoCreateColumnsFromModel = (autoCreateColumnsFromModel ?
                Boolean.TRUE : Boolean.FALSE);
    }
    
    /**
     * Returns true if columns will be automatically created from this model,
     * false otherwise.
     * 
     * @return true if columns will be automatically created from this model,
     *         false otherwise.
     */
    public boolean isAutoCreateColumnsFromModel() {
        if (autoCreateColumnsFromModel != null) {
            return autoCreateColumnsFromModel.booleanValue();
        }
        return false;
    }
    
    /**
     * Sets the model
     * @sas.bean.property Sets the model
     */
    public void setModel(String model) {
        this.model = model;
    }
    
    /**
     * Returns the model
     * 
     * @return Returns the model
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the ColumnHeaderAreaRenderer using an instance of java object
     * @sas.bean.property Sets the ColumnHeaderAreaRenderer using an instance of java object
     */
    public void setColumnHeaderAreaRendererObject(ColumnHeaderAreaRenderer chaRenderer) {
        this.columnHeaderAreaRenderer = chaRenderer;
    }

    /**
     * Returns the ColumnHeaderAreaRenderer
     */
    public ColumnHeaderAreaRenderer getColumnHeaderAreaRendererObject() {
        return columnHeaderAreaRenderer;
    }
    
    protected void applyAttributes() throws JspException {
        try {
            super.applyAttributes();
            com.ralnoro.servlet.tbeans.tableview.html.TableView table = (com.ralnoro.servlet.tbeans.tableview.html.TableView)getWrappedObject();
            // When auto-creation is turned off, the columns already in the column model are
            // removed so that no columns built earlier stay behind.
            if (autoCreateColumnsFromModel != null) {
                boolean autoCreate = autoCreateColumnsFromModel.booleanValue();
                table.setAutoCreateColumnsFromModel(autoCreate);
                if (!autoCreate) {
                    TableColumnModel cm = table.getColumnModel();
                    int count = cm.getColumnCount();
                    // Removal runs from the last index down so the indexes still to be visited do
                    // not shift; with 3 columns, indexes 2, 1 and 0 are removed in that order.
                    for (int i = (count -1); i >= 0; i--) {
                        cm.removeColumn(cm.getColumn(i));
                    }
                }
            }
            // An empty model name is treated the same as no model.
            if (model != null && model.length() > 0) {
                applyModel(table);
            }

            if ( (urlTemplate != null) && (urlTemplate.length() > 0) ) {
               // A new SimpleTemplate is built from the attribute string on every apply.
               SimpleTemplate obj = new SimpleTemplate(urlTemplate);
                table.setURLTemplate(obj);
            }

            if (columnHeaderAreaRenderer != null) {
                table.setColumnHeaderAreaRenderer(columnHeaderAreaRenderer);
            }
            
            if (lockColumnHeaders != null) {
                boolean lockHeaders = lockColumnHeaders.booleanValue();
                table.setLockColumnHeaders(lockHeaders);
            }

        }
        catch (Exception e) {
            throw new javax.servlet.jsp.JspException(e.toString());
        }
    }
    
    /**
     * The model attribute is a name looked up in the page context; the object found must be a
     * TableModel or the cast fails, and validate checks it before it is set on the table.
     */
    protected void applyModel(com.ralnoro.servlet.tbeans.tableview.html.TableView table) throws IllegalArgumentException {
        javax.swing.table.TableModel obj = (javax.swing.table.TableModel)searchContext(model);
        validate(obj, model);
        table.setModel(obj);
    }

    public int doStartTag() throws JspException {
        // Inside a TableViewCompositeTag, act as the composite's table data component.
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.tableview.html.TableView");
            Object parent = getParent();
            if ( (parent != null) && (parent instanceof com.ralnoro.taglib.servlet.tbeans.tableview.TableViewCompositeTag) ) {
                setCompositeComponentKey
                    ("TABLEVIEW_TABLEDATA");
            }
        }
        try {
            return super.doStartTag();
        }
        catch (Exception e) {
            throw new javax.servlet.jsp.JspException(e.toString());
        }
    }
    
    public int doEndTag() throws JspException {
        // If in a composite, skip the end tag...
        Object parent = getParent();
        // Inside a composite tag the end-tag processing of the superclass is skipped and the page
        // continues, so the parent tag is left to handle this table.
        if ( (parent != null) && 
                 ((parent instanceof BaseActionCompositeTransformationBodyTag) ||
                  (parent instanceof BaseCompositeTransformationBodyTag)) ) {
            return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
        }
        return super.doEndTag();
    }
    
}
