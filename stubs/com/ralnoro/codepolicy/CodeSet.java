// Stand-in for the outside framework's code-policy marker: names the code set of a package.
package com.ralnoro.codepolicy;

public @interface CodeSet
{
    String value ();
}
