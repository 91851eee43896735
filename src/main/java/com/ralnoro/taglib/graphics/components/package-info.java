/**
 * Marks the package's code set, scope and change status through the code-policy annotations.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
@SubjectToChange
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;
