/*
 * Builds IsFinesFinesMonitoringEnabled for Dagger on top of an
 * IsFinesFinesMonitoringEnabledResource. It takes no api or store directly, only the resource
 * obtained from its provider.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFinesFinesMonitoringEnabled_Factory implements Factory<IsFinesFinesMonitoringEnabled> {
  private final Provider<IsFinesFinesMonitoringEnabledResource> resourceProvider;

  public IsFinesFinesMonitoringEnabled_Factory(
      Provider<IsFinesFinesMonitoringEnabledResource> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public IsFinesFinesMonitoringEnabled get() {
    // Each call asks the provider for a resource and wraps it in a new
    // IsFinesFinesMonitoringEnabled.
    return newInstance(resourceProvider.get());
  }

  public static IsFinesFinesMonitoringEnabled_Factory create(
      Provider<IsFinesFinesMonitoringEnabledResource> resourceProvider) {
    return new IsFinesFinesMonitoringEnabled_Factory(resourceProvider);
  }

  public static IsFinesFinesMonitoringEnabled newInstance(
      IsFinesFinesMonitoringEnabledResource resource) {
    return new IsFinesFinesMonitoringEnabled(resource);
  }
}
