// Stand-in for the outside framework's action provider menu bar: a menu bar whose menus list the actions its action provider offers for its data, each item a link to the action's URL.
package com.ralnoro.servlet.tbeans.dataselectors.html;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;

public class ActionProviderMenuBar extends BaseMenuBar implements HttpActionProviderInterface
{
    private HttpActionProvider actionProvider;

    public void setActionProvider (HttpActionProvider provider)
    {
        actionProvider = provider;
    }

    public void setLeftImage (String image)
    {
        leftImage = image;
    }

    public void setRightImage (String image)
    {
        rightImage = image;
    }

    /** Shown between the menus, instead of the separator text. */
    public void setSeparatorImage (String image)
    {
        separatorImage = image;
    }

    /** The data whose actions the bar lists; none here, the subclasses' model. */
    protected Object getDataModel ()
    {
        return null;
    }

    /** One menu a menu name the provider's actions give, in their order; none without a provider. */
    protected List getMenus ()
    {
        List menus = new ArrayList ();
        Map byName = new HashMap ();
        List actions = actionProvider == null ? new ArrayList () : actionProvider.getActions (getDataModel ());
        for (int i = 0; i < actions.size (); i++)
        {
            String[] action = (String[]) actions.get (i);
            Menu menu = (Menu) byName.get (action[0]);
            if (menu == null)
            {
                menu = new Menu ();
                menu.setLabel (action[0]);
                byName.put (action[0], menu);
                menus.add (menu);
            }
            MenuItem item = new MenuItem ();
            item.setLabel (action[1]);
            item.setURL (action[2]);
            menu.add (item);
        }
        return menus;
    }
}
