/*
 * Builds SelectBuyoutTypeViewModel instances for Dagger in two steps. newInstance calls the
 * constructor with a GetSettingsContents and a GetAuthStateRepository, then get sets the analytics
 * tracker inherited from the base view model through BaseViewModel_MembersInjector. All three
 * providers are read on each get call, so every call yields a new view model with freshly resolved
 * dependencies unless the providers cache.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class SelectBuyoutTypeViewModel_Factory implements Factory<SelectBuyoutTypeViewModel> {
  private final Provider<GetSettingsContents> settingsContentProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SelectBuyoutTypeViewModel_Factory(
      Provider<GetSettingsContents> settingsContentProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.settingsContentProvider = settingsContentProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SelectBuyoutTypeViewModel get() {
    // Constructor arguments come first. The tracker is not a constructor parameter, so it is set
    // only by the next line.
    SelectBuyoutTypeViewModel instance = newInstance(settingsContentProvider.get(), getAuthStateRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SelectBuyoutTypeViewModel_Factory create(
      Provider<GetSettingsContents> settingsContentProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SelectBuyoutTypeViewModel_Factory(settingsContentProvider, getAuthStateRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * An object made here directly has no tracker yet; callers must inject it themselves, as get
   * does.
   */
  public static SelectBuyoutTypeViewModel newInstance(GetSettingsContents settingsContent,
      GetAuthStateRepository getAuthStateRepository) {
    return new SelectBuyoutTypeViewModel(settingsContent, getAuthStateRepository);
  }
}
