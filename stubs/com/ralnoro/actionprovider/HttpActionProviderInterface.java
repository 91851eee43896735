// Stand-in for the outside framework's interface of the components that take an action provider.
package com.ralnoro.actionprovider;

public interface HttpActionProviderInterface
{
    void setActionProvider (HttpActionProvider provider);
}
