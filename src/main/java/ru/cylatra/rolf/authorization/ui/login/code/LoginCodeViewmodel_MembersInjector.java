/*
 * Injects the single base-class member, the analytics tracker, into an existing
 * LoginCodeViewmodel, using a provider stored at construction and asked for a value once per
 * injectMembers call.
 */
package ru.cylatra.rolf.authorization.ui.login.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoginCodeViewmodel_MembersInjector implements MembersInjector<LoginCodeViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginCodeViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoginCodeViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginCodeViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LoginCodeViewmodel instance) {
    // Delegates to the base view model's injector because the tracker field is declared there; no
    // other LoginCodeViewmodel member is set here.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
