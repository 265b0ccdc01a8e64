/*
 * Dagger factory for the OptionsViewModel key string: every get() returns KeyModule.provide(), and
 * create() returns a single shared factory held lazily in InstanceHolder.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() ever returns null, since a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(OptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
