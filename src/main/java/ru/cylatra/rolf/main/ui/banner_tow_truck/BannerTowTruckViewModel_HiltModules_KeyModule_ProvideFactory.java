/*
 * Exposes KeyModule's key string as a Factory<String>. create() always returns one shared
 * instance, and get() delegates to the static provide().
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BannerTowTruckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BannerTowTruckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(BannerTowTruckViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only on the first create() call, and JVM class initialization
  // runs once, so every caller gets the same INSTANCE.
  private static final class InstanceHolder {
    private static final BannerTowTruckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerTowTruckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
