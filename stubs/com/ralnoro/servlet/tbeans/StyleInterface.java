// Stand-in for the outside framework's styled component: takes the StyleInfo of its main element.
package com.ralnoro.servlet.tbeans;

public interface StyleInterface
{
    void setStyleInfo (StyleInfo styleInfo);
}
