/*
 * Supplies the key string from BannerCarRentalViewModel_HiltModules.KeyModule as a Dagger Factory
 * of String.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerCarRentalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BannerCarRentalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one shared instance serves every caller. The holder class
    // creates that instance lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(BannerCarRentalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BannerCarRentalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerCarRentalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
