/**
 * Attaches package-level CodeSet and SASScope annotations to the tag models package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.taglib.servlet.tbeans.models;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
