/*
 * Hands out the AddPhotoViewModel key string for KeyModule's set binding, through one shared
 * factory instance that holds no state.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(AddPhotoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM's class-initialization rules create INSTANCE once, on the first create
   * call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
