// Stand-in for the outside framework's component with styled parts: a mutable map of upper-case part keys to StyleInfo.
package com.ralnoro.servlet.tbeans;

import java.util.Map;

public interface ComplexStyleInterface
{
    Map getStyleMap ();
}
