/*
 * Contract for a scrollable list of page items: add one item, replace all items, or clear the
 * list.
 */
package xyz.dramenia.ui;

import androidx.compose.foundation.ScrollState;

import java.util.List;

public interface ScreenView {
  void setScroll(ScrollState value);

  void addItem(PageItem item);

  void setItems(List<? extends PageItem> items);

  void clear();
}
