// Stand-in for the outside framework's OLAP table view composite: an OLAP table with its title, footer, menu and navigation bars, laid out by a template or one after another.
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.servlet.tbeans.BaseCompositeComponent;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBar;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class OLAPTableViewComposite extends BaseCompositeComponent
{
    private OLAPDataSetInterface model;

    public OLAPTableViewComposite ()
    {
        super (new String[] {"OLAPTABLEVIEW_TITLE", "OLAPTABLEVIEW_MENUBAR", "OLAPTABLEVIEW_TABLEDATA",
                             "OLAPTABLEVIEW_ROW_NAVIGATIONBAR", "OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR", "OLAPTABLEVIEW_FOOTER"});
        setComponent ("OLAPTABLEVIEW_TABLEDATA", new OLAPTableView ());
    }

    /** The data set of the composite's table. */
    public void setModel (OLAPDataSetInterface model)
    {
        this.model = model;
        setComponent ("OLAPTABLEVIEW_TABLEDATA", getComponent ("OLAPTABLEVIEW_TABLEDATA"));
    }

    /** A table given under OLAPTABLEVIEW_TABLEDATA takes the composite's data set, when one is set. */
    public void setComponent (String key, Object component)
    {
        super.setComponent (key, component);
        if ("OLAPTABLEVIEW_TABLEDATA".equals (key) && model != null && component instanceof OLAPTableView)
            ((OLAPTableView) component).setModel (model);
    }

    /** The navigation bars without a model of their own scroll the composite's table. */
    protected void prepare ()
    {
        NavigationBar.scroll (getComponent ("OLAPTABLEVIEW_ROW_NAVIGATIONBAR"), getComponent ("OLAPTABLEVIEW_TABLEDATA"));
        NavigationBar.scroll (getComponent ("OLAPTABLEVIEW_COLUMN_NAVIGATIONBAR"), getComponent ("OLAPTABLEVIEW_TABLEDATA"));
    }
}
