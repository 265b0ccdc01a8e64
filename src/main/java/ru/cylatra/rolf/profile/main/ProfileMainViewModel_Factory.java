/*
 * Builds ProfileMainViewModel instances for Dagger in two steps. The profile and avatar-update
 * repositories go through the constructor, and the analytics tracker is set afterwards through
 * BaseViewModel_MembersInjector because it belongs to the base class. create wraps the three
 * providers into a factory, and get resolves them on each call. newInstance performs only the
 * constructor step.
 */
package ru.cylatra.rolf.profile.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.UpdateProfileAvatarRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMainViewModel_Factory implements Factory<ProfileMainViewModel> {
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<UpdateProfileAvatarRepository> updateProfileAvatarRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileMainViewModel_Factory(Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<UpdateProfileAvatarRepository> updateProfileAvatarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.updateProfileAvatarRepositoryProvider = updateProfileAvatarRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Each call yields a new view model with fresh provider lookups. The tracker is assigned only
  // after the constructor returns, so the constructor cannot use it.
  @Override
  public ProfileMainViewModel get() {
    ProfileMainViewModel instance = newInstance(getProfileRepositoryProvider.get(), updateProfileAvatarRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static ProfileMainViewModel_Factory create(
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<UpdateProfileAvatarRepository> updateProfileAvatarRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileMainViewModel_Factory(getProfileRepositoryProvider, updateProfileAvatarRepositoryProvider, analyticsTrackerProvider);
  }

  // Takes only the constructor arguments, ProfileRepository first and then
  // UpdateProfileAvatarRepository. A caller using this method directly must set the analytics
  // tracker itself, as get does.
  public static ProfileMainViewModel newInstance(ProfileRepository getProfileRepository,
      UpdateProfileAvatarRepository updateProfileAvatarRepository) {
    return new ProfileMainViewModel(getProfileRepository, updateProfileAvatarRepository);
  }
}
