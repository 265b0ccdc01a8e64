/*
 * Dagger factory for the view model's key string. It delegates to KeyModule.provide() and rejects
 * a null result.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoGarantChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoGarantChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates the single factory the first time it is accessed. The factory holds
    // no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AutoGarantChooseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AutoGarantChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoGarantChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
