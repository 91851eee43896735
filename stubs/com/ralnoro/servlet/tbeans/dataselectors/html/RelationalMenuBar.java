// Stand-in for the outside framework's relational menu bar: the action menu bar for a table model.
package com.ralnoro.servlet.tbeans.dataselectors.html;

import javax.swing.table.TableModel;

public class RelationalMenuBar extends ActionProviderMenuBar
{
    private TableModel model;

    public void setModel (TableModel model)
    {
        this.model = model;
    }

    protected Object getDataModel ()
    {
        return model;
    }
}
