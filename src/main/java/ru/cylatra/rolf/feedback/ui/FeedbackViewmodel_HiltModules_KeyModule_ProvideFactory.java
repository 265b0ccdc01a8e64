/*
 * Dagger factory for FeedbackViewmodel's key string. get delegates to provide, which returns
 * KeyModule.provide() after a not-null check. The factory keeps no state, so create returns one
 * shared instance, built on first use by the nested holder class.
 */
package ru.cylatra.rolf.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedbackViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeedbackViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
