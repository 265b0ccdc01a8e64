/*
 * Builds EsopdUpdateViewModel instances for Dagger. Each get call takes a repository from its
 * provider, passes it to the constructor, and then sets the analytics tracker through
 * BaseViewModel_MembersInjector. Both providers are fixed at construction and reused on every
 * call. Whether two view models share a repository or tracker therefore depends only on how those
 * providers are scoped.
 */
package ru.cylatra.rolf.authorization.ui.esopd.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.EsopdSmsRequestRepository;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EsopdUpdateViewModel_Factory implements Factory<EsopdUpdateViewModel> {
  private final Provider<EsopdSmsRequestRepository> esopdSmsRequestRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EsopdUpdateViewModel_Factory(
      Provider<EsopdSmsRequestRepository> esopdSmsRequestRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.esopdSmsRequestRepositoryProvider = esopdSmsRequestRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EsopdUpdateViewModel get() {
    EsopdUpdateViewModel instance = newInstance(esopdSmsRequestRepositoryProvider.get());
    // The tracker can only be set once the instance exists, because it goes into a field and is
    // not a constructor argument.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EsopdUpdateViewModel_Factory create(
      Provider<EsopdSmsRequestRepository> esopdSmsRequestRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EsopdUpdateViewModel_Factory(esopdSmsRequestRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * This method sets no tracker; only get adds one after construction.
   */
  public static EsopdUpdateViewModel newInstance(
      EsopdSmsRequestRepository esopdSmsRequestRepository) {
    return new EsopdUpdateViewModel(esopdSmsRequestRepository);
  }
}
