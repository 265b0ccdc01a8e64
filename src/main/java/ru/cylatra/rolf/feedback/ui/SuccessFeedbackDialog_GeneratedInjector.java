/*
 * Declares the hook that injects dependencies into a SuccessFeedbackDialog instance.
 */
package ru.cylatra.rolf.feedback.ui;

public interface SuccessFeedbackDialog_GeneratedInjector {
  void injectSuccessFeedbackDialog(SuccessFeedbackDialog successFeedbackDialog);
}
