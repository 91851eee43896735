// Stand-in for the outside framework's code-policy marker: the package's interface may change.
package com.ralnoro.codepolicy;

public @interface SubjectToChange
{
}
