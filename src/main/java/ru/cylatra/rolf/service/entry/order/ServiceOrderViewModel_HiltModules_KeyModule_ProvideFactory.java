/*
 * Supplies the view-model key string from KeyModule.provide through one shared stateless factory.
 * create returns the single instance held in InstanceHolder, which the JVM initializes on first
 * use. get and provide both delegate to the same static method.
 */
package ru.cylatra.rolf.service.entry.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(ServiceOrderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
