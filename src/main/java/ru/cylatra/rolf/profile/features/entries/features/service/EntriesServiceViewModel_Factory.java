/*
 * Builds EntriesServiceViewModel instances for Dagger. get() obtains a GetEntriesService, an
 * EntriesServiceOrderPagingRepository, a GetAvailableDocuments and a GetMyCars from the four
 * constructor providers. It passes them by position to newInstance, then sets the inherited
 * AnalyticsTracker through BaseViewModel_MembersInjector. Providers are read on each get() call,
 * not when the factory is created, so the factory holds no dependency instances itself.
 */
package ru.cylatra.rolf.profile.features.entries.features.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.EntriesServiceOrderPagingRepository;
import ru.cylatra.rolf.main.domain.repositories.GetEntriesService;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class EntriesServiceViewModel_Factory implements Factory<EntriesServiceViewModel> {
  private final Provider<GetEntriesService> getEntriesServiceProvider;

  /**
   * Its name differs from its paging repository type; newInstance passes the value as the second
   * constructor argument.
   */
  private final Provider<EntriesServiceOrderPagingRepository> entriesServiceOrderProvider;

  private final Provider<GetAvailableDocuments> userDocumentsProvider;

  private final Provider<GetMyCars> myCarsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EntriesServiceViewModel_Factory(Provider<GetEntriesService> getEntriesServiceProvider,
      Provider<EntriesServiceOrderPagingRepository> entriesServiceOrderProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider, Provider<GetMyCars> myCarsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEntriesServiceProvider = getEntriesServiceProvider;
    this.entriesServiceOrderProvider = entriesServiceOrderProvider;
    this.userDocumentsProvider = userDocumentsProvider;
    this.myCarsProvider = myCarsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EntriesServiceViewModel get() {
    // Arguments follow the constructor's order. Because all four types differ, putting any two in
    // the wrong places would fail to compile.
    EntriesServiceViewModel instance = newInstance(getEntriesServiceProvider.get(), entriesServiceOrderProvider.get(), userDocumentsProvider.get(), myCarsProvider.get());
    // Injection runs after construction, so the tracker is unset while the constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EntriesServiceViewModel_Factory create(
      Provider<GetEntriesService> getEntriesServiceProvider,
      Provider<EntriesServiceOrderPagingRepository> entriesServiceOrderProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider, Provider<GetMyCars> myCarsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EntriesServiceViewModel_Factory(getEntriesServiceProvider, entriesServiceOrderProvider, userDocumentsProvider, myCarsProvider, analyticsTrackerProvider);
  }

  /**
   * Leaves the tracker unset; in this class only get() injects it.
   */
  public static EntriesServiceViewModel newInstance(GetEntriesService getEntriesService,
      EntriesServiceOrderPagingRepository entriesServiceOrder, GetAvailableDocuments userDocuments,
      GetMyCars myCars) {
    return new EntriesServiceViewModel(getEntriesService, entriesServiceOrder, userDocuments, myCars);
  }
}
