/*
 * Holds a Context provider so the context is resolved later, when it is needed.
 */
package xyz.dramenia.ui;

import android.content.Context;

import javax.inject.Provider;

public final class ContextHolder3 {
  public final Provider<Context> context;

  public ContextHolder3(Provider<Context> contextParam) {
    context = contextParam;
  }
}
