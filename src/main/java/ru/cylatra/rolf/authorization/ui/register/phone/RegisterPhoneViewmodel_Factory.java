/*
 * Builds RegisterPhoneViewmodel instances for Dagger. The get method constructs the view model
 * from a RegisterUser supplied by its provider, then sets the inherited AnalyticsTracker through
 * BaseViewModel_MembersInjector. The static newInstance builds the bare object without the
 * tracker.
 */
package ru.cylatra.rolf.authorization.ui.register.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.RegisterUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class RegisterPhoneViewmodel_Factory implements Factory<RegisterPhoneViewmodel> {
  private final Provider<RegisterUser> registerRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RegisterPhoneViewmodel_Factory(Provider<RegisterUser> registerRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RegisterPhoneViewmodel get() {
    // Every get call asks the provider again and yields a new view model.
    RegisterPhoneViewmodel instance = newInstance(registerRepositoryProvider.get());
    // The tracker is assigned after the constructor returns, so constructor code cannot use it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static RegisterPhoneViewmodel_Factory create(
      Provider<RegisterUser> registerRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegisterPhoneViewmodel_Factory(registerRepositoryProvider, analyticsTrackerProvider);
  }

  public static RegisterPhoneViewmodel newInstance(RegisterUser registerRepository) {
    return new RegisterPhoneViewmodel(registerRepository);
  }
}
