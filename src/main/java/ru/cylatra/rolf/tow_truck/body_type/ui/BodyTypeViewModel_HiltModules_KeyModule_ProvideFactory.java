/*
 * Supplies the view model's key string through a lazily created singleton factory. provide()
 * delegates to KeyModule.provide() and throws if that returns null.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodyTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BodyTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the same shared factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BodyTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BodyTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
