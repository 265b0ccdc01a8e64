/*
 * Parses the stored string on every getIntValue call, for example "#FF0000" gives 0xFFFF0000; an
 * unrecognised string throws IllegalArgumentException at that call, not at construction.
 */
package xyz.dramenia.ui;

import android.graphics.Color;

public final class ColorParser implements ColorValue {
  public final String colorString;

  public ColorParser(String colorStringParam) {
    this.colorString = colorStringParam;
  }

  @Override
  public final int getIntValue() {
    return Color.parseColor(colorString);
  }
}
