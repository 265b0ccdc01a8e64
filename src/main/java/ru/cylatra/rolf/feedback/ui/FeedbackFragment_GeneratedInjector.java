/*
 * Declares the hook that injects dependencies into a FeedbackFragment instance.
 */
package ru.cylatra.rolf.feedback.ui;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
