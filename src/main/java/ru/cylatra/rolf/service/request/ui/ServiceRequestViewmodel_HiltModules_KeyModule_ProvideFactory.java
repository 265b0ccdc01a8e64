/*
 * Supplies the view model's key string to Dagger through a single shared factory instance.
 */
package ru.cylatra.rolf.service.request.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRequestViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceRequestViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the one instance is built lazily and
    // only once, under JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null; its fixed literal never
    // does.
    return Preconditions.checkNotNullFromProvides(ServiceRequestViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceRequestViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceRequestViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
