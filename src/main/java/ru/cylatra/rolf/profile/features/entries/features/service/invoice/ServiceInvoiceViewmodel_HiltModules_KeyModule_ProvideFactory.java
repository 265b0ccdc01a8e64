/*
 * Exposes KeyModule's view model key string as a Dagger factory, shared through a single lazily
 * created instance.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceInvoiceViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceInvoiceViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; here it returns a constant string, so the check
    // passes.
    return Preconditions.checkNotNullFromProvides(ServiceInvoiceViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceInvoiceViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceInvoiceViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
