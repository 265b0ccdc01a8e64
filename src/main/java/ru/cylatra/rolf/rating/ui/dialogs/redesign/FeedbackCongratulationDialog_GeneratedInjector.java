/*
 * Declares one method through which a component injects a FeedbackCongratulationDialog's fields.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign;

public interface FeedbackCongratulationDialog_GeneratedInjector {
  void injectFeedbackCongratulationDialog(FeedbackCongratulationDialog feedbackCongratulationDialog);
}
