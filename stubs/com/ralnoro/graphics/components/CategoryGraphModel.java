// Stand-in for the outside framework's category chart models (bar, bar-line, line, waterfall): the settings and parts they share, kept by name.
package com.ralnoro.graphics.components;

public class CategoryGraphModel extends GraphModel
{
    public void setMissingPolicy (int missingPolicy)
    {
        put ("missingPolicy", missingPolicy);
    }

    public AxisWallModel getAxisWallModel ()
    {
        return get ("axisWallModel", AxisWallModel::new);
    }

    public void setAxisWallModel (AxisWallModel axisWallModel)
    {
        put ("axisWallModel", axisWallModel);
    }

    public AxisModel getCategoryAxisModel ()
    {
        return get ("categoryAxisModel", AxisModel::new);
    }

    public void setCategoryAxisModel (AxisModel categoryAxisModel)
    {
        put ("categoryAxisModel", categoryAxisModel);
    }

    public AxisModel getResponseAxisModel ()
    {
        return get ("responseAxisModel", AxisModel::new);
    }

    public void setResponseAxisModel (AxisModel responseAxisModel)
    {
        put ("responseAxisModel", responseAxisModel);
    }

    public ReferenceLineModel getResponseAxisBaselineModel ()
    {
        return get ("responseAxisBaselineModel", ReferenceLineModel::new);
    }

    public void setResponseAxisBaselineModel (ReferenceLineModel responseAxisBaselineModel)
    {
        put ("responseAxisBaselineModel", responseAxisBaselineModel);
    }

    public GraphMatrixAxisModel getColumnAxisModel ()
    {
        return get ("columnAxisModel", GraphMatrixAxisModel::new);
    }

    public void setColumnAxisModel (GraphMatrixAxisModel columnAxisModel)
    {
        put ("columnAxisModel", columnAxisModel);
    }

    public GraphMatrixAxisModel getRowAxisModel ()
    {
        return get ("rowAxisModel", GraphMatrixAxisModel::new);
    }

    public void setRowAxisModel (GraphMatrixAxisModel rowAxisModel)
    {
        put ("rowAxisModel", rowAxisModel);
    }

    public LegendModel getLegendModel ()
    {
        return get ("legendModel", LegendModel::new);
    }

    public void setLegendModel (LegendModel legendModel)
    {
        put ("legendModel", legendModel);
    }
}
