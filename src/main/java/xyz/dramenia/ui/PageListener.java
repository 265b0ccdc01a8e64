/*
 * Callbacks for a loaded page result, a refresh request and a selected item.
 */
package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.PageResult;

public interface PageListener {
  void onPageLoaded(String pageId, PageResult result);

  void onRefresh();

  void onItemSelected(PageItem item);
}
