/*
 * Sets the analytics tracker on an existing RegisterCodeViewmodel. On each call, injectMembers
 * requests a value from its single provider and hands it to the base view model's injector, the
 * same step RegisterCodeViewmodel_Factory.get performs after construction.
 */
package ru.cylatra.rolf.authorization.ui.register.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterCodeViewmodel_MembersInjector implements MembersInjector<RegisterCodeViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Only the tracker is injected here; the view model's other dependencies arrive through its
  // constructor.
  public RegisterCodeViewmodel_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RegisterCodeViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegisterCodeViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RegisterCodeViewmodel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
