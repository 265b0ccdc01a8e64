/*
 * Builds RegistrationViewModel objects in two steps. get first calls newInstance with a
 * SopepInteractor and a ProfileRepository taken from their providers, then sets the
 * AnalyticsTracker on the finished object through BaseViewModel_MembersInjector. Because the
 * tracker is set after construction, the view model's constructor cannot use it. All three
 * providers are read anew on every get.
 */
package ru.cylatra.rolf.edm.ui.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.edm.interactor.SopepInteractor;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<SopepInteractor> sopepInteractorProvider;

  /**
   * Despite the get prefix, this holds a provider of ProfileRepository, which is passed to the
   * constructor's second parameter.
   */
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  /**
   * Not a constructor argument; used only for the member injection step after construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegistrationViewModel_Factory(Provider<SopepInteractor> sopepInteractorProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sopepInteractorProvider = sopepInteractorProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Provider order here must match the constructor's parameter order: interactor first,
    // repository second.
    RegistrationViewModel instance = newInstance(sopepInteractorProvider.get(), getProfileRepositoryProvider.get());
    // Runs only after construction, so the tracker is absent while the constructor executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RegistrationViewModel_Factory create(
      Provider<SopepInteractor> sopepInteractorProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegistrationViewModel_Factory(sopepInteractorProvider, getProfileRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model without its AnalyticsTracker; callers using this directly must inject the
   * tracker themselves.
   */
  public static RegistrationViewModel newInstance(SopepInteractor sopepInteractor,
      ProfileRepository getProfileRepository) {
    return new RegistrationViewModel(sopepInteractor, getProfileRepository);
  }
}
