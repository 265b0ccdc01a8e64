/*
 * Exposes KeyModule.provide() as a Dagger factory for the view-model key string, sharing one
 * factory instance that InstanceHolder creates on first use.
 */
package ru.cylatra.rolf.buyout.ui.input_flow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module would throw here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(InputFlowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
