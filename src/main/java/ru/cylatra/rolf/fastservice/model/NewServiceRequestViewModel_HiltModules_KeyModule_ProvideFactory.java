/*
 * Supplies the view-model key string through one shared factory object. create() returns the
 * instance held by InstanceHolder, which the JVM initializes once, on first access. get() and
 * provide() both return KeyModule's string after a null check.
 */
package ru.cylatra.rolf.fastservice.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewServiceRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewServiceRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewServiceRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewServiceRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewServiceRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
