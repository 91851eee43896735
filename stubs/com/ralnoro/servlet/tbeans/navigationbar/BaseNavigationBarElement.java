// Stand-in for the outside framework's navigation bar element base: the component it works on, its style class prefix and the links it makes.
package com.ralnoro.servlet.tbeans.navigationbar;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;

public abstract class BaseNavigationBarElement extends BaseTransformation implements HttpActionProviderInterface
{
    private BaseNavigationInterface model;
    private String styleClassPrefix;
    private HttpActionProvider actionProvider;

    public void setModel (BaseNavigationInterface model)
    {
        this.model = model;
    }

    public BaseNavigationInterface getModel ()
    {
        return model;
    }

    public void setStyleClassPrefix (String styleClassPrefix)
    {
        this.styleClassPrefix = styleClassPrefix;
    }

    public void setActionProvider (HttpActionProvider provider)
    {
        actionProvider = provider;
    }

    /** The style class prefix followed by name, or null without a prefix. */
    protected String styleClass (String name)
    {
        return styleClassPrefix == null ? null : styleClassPrefix + name;
    }

    /** The element's provider, else its model's; null when neither has one. */
    private HttpActionProvider provider ()
    {
        return actionProvider != null ? actionProvider : model == null ? null : model.getActionProvider ();
    }

    /** The request parameter that carries action to the model: through the provider, else action itself. */
    protected String parameter (String action)
    {
        return provider () == null ? action : provider ().getParameterName (model, action);
    }

    /** A link that gives action of the model value: through the provider, else a plain query. */
    protected String actionURL (String action, String value)
    {
        return provider () == null ? "?" + action + "=" + value : provider ().getActionURL (model, action, value);
    }
}
