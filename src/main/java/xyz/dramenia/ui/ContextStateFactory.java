/*
 * Dagger factory that builds a new RequestQueueDatabase from the provided Context on each get
 * call.
 */
package xyz.dramenia.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextStateFactory implements Factory {
  public final Provider<Context> context;

  public ContextStateFactory(Provider<Context> contextParam) {
    this.context = contextParam;
  }

  @Override
  public final Object get() {
    return new RequestQueueDatabase(context.get());
  }
}
