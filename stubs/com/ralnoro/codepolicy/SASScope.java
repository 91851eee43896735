// Stand-in for the outside framework's code-policy marker: names the scope a declaration belongs to.
package com.ralnoro.codepolicy;

public @interface SASScope
{
    String value () default "";
}
