// Stand-in for the outside framework's action provider: an object a page puts into a scope and hands to components by name.
package com.ralnoro.actionprovider;

public class HttpActionProvider
{
}
