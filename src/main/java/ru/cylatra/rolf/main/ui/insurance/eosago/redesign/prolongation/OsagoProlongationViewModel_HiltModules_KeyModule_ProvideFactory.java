/*
 * Supplies the key string from OsagoProlongationViewModel_HiltModules.KeyModule as a Dagger
 * Factory. It uses one shared instance because the factory holds no state.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OsagoProlongationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OsagoProlongationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. A constant string literal
    // always passes.
    return Preconditions.checkNotNullFromProvides(OsagoProlongationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating the single instance until create() first touches it,
   * and class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final OsagoProlongationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsagoProlongationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
