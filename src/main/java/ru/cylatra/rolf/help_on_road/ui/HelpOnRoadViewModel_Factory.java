/*
 * Builds HelpOnRoadViewModel instances for Dagger in two steps. get() first takes the eva and rad
 * card repositories and the auth storage from their providers and passes them to the constructor
 * through newInstance. It then sets the analytics tracker as a field through
 * BaseViewModel_MembersInjector. The tracker is therefore unset while the constructor runs, and it
 * is only available once get() returns. Each call to get() creates a new view model and calls each
 * of the four providers exactly once.
 */
package ru.cylatra.rolf.help_on_road.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.repositories.GetEvaCardsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetRadCardsRepository;

public final class HelpOnRoadViewModel_Factory implements Factory<HelpOnRoadViewModel> {
  private final Provider<GetEvaCardsRepository> getEvaCardsRepositoryProvider;

  private final Provider<GetRadCardsRepository> getRadCardsRepositoryProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HelpOnRoadViewModel_Factory(
      Provider<GetEvaCardsRepository> getEvaCardsRepositoryProvider,
      Provider<GetRadCardsRepository> getRadCardsRepositoryProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getEvaCardsRepositoryProvider = getEvaCardsRepositoryProvider;
    this.getRadCardsRepositoryProvider = getRadCardsRepositoryProvider;
    this.authStorageProvider = authStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HelpOnRoadViewModel get() {
    // The providers are read in the constructor's parameter order. newInstance keeps that
    // constructor call in one place, so callers that already hold the dependencies can use it too.
    HelpOnRoadViewModel instance = newInstance(getEvaCardsRepositoryProvider.get(), getRadCardsRepositoryProvider.get(), authStorageProvider.get());
    // Field injection has to come after construction, because the instance only exists once
    // newInstance returns.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, and no dependency is resolved until get() is called.
   */
  public static HelpOnRoadViewModel_Factory create(
      Provider<GetEvaCardsRepository> getEvaCardsRepositoryProvider,
      Provider<GetRadCardsRepository> getRadCardsRepositoryProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HelpOnRoadViewModel_Factory(getEvaCardsRepositoryProvider, getRadCardsRepositoryProvider, authStorageProvider, analyticsTrackerProvider);
  }

  public static HelpOnRoadViewModel newInstance(GetEvaCardsRepository getEvaCardsRepository,
      GetRadCardsRepository getRadCardsRepository, AuthStorage authStorage) {
    return new HelpOnRoadViewModel(getEvaCardsRepository, getRadCardsRepository, authStorage);
  }
}
