package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access to the "Resources" bundle through a single shared instance.
 */
public final class RB extends RBBase {
  private static RB rb = new RB();

  /**
   * The default constructor.
   */
  public  RB() {
    super("Resources");
  }

  /**
   * Returns the localized resource string represented by the
   * classKey and subKey parameters.
   *
   * @param classKey the class represented by the resource.
   * @param subKey the resource string in the class.
   * @return the String.
   */
  public static String getStringResource(String classKey, String subKey) {
    // The class key and sub key are simply joined with no separator to form the lookup key.
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Returns the localized resource string represented by the
   * classKey and subKey parameters and a specific Locale.
   *
   * @param classKey the class represented by the resource.
   * @param subKey the resource string in the class.
   * @param locale the Locale needed which normally is
   * derived from a user's setting such as request locale.
   * @return the String.
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * Returns the localized resource string represented by the
   * key parameter.
   *
   * @param key the resource string in the bundle.
   * @return the String.
   */
  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  /**
   * Returns the localized resource string represented by the
   * key parameter and a specific Locale.
   *
   * @param key the resource string in the bundle.
   * @param locale the Locale needed which normally is
   * derived from a user's setting such as request locale.
   * @return the String.
   */
  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   * Returns the resource bundle for this object.
   * 
   * @return the resource bundle for this object.
   */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }

}
