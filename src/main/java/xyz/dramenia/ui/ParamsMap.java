/*
 * Mutable string-to-string map that starts empty; everyone holding it shares and edits the same
 * map.
 */
package xyz.dramenia.ui;

import java.util.HashMap;

public final class ParamsMap {
  public final HashMap<String, String> map;

  public ParamsMap() {
    this.map = new HashMap<>();
  }
}
