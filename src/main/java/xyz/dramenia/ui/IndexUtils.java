/*
 * previousIndex returns the index minus one, for example 5 gives 4; an index of 0 throws
 * NullPointerException.
 */
package xyz.dramenia.ui;

public final class IndexUtils {
  public static int previousIndex(int index) {
    if (index == 0) throw new NullPointerException();
    return index - 1;
  }
}
