/*
 * Supplies MyEntriesViewModel's key string from KeyModule.provide after a non-null check, and
 * create hands out one stateless shared instance.
 */
package ru.cylatra.rolf.profile.features.entries.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEntriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyEntriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyEntriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder idiom: the instance is built when InstanceHolder is first loaded, which the class
   * loader does once.
   */
  private static final class InstanceHolder {
    private static final MyEntriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEntriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
