/*
 * Builds FineSettingViewModel instances from five providers: get() draws GetMyCars,
 * GetUserDocuments, FinesMonitoring and ProfileRepository, hands them to the constructor through
 * newInstance, then sets the inherited analytics tracker through BaseViewModel_MembersInjector.
 * The tracker is the only dependency applied after construction, so it is unset while the
 * constructor runs.
 */
package ru.cylatra.rolf.profile.features.fines.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.FinesMonitoring;
import ru.cylatra.rolf.main.domain.repositories.GetUserDocuments;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.service.request.domain.GetMyCars;

public final class FineSettingViewModel_Factory implements Factory<FineSettingViewModel> {
  private final Provider<GetMyCars> getMyCarsProvider;

  private final Provider<GetUserDocuments> getUserDocumentsProvider;

  private final Provider<FinesMonitoring> finesMonitoringProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores providers rather than resolved values, so nothing is fetched until get() is called.
   */
  public FineSettingViewModel_Factory(Provider<GetMyCars> getMyCarsProvider,
      Provider<GetUserDocuments> getUserDocumentsProvider,
      Provider<FinesMonitoring> finesMonitoringProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getMyCarsProvider = getMyCarsProvider;
    this.getUserDocumentsProvider = getUserDocumentsProvider;
    this.finesMonitoringProvider = finesMonitoringProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FineSettingViewModel get() {
    // Providers are queried in constructor-parameter order, with one get() each, every time a view
    // model is built. None of the results is cached here.
    FineSettingViewModel instance = newInstance(getMyCarsProvider.get(), getUserDocumentsProvider.get(), finesMonitoringProvider.get(), profileRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static FineSettingViewModel_Factory create(Provider<GetMyCars> getMyCarsProvider,
      Provider<GetUserDocuments> getUserDocumentsProvider,
      Provider<FinesMonitoring> finesMonitoringProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FineSettingViewModel_Factory(getMyCarsProvider, getUserDocumentsProvider, finesMonitoringProvider, profileRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Takes dependencies that are already resolved and performs only construction, so the caller
   * must set the analytics tracker afterwards.
   */
  public static FineSettingViewModel newInstance(GetMyCars getMyCars,
      GetUserDocuments getUserDocuments, FinesMonitoring finesMonitoring,
      ProfileRepository profileRepository) {
    return new FineSettingViewModel(getMyCars, getUserDocuments, finesMonitoring, profileRepository);
  }
}
