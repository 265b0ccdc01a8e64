/*
 * Supplies the view model's key string as a factory. It delegates to KeyModule.provide() and
 * passes the result through checkNotNullFromProvides, which rejects a null. One stateless instance
 * is shared by all callers and is built lazily by the holder class.
 */
package ru.cylatra.rolf.insurance.insurance_category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TireAndRimInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TireAndRimInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that returns the key without going through a factory instance; get() simply calls
   * it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TireAndRimInsuranceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * With the holder idiom, JVM class initialization creates INSTANCE once, only when create()
   * first reads it, and without extra locking.
   */
  private static final class InstanceHolder {
    private static final TireAndRimInsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TireAndRimInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
