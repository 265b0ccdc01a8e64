/*
 * Supplies the view model key string from KeyModule.provide, checked to be non-null. create
 * returns one shared instance, since the factory holds no state.
 */
package ru.cylatra.rolf.profile.features.entries.features.test_drive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesTestDriveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesTestDriveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EntriesTestDriveViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final EntriesTestDriveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesTestDriveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
