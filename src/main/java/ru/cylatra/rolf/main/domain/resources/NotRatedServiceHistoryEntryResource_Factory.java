/*
 * Builds NotRatedServiceHistoryEntryResource objects for Dagger from four providers: the
 * version-three main API, the Room-style database object and two DAOs, one for entries not yet
 * rated and one for all service history entries. create wraps the providers in a factory. Each get
 * call pulls one value from every provider and passes them to newInstance, which calls the
 * resource constructor directly. The factory holds no built resource, so sharing or scoping is
 * decided by whatever providers it is given.
 */
package ru.cylatra.rolf.main.domain.resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.RolfDatabase;
import ru.cylatra.rolf.main.persistance.not_rated_service_history_entries.NotRatedServiceHistoryEntryDao;
import ru.cylatra.rolf.main.persistance.service_history_entry.ServiceHistoryEntryDao;

public final class NotRatedServiceHistoryEntryResource_Factory implements Factory<NotRatedServiceHistoryEntryResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<RolfDatabase> dbProvider;

  private final Provider<NotRatedServiceHistoryEntryDao> notRatedServiceHistoryEntryDaoProvider;

  private final Provider<ServiceHistoryEntryDao> serviceHistoryEntriesDaoProvider;

  public NotRatedServiceHistoryEntryResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<RolfDatabase> dbProvider,
      Provider<NotRatedServiceHistoryEntryDao> notRatedServiceHistoryEntryDaoProvider,
      Provider<ServiceHistoryEntryDao> serviceHistoryEntriesDaoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.notRatedServiceHistoryEntryDaoProvider = notRatedServiceHistoryEntryDaoProvider;
    this.serviceHistoryEntriesDaoProvider = serviceHistoryEntriesDaoProvider;
  }

  @Override
  public NotRatedServiceHistoryEntryResource get() {
    // Every call asks all four providers again and builds a new resource; the argument order here
    // must match the constructor parameter order exactly.
    return newInstance(apiProvider.get(), dbProvider.get(), notRatedServiceHistoryEntryDaoProvider.get(), serviceHistoryEntriesDaoProvider.get());
  }

  public static NotRatedServiceHistoryEntryResource_Factory create(
      Provider<MainApiV3> apiProvider, Provider<RolfDatabase> dbProvider,
      Provider<NotRatedServiceHistoryEntryDao> notRatedServiceHistoryEntryDaoProvider,
      Provider<ServiceHistoryEntryDao> serviceHistoryEntriesDaoProvider) {
    return new NotRatedServiceHistoryEntryResource_Factory(apiProvider, dbProvider, notRatedServiceHistoryEntryDaoProvider, serviceHistoryEntriesDaoProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the resource without any
   * providers, for example in a test.
   */
  public static NotRatedServiceHistoryEntryResource newInstance(MainApiV3 api, RolfDatabase db,
      NotRatedServiceHistoryEntryDao notRatedServiceHistoryEntryDao,
      ServiceHistoryEntryDao serviceHistoryEntriesDao) {
    return new NotRatedServiceHistoryEntryResource(api, db, notRatedServiceHistoryEntryDao, serviceHistoryEntriesDao);
  }
}
