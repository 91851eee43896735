/**
 * Attaches two code-policy annotations from an imported package to this tag package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
