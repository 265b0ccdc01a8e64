/*
 * Builds LauncherViewModel instances for Dagger. The constructor stores eight providers. Each
 * get() call asks the first seven for a value and hands those values, in constructor order, to
 * newInstance. It then passes the eighth value, the analytics tracker, to the base view model's
 * member injector. Because the tracker is set only after the constructor returns, the view model's
 * constructor cannot rely on it. Every get() call queries each provider again, so whether two view
 * models share a dependency depends on how that provider is scoped.
 */
package ru.cylatra.rolf.launcher.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.SendPersonalProcessingDataRepository;
import ru.cylatra.rolf.core.PasscodeStorage;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.launcher.domain.usecase.CheckAppVersionUseCase;
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents;
import ru.cylatra.rolf.main.domain.repositories.MarkAsRead;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider;

  private final Provider<SendPersonalProcessingDataRepository> sendPersonalProcessingDataRepositoryProvider;

  private final Provider<PasscodeStorage> passcodeStorageProvider;

  private final Provider<MarkAsRead> markAsReadProvider;

  private final Provider<GetSettingsContents> getSettingsContentsProvider;

  /**
   * This provider is the only one not passed to the constructor; get() uses it for field injection
   * after the object exists.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LauncherViewModel_Factory(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider,
      Provider<SendPersonalProcessingDataRepository> sendPersonalProcessingDataRepositoryProvider,
      Provider<PasscodeStorage> passcodeStorageProvider, Provider<MarkAsRead> markAsReadProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.checkAppVersionUseCaseProvider = checkAppVersionUseCaseProvider;
    this.sendPersonalProcessingDataRepositoryProvider = sendPersonalProcessingDataRepositoryProvider;
    this.passcodeStorageProvider = passcodeStorageProvider;
    this.markAsReadProvider = markAsReadProvider;
    this.getSettingsContentsProvider = getSettingsContentsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Each argument comes from a fresh get() on its provider, in the same order as the
    // LauncherViewModel constructor parameters.
    LauncherViewModel instance = newInstance(getAuthStateRepositoryProvider.get(), getProfileRepositoryProvider.get(), checkAppVersionUseCaseProvider.get(), sendPersonalProcessingDataRepositoryProvider.get(), passcodeStorageProvider.get(), markAsReadProvider.get(), getSettingsContentsProvider.get());
    // Sets the tracker field declared on the base view model. Without this step, a view model
    // built here would have no tracker.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor. It takes the same eight providers in the
   * same order.
   */
  public static LauncherViewModel_Factory create(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider,
      Provider<SendPersonalProcessingDataRepository> sendPersonalProcessingDataRepositoryProvider,
      Provider<PasscodeStorage> passcodeStorageProvider, Provider<MarkAsRead> markAsReadProvider,
      Provider<GetSettingsContents> getSettingsContentsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LauncherViewModel_Factory(getAuthStateRepositoryProvider, getProfileRepositoryProvider, checkAppVersionUseCaseProvider, sendPersonalProcessingDataRepositoryProvider, passcodeStorageProvider, markAsReadProvider, getSettingsContentsProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from values that are already resolved and performs no member injection.
   * A caller using it directly has to set the analytics tracker itself.
   */
  public static LauncherViewModel newInstance(GetAuthStateRepository getAuthStateRepository,
      ProfileRepository getProfileRepository, CheckAppVersionUseCase checkAppVersionUseCase,
      SendPersonalProcessingDataRepository sendPersonalProcessingDataRepository,
      PasscodeStorage passcodeStorage, MarkAsRead markAsRead,
      GetSettingsContents getSettingsContents) {
    return new LauncherViewModel(getAuthStateRepository, getProfileRepository, checkAppVersionUseCase, sendPersonalProcessingDataRepository, passcodeStorage, markAsRead, getSettingsContents);
  }
}
