/**
 * Tags the graphics tag-handler package with the CodeSet, SASScope and SubjectToChange policy
 * annotations.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
@SubjectToChange
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;
