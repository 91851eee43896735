/**
 * Applies the CodeSet and SASScope code-policy annotations to this whole package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
