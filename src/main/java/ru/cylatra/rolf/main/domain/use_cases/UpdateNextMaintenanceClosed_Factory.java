/*
 * Produces UpdateNextMaintenanceClosed use cases backed by a NextMaintenanceClosedDao. The factory
 * keeps only the provider; get resolves the DAO when it is called and passes it to newInstance,
 * which builds a new use case each time.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.persistance.NextMaintenanceClosedDao;

public final class UpdateNextMaintenanceClosed_Factory
    implements Factory<UpdateNextMaintenanceClosed> {
  private final Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider;

  public UpdateNextMaintenanceClosed_Factory(
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider) {
    this.nextMaintenanceClosedDaoProvider = nextMaintenanceClosedDaoProvider;
  }

  @Override
  public UpdateNextMaintenanceClosed get() {
    return newInstance(nextMaintenanceClosedDaoProvider.get());
  }

  public static UpdateNextMaintenanceClosed_Factory create(
      Provider<NextMaintenanceClosedDao> nextMaintenanceClosedDaoProvider) {
    return new UpdateNextMaintenanceClosed_Factory(nextMaintenanceClosedDaoProvider);
  }

  /**
   * Static, so a caller holding an already resolved DAO can build the use case directly without
   * going through a provider or a factory instance.
   */
  public static UpdateNextMaintenanceClosed newInstance(
      NextMaintenanceClosedDao nextMaintenanceClosedDao) {
    return new UpdateNextMaintenanceClosed(nextMaintenanceClosedDao);
  }
}
