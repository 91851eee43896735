/*
 * Turns a color string into a java.awt.Color. A name is first looked up in a fixed table, and
 * otherwise the string is read as hexadecimal RGB.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;

import java.awt.Color;
import java.util.HashMap;

@SASScope
public class StringToColor {
  /**
   * Returns null for null input or any text that is neither a known name nor parseable hex.
   */
  public static Color getColorForName(String colorName) {
    if(colorName == null)
      return null;
    
    // The lookup ignores case because every key is lower case, so "Red" and "RED" both find
    // Color.red.
    Color c =  (Color)COLORS.get(colorName.toLowerCase());
    
    if(c != null)
      return c;
    
    String cn = colorName.toLowerCase();
    
    // The prefixes "#", "cx" and "0x" are checked without regard to case but removed from the
    // original string. For example, "#FF8000" becomes "FF8000", which parses to 0xFF8000 and gives
    // red 255, green 128, blue 0.
    if(cn.startsWith("#"))
      colorName = colorName.substring(1);
    else
    if(cn.startsWith("cx") || cn.startsWith("0x"))
      colorName = colorName.substring(2);
    
    try {
      // Read unsigned, so an eight-digit value with an alpha byte of 80 or more still fits.
      int rgb = Integer.parseUnsignedInt(colorName, 16);
      
      // Color(int) reads only the low 24 bits, so any alpha byte is dropped and the color is
      // opaque.
      return new Color(rgb);
    } catch(NumberFormatException e) {
      // Non-hex characters, a leading minus sign and values longer than eight hex digits all end
      // here.
      return null;
    }
  }
  
  /**
   * The table is filled by the static initializer when the class loads, before any lookup can run.
   */
  private static HashMap COLORS = new HashMap();

  static {
    COLORS.put("black", Color.black);
    COLORS.put("blue", Color.blue);
    COLORS.put("brown", new Color(160, 50, 0));
    COLORS.put("charcoal", new Color(79, 79, 79));
    COLORS.put("cream", new Color(232, 216, 152));
    COLORS.put("cyan", Color.cyan);
    COLORS.put("fuschia", new Color(255, 0, 255));
    COLORS.put("gold", new Color(255, 170, 0));
    COLORS.put("gray", Color.gray);
    COLORS.put("green", Color.green);
    COLORS.put("lilac", new Color(224, 96, 144));
    COLORS.put("lime", new Color(192, 255, 129));
    COLORS.put("magenta", Color.magenta);
    COLORS.put("maroon", new Color(112, 0, 0));
    COLORS.put("navy", new Color(0, 0, 128));
    COLORS.put("olive", new Color(42, 131, 7));
    COLORS.put("orange", new Color(255, 128, 0));
    COLORS.put("pink", new Color(255, 0, 128));
    COLORS.put("purple", new Color(112, 48, 112));
    COLORS.put("red", Color.red);
    COLORS.put("rose", new Color(255, 96, 96));
    COLORS.put("salmon", new Color(255, 0, 85));
    COLORS.put("silver", new Color(192, 192, 192));
    COLORS.put("steel", new Color(56, 131, 168));
    COLORS.put("tan", new Color(224, 168, 96));
    COLORS.put("teal", new Color(0, 128, 128));
    COLORS.put("violet", new Color(176, 144, 208));
    COLORS.put("white", Color.white);
    COLORS.put("yellow", Color.yellow);
  }
}
