package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.Copyright;

/**
 * Mutable and null until assigned; FeedbackComponent keeps one instance.
 */
public final class CopyrightHolder {
  public Copyright copyright;
}
