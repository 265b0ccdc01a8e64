/*
 * Builds LoginViewmodel instances for Dagger. The get method takes one login SMS repository and
 * one Esopd check repository from their providers and constructs the view model through
 * newInstance. It then sets the AnalyticsTracker the view model inherits, using
 * BaseViewModel_MembersInjector. The static create and newInstance let other wiring build the
 * factory, or the bare object, without calling get.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.EsopdCheckRequestRepository;
import ru.cylatra.rolf.authorization.repositories.LoginSmsRequestRepository;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoginViewmodel_Factory implements Factory<LoginViewmodel> {
  private final Provider<LoginSmsRequestRepository> loginRepositoryProvider;

  private final Provider<EsopdCheckRequestRepository> checkEsopdIdProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginViewmodel_Factory(Provider<LoginSmsRequestRepository> loginRepositoryProvider,
      Provider<EsopdCheckRequestRepository> checkEsopdIdProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkEsopdIdProvider = checkEsopdIdProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoginViewmodel get() {
    // Each get call asks both providers again and returns a new view model; whether the
    // repositories are shared depends on how those providers are scoped.
    LoginViewmodel instance = newInstance(loginRepositoryProvider.get(), checkEsopdIdProvider.get());
    // The tracker is assigned only after construction, so it is not yet set while the
    // LoginViewmodel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static LoginViewmodel_Factory create(
      Provider<LoginSmsRequestRepository> loginRepositoryProvider,
      Provider<EsopdCheckRequestRepository> checkEsopdIdProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginViewmodel_Factory(loginRepositoryProvider, checkEsopdIdProvider, analyticsTrackerProvider);
  }

  public static LoginViewmodel newInstance(LoginSmsRequestRepository loginRepository,
      EsopdCheckRequestRepository checkEsopdId) {
    return new LoginViewmodel(loginRepository, checkEsopdId);
  }
}
