/*
 * Fills its FeedbackService during construction from the global component, which must already
 * exist and be a FeedbackComponent.
 */
package xyz.dramenia.ui;

import javax.inject.Inject;

import org.joda.time.DateTime;

public final class FeedbackInjectTarget {
  @Inject
  public FeedbackService service;

  public DateTime timestamp;

  public FeedbackInjectTarget() {
    ((FeedbackComponent) SdkComponent.Holder.getInstance()).injectFeedbackService(this);
  }
}
