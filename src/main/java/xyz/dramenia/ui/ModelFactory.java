/*
 * Dagger factory that builds a new ModelData from a ContextHolder and FeedbackSettings on each get
 * call, resolving both providers at call time rather than at construction.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory {
  public final Provider<ContextHolder> contextHolder;

  public final Provider<FeedbackSettings> settings;

  public ModelFactory(Factory contextParam, Factory settingsParam) {
    this.contextHolder = contextParam;
    this.settings = settingsParam;
  }

  @Override
  public final Object get() {
    return new ModelData(contextHolder.get(), settings.get());
  }
}
