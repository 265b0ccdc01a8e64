/*
 * Supplies EsopdCodeViewModel objects in two stages. newInstance calls the constructor with the
 * SMS-request and confirm repositories, then get() sets the analytics tracker through
 * BaseViewModel_MembersInjector before returning the model. The tracker is therefore not set while
 * the constructor runs. Each get() call queries all three providers and returns a new view model.
 */
package ru.cylatra.rolf.authorization.ui.esopd.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.EsopdConfirmRepository;
import ru.cylatra.rolf.authorization.repositories.EsopdSmsRequestRepository;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class EsopdCodeViewModel_Factory implements Factory<EsopdCodeViewModel> {
  private final Provider<EsopdSmsRequestRepository> esopdSmsRequestRepositoryProvider;

  private final Provider<EsopdConfirmRepository> esopdConfirmRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EsopdCodeViewModel_Factory(
      Provider<EsopdSmsRequestRepository> esopdSmsRequestRepositoryProvider,
      Provider<EsopdConfirmRepository> esopdConfirmRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.esopdSmsRequestRepositoryProvider = esopdSmsRequestRepositoryProvider;
    this.esopdConfirmRepositoryProvider = esopdConfirmRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EsopdCodeViewModel get() {
    // The constructor takes only the two repositories; the tracker is kept out of it and injected
    // afterwards.
    EsopdCodeViewModel instance = newInstance(esopdSmsRequestRepositoryProvider.get(), esopdConfirmRepositoryProvider.get());
    // Members injection must follow construction, since it needs an existing instance; skipping it
    // would return a model whose tracker was never set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static EsopdCodeViewModel_Factory create(
      Provider<EsopdSmsRequestRepository> esopdSmsRequestRepositoryProvider,
      Provider<EsopdConfirmRepository> esopdConfirmRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EsopdCodeViewModel_Factory(esopdSmsRequestRepositoryProvider, esopdConfirmRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the model without setting the tracker, so direct callers must inject it themselves.
   */
  public static EsopdCodeViewModel newInstance(
      EsopdSmsRequestRepository esopdSmsRequestRepository,
      EsopdConfirmRepository esopdConfirmRepository) {
    return new EsopdCodeViewModel(esopdSmsRequestRepository, esopdConfirmRepository);
  }
}
