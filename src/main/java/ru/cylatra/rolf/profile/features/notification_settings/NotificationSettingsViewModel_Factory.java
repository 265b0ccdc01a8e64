/*
 * Builds NotificationSettingsViewModel instances for Dagger. The constructor stores three
 * providers. get() resolves the profile and notification-settings repositories and passes them to
 * the view model's constructor through newInstance. It then sets the analytics tracker through
 * BaseViewModel_MembersInjector. The tracker is therefore set only after the constructor has
 * returned, so constructor code cannot rely on it. create and newInstance are static entry points,
 * so the component can build the factory, or build the object from values it has already resolved.
 */
package ru.cylatra.rolf.profile.features.notification_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.NotificationSettingsRepository;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.notificationSettingsRepositoryProvider = notificationSettingsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Each get() asks both providers again, so whether view models share a repository instance
    // depends on how that binding is scoped, not on this factory.
    NotificationSettingsViewModel instance = newInstance(getProfileRepositoryProvider.get(), notificationSettingsRepositoryProvider.get());
    // The tracker is not a constructor argument; it is written as a second step, and skipping this
    // call would leave it unset on the returned instance.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<NotificationSettingsRepository> notificationSettingsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NotificationSettingsViewModel_Factory(getProfileRepositoryProvider, notificationSettingsRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Takes no tracker, so an object built only through this method still needs the member-injection
   * step that get() performs.
   */
  public static NotificationSettingsViewModel newInstance(ProfileRepository getProfileRepository,
      NotificationSettingsRepository notificationSettingsRepository) {
    return new NotificationSettingsViewModel(getProfileRepository, notificationSettingsRepository);
  }
}
