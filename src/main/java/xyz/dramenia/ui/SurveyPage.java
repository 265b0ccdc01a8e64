/*
 * Survey page: an identifier plus the list of its items.
 */
package xyz.dramenia.ui;

import java.util.List;

public interface SurveyPage {
  String getId();

  List<SurveyItem> getItems();
}
