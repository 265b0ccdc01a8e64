/*
 * Dagger factory that builds a new SessionHolder from the provided ContextHolder on each get call.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory {
  public final Provider<ContextHolder> contextHolder;

  public SessionFactory(Factory contextParam) {
    this.contextHolder = contextParam;
  }

  @Override
  public final Object get() {
    return new SessionHolder(contextHolder.get());
  }
}
