/*
 * Gives Dagger the view model's key string through get() and the static provide(), both of which
 * check the string for null. create() returns a single shared instance that is kept in a nested
 * holder class.
 */
package ru.cylatra.rolf.special_announcement.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(SpecialAnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when the holder class is first initialised on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SpecialAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialAnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
