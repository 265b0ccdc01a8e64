/*
 * Injects the analytics tracker into an existing ExpertArticleViewModel by delegating to the base
 * view model's injector. It sets the same field that the factory assigns after construction, so it
 * can be used on an instance that already exists when only member injection is needed.
 */
package ru.cylatra.rolf.expert.ui.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ExpertArticleViewModel_MembersInjector implements MembersInjector<ExpertArticleViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ExpertArticleViewModel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ExpertArticleViewModel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExpertArticleViewModel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ExpertArticleViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
