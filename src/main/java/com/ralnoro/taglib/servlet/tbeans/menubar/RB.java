/*
 * Gives static access to string resources for the menubar tags; every static method delegates to
 * one shared RB built with the name "Resources".
 */
package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle for classes in this package.
 * 
 */
public final class RB
	extends RBBase {
  
	private static RB rb = new RB();
	
  /** Constructor */
  public RB() {
    super("Resources");
  }

  /**
   * The two keys are joined with no separator, so "MenuTag." plus "label" looks up
   * "MenuTag.label".
   */
  public static String getStringResource(String classKey,String subKey) {
	  return rb._getStringResource(classKey + subKey);
  }


  public static String getStringResource(String classKey,String subKey, Locale locale) {
	  return rb._getStringResource(classKey + subKey,locale );
  }
 

  public static String getStringResource(String key) {
	  return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
	  return rb._getStringResource(key,locale);
  }

  public static ResourceBundle getResources() {
	  return rb._getResources();
  }
	  
	
 }
