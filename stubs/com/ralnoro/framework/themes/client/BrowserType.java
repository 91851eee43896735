// Stand-in for the outside framework's browser kind, which a filter keeps on the request; the stand-in links the same style sheets for every browser.
package com.ralnoro.framework.themes.client;

public class BrowserType
{
}
