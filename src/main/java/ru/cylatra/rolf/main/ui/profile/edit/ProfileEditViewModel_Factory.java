/*
 * Builds ProfileEditViewModel objects for the dependency graph. Seven providers are stored. get()
 * draws six of them, in the order newInstance expects, to call the constructor, then sets the
 * seventh, the analytics tracker, as a field through the BaseViewModel injector. Constructor
 * dependencies always come first and the inherited field second.
 */
package ru.cylatra.rolf.main.ui.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.repositories.DeleteSocialRepository;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.SetSocialRepository;
import ru.cylatra.rolf.profile.features.edit.interactor.UpdateProfileInteractor;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<UpdateProfileInteractor> updateProfileInteractorProvider;

  private final Provider<SetSocialRepository> setSocialRepositoryProvider;

  private final Provider<DeleteSocialRepository> deleteSocialRepositoryProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileEditViewModel_Factory(Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<SetSocialRepository> setSocialRepositoryProvider,
      Provider<DeleteSocialRepository> deleteSocialRepositoryProvider,
      Provider<UserStorage> userStorageProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.updateProfileInteractorProvider = updateProfileInteractorProvider;
    this.setSocialRepositoryProvider = setSocialRepositoryProvider;
    this.deleteSocialRepositoryProvider = deleteSocialRepositoryProvider;
    this.userStorageProvider = userStorageProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // The arguments are positional, so this order must match newInstance's parameter list. Each
    // provider's get() runs once per view model, so whether a new ProfileEditViewModel gets fresh
    // or shared dependencies depends on each provider's scoping.
    ProfileEditViewModel instance = newInstance(getProfileRepositoryProvider.get(), updateProfileInteractorProvider.get(), setSocialRepositoryProvider.get(), deleteSocialRepositoryProvider.get(), userStorageProvider.get(), dateUtilsProvider.get());
    // The tracker is set only after the constructor returns, so constructor code cannot use it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static ProfileEditViewModel_Factory create(
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<UpdateProfileInteractor> updateProfileInteractorProvider,
      Provider<SetSocialRepository> setSocialRepositoryProvider,
      Provider<DeleteSocialRepository> deleteSocialRepositoryProvider,
      Provider<UserStorage> userStorageProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileEditViewModel_Factory(getProfileRepositoryProvider, updateProfileInteractorProvider, setSocialRepositoryProvider, deleteSocialRepositoryProvider, userStorageProvider, dateUtilsProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model with its six constructor dependencies but leaves the analytics tracker
   * unset. A caller that goes through this directly has to inject the tracker, for example with
   * ProfileEditViewModel_MembersInjector.
   */
  public static ProfileEditViewModel newInstance(ProfileRepository getProfileRepository,
      UpdateProfileInteractor updateProfileInteractor, SetSocialRepository setSocialRepository,
      DeleteSocialRepository deleteSocialRepository, UserStorage userStorage, DateUtils dateUtils) {
    return new ProfileEditViewModel(getProfileRepository, updateProfileInteractor, setSocialRepository, deleteSocialRepository, userStorage, dateUtils);
  }
}
