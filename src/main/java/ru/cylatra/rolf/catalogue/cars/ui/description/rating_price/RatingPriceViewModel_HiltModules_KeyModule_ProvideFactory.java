/*
 * Exposes the RatingPriceViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). Preconditions.checkNotNullFromProvides rejects a null result, and create()
 * returns a single shared factory instance.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description.rating_price;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingPriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RatingPriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RatingPriceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this class is first loaded, which happens on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final RatingPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingPriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
