/*
 * Builds FeedbackViewmodel objects for Dagger in two steps. First the constructor receives a
 * SendFeedbackRepository, then the analytics tracker is set as a field through the BaseViewModel
 * injector. Both providers are read again on each get.
 */
package ru.cylatra.rolf.feedback.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.SendFeedbackRepository;

public final class FeedbackViewmodel_Factory implements Factory<FeedbackViewmodel> {
  private final Provider<SendFeedbackRepository> sendFeedbackRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public FeedbackViewmodel_Factory(
      Provider<SendFeedbackRepository> sendFeedbackRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sendFeedbackRepositoryProvider = sendFeedbackRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FeedbackViewmodel get() {
    // The repository is a constructor argument and so exists inside the constructor. The tracker
    // is set only after the constructor returns, so it is not yet injected while the constructor
    // runs.
    FeedbackViewmodel instance = newInstance(sendFeedbackRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static FeedbackViewmodel_Factory create(
      Provider<SendFeedbackRepository> sendFeedbackRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new FeedbackViewmodel_Factory(sendFeedbackRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Plain constructor call that get also uses. On its own it sets no field, so a view model made
   * only through it has no tracker.
   */
  public static FeedbackViewmodel newInstance(SendFeedbackRepository sendFeedbackRepository) {
    return new FeedbackViewmodel(sendFeedbackRepository);
  }
}
