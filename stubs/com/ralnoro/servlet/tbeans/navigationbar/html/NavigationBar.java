// Stand-in for the outside framework's navigation bar: its row, column and editing elements, for the component it scrolls, laid out by a template or one after another.
package com.ralnoro.servlet.tbeans.navigationbar.html;

import com.ralnoro.servlet.tbeans.BaseCompositeComponent;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;

public class NavigationBar extends BaseCompositeComponent
{
    private static final String[] ELEMENTS = {"NAVIGATIONBAR_ROW_ELEMENT", "NAVIGATIONBAR_COLUMN_ELEMENT", "NAVIGATIONBAR_EDIT_ELEMENT"};

    private BaseNavigationInterface model;

    public NavigationBar ()
    {
        super (ELEMENTS);
    }

    /** What the elements without a model of their own scroll. */
    public void setModel (BaseNavigationInterface model)
    {
        this.model = model;
    }

    public BaseNavigationInterface getModel ()
    {
        return model;
    }

    /** Gives bar, when it is a navigation bar without a model, the component to scroll (when it is one). */
    public static void scroll (Object bar, Object component)
    {
        if (bar instanceof NavigationBar && ((NavigationBar) bar).model == null && component instanceof BaseNavigationInterface)
            ((NavigationBar) bar).model = (BaseNavigationInterface) component;
    }

    protected void prepare ()
    {
        for (int i = 0; i < ELEMENTS.length; i++)
        {
            Object element = getComponent (ELEMENTS[i]);
            if (element instanceof BaseNavigationBarElement && ((BaseNavigationBarElement) element).getModel () == null)
                ((BaseNavigationBarElement) element).setModel (model);
        }
    }
}
