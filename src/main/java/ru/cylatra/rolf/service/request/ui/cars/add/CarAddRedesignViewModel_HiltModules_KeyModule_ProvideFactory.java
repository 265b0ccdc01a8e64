/*
 * Hands the view model's key string to Dagger by delegating to KeyModule.provide, through one
 * stateless factory instance shared by all callers.
 */
package ru.cylatra.rolf.service.request.ui.cars.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarAddRedesignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarAddRedesignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(CarAddRedesignViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CarAddRedesignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarAddRedesignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
