/**
 * Marks the package with the sas.platform code set and ALL scope.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
