/*
 * Supplies the ServiceMainViewmodel key string to Dagger through one shared factory instance, held
 * by a holder class that is loaded on first use. get and provide both return KeyModule.provide's
 * string after a Dagger null check, which throws if that method returns null.
 */
package ru.cylatra.rolf.service.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceMainViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceMainViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceMainViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceMainViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceMainViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
