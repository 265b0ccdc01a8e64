/*
 * Builds PersonalOffersViewModel objects on demand. get() draws the repository to call the
 * constructor, then draws the analytics tracker and passes it to the base view model's injector,
 * so the tracker arrives only after construction ends. create() wraps the constructor, and
 * newInstance() leaves the tracker unset.
 */
package ru.cylatra.rolf.personal_offers.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.PersonalOffersRepository;

public final class PersonalOffersViewModel_Factory implements Factory<PersonalOffersViewModel> {
  private final Provider<PersonalOffersRepository> personalOffersRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PersonalOffersViewModel_Factory(
      Provider<PersonalOffersRepository> personalOffersRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.personalOffersRepositoryProvider = personalOffersRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PersonalOffersViewModel get() {
    // Each call makes a new view model and asks the repository provider again; nothing is cached
    // in this factory.
    PersonalOffersViewModel instance = newInstance(personalOffersRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static PersonalOffersViewModel_Factory create(
      Provider<PersonalOffersRepository> personalOffersRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The providers are only stored here; none is invoked until get() runs.
    return new PersonalOffersViewModel_Factory(personalOffersRepositoryProvider, analyticsTrackerProvider);
  }

  public static PersonalOffersViewModel newInstance(
      PersonalOffersRepository personalOffersRepository) {
    // No tracker is injected here, so callers that bypass get() must add it themselves.
    return new PersonalOffersViewModel(personalOffersRepository);
  }
}
