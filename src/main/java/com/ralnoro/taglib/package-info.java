/**
 * Applies the code set and scope annotations to the whole taglib package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.taglib;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
