/*
 * Hands the view model's key string to Dagger by delegating to KeyModule.provide, through a single
 * stateless factory instance shared by every caller.
 */
package ru.cylatra.rolf.service.request.ui.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceRequestCancelViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceRequestCancelViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ServiceRequestCancelViewmodel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the shared instance is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ServiceRequestCancelViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceRequestCancelViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
