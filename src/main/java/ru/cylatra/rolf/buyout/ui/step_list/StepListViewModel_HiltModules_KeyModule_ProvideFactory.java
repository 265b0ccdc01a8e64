/*
 * Supplies the StepListViewModel key string to Dagger through one shared factory instance, and
 * checks the string for null before returning it.
 */
package ru.cylatra.rolf.buyout.ui.step_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StepListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StepListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder, so the single instance is made lazily and
     * needs no explicit locking.
     */
    private static final StepListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StepListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
