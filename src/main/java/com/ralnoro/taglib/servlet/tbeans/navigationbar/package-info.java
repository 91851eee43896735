/**
 * Applies code-policy annotations to the whole navigation bar tag package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
