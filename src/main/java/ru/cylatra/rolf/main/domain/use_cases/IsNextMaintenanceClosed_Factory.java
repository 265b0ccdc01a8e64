/*
 * Supplies IsNextMaintenanceClosed instances to Dagger. Each instance is built around the
 * NextMaintenanceClosedDao that the injected provider returns at the moment get() is called. The
 * static create() wraps a provider in a new factory. newInstance() skips providers entirely, for
 * callers that already hold a DAO and want a use case built straight from it.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao;

public final class IsNextMaintenanceClosed_Factory implements Factory<IsNextMaintenanceClosed> {
  private final Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider;

  public IsNextMaintenanceClosed_Factory(
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider) {
    this.nextMaintenanceClosedDaoProvider = nextMaintenanceClosedDaoProvider;
  }

  @Override
  public IsNextMaintenanceClosed get() {
    return newInstance(nextMaintenanceClosedDaoProvider.get());
  }

  public static IsNextMaintenanceClosed_Factory create(
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider) {
    return new IsNextMaintenanceClosed_Factory(nextMaintenanceClosedDaoProvider);
  }

  public static IsNextMaintenanceClosed newInstance(NextMaintenanceClosedDao nextMaintenanceClosedDao) {
    return new IsNextMaintenanceClosed(nextMaintenanceClosedDao);
  }
}
