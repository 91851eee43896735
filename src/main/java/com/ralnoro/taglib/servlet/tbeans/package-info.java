/**
 * Applies the CodeSet, SASScope and SubjectToChange policy annotations to every type in this
 * package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
@SubjectToChange
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;
