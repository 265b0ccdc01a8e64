/*
 * Assisted factory that takes no arguments and produces a SurveyView.
 */
package xyz.dramenia.ui;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ViewFactory {
  SurveyView get();
}
