/*
 * Builds the RatingViewModel of the redesign package, a class separate from the one in rating.ui
 * despite the shared simple name. get takes a SavedStateHandle, the feedback repository, the test
 * drive rating and the rent rating from their providers and passes them to the constructor in that
 * order. It then sets the analytics tracker through BaseViewModel_MembersInjector. create and
 * newInstance are static shortcuts for building the factory or the view model directly.
 */
package ru.cylatra.rolf.rating.ui.dialogs.redesign;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.RentRating;
import ru.cylatra.rolf.main.domain.repositories.SubmitServiceFeedbackRepository;
import ru.cylatra.rolf.main.domain.repositories.TestDriveRating;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SubmitServiceFeedbackRepository> submitServiceFeedbackProvider;

  private final Provider<TestDriveRating> testDriveRatingProvider;

  private final Provider<RentRating> rentRatingProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RatingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SubmitServiceFeedbackRepository> submitServiceFeedbackProvider,
      Provider<TestDriveRating> testDriveRatingProvider, Provider<RentRating> rentRatingProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.submitServiceFeedbackProvider = submitServiceFeedbackProvider;
    this.testDriveRatingProvider = testDriveRatingProvider;
    this.rentRatingProvider = rentRatingProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RatingViewModel get() {
    // Each get calls every provider once, and the argument order follows the RatingViewModel
    // constructor's parameters, so changing that constructor means changing this call and
    // newInstance together.
    RatingViewModel instance = newInstance(savedStateHandleProvider.get(), submitServiceFeedbackProvider.get(), testDriveRatingProvider.get(), rentRatingProvider.get());
    // The tracker is set only after the constructor returns, so it is not available to code inside
    // the constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RatingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SubmitServiceFeedbackRepository> submitServiceFeedbackProvider,
      Provider<TestDriveRating> testDriveRatingProvider, Provider<RentRating> rentRatingProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RatingViewModel_Factory(savedStateHandleProvider, submitServiceFeedbackProvider, testDriveRatingProvider, rentRatingProvider, analyticsTrackerProvider);
  }

  /**
   * Takes only the four constructor arguments, so a view model built here has no analytics tracker
   * until one is injected separately.
   */
  public static RatingViewModel newInstance(SavedStateHandle savedStateHandle,
      SubmitServiceFeedbackRepository submitServiceFeedback, TestDriveRating testDriveRating,
      RentRating rentRating) {
    return new RatingViewModel(savedStateHandle, submitServiceFeedback, testDriveRating, rentRating);
  }
}
