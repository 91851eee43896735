// Stand-in for the outside framework's table view composite: a table with its title, footer, menu and navigation bars, laid out by a template or one after another.
package com.ralnoro.servlet.tbeans.tableview.html;

import javax.swing.table.TableModel;

import com.ralnoro.servlet.tbeans.BaseCompositeComponent;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBar;

public class TableViewComposite extends BaseCompositeComponent
{
    private TableModel model;

    public TableViewComposite ()
    {
        super (new String[] {"TABLEVIEW_TITLE", "TABLEVIEW_MENUBAR", "TABLEVIEW_TABLEDATA",
                             "TABLEVIEW_ROW_NAVIGATIONBAR", "TABLEVIEW_COLUMN_NAVIGATIONBAR", "TABLEVIEW_FOOTER"});
        setComponent ("TABLEVIEW_TABLEDATA", new TableView ());
    }

    /** The model of the composite's table. */
    public void setModel (TableModel model)
    {
        this.model = model;
        setComponent ("TABLEVIEW_TABLEDATA", getComponent ("TABLEVIEW_TABLEDATA"));
    }

    /** A table given under TABLEVIEW_TABLEDATA takes the composite's model, when one is set. */
    public void setComponent (String key, Object component)
    {
        super.setComponent (key, component);
        if ("TABLEVIEW_TABLEDATA".equals (key) && model != null && component instanceof TableView)
            ((TableView) component).setModel (model);
    }

    /** The navigation bars without a model of their own scroll the composite's table. */
    protected void prepare ()
    {
        NavigationBar.scroll (getComponent ("TABLEVIEW_ROW_NAVIGATIONBAR"), getComponent ("TABLEVIEW_TABLEDATA"));
        NavigationBar.scroll (getComponent ("TABLEVIEW_COLUMN_NAVIGATIONBAR"), getComponent ("TABLEVIEW_TABLEDATA"));
    }
}
