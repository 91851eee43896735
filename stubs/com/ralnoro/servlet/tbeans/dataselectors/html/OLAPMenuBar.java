// Stand-in for the outside framework's OLAP menu bar: the action menu bar for an OLAP data set.
package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class OLAPMenuBar extends ActionProviderMenuBar
{
    private OLAPDataSetInterface model;

    public void setModel (OLAPDataSetInterface model)
    {
        this.model = model;
    }

    protected Object getDataModel ()
    {
        return model;
    }
}
