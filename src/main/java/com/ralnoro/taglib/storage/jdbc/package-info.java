/**
 * Applies the CodeSet and SASScope policy annotations to the JDBC tag package.
 */
@CodeSet("sas.platform")
@SASScope("ALL")
package com.ralnoro.taglib.storage.jdbc;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
