/*
 * Builds LoginPhoneViewModel objects in two steps: the constructor receives the SMS request
 * repository and the ESOPD check repository, and the analytics tracker is set afterwards through
 * BaseViewModel_MembersInjector. get() performs both steps with values from the three providers,
 * create() just wraps the providers, and newInstance performs only the constructor step.
 */
package ru.cylatra.rolf.authorization.ui.login.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.EsopdCheckRequestRepository;
import ru.cylatra.rolf.authorization.repositories.LoginSmsRequestRepository;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class LoginPhoneViewModel_Factory implements Factory<LoginPhoneViewModel> {
  private final Provider<LoginSmsRequestRepository> loginRepositoryProvider;

  private final Provider<EsopdCheckRequestRepository> checkEsopdIdProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginPhoneViewModel_Factory(Provider<LoginSmsRequestRepository> loginRepositoryProvider,
      Provider<EsopdCheckRequestRepository> checkEsopdIdProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkEsopdIdProvider = checkEsopdIdProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoginPhoneViewModel get() {
    LoginPhoneViewModel instance = newInstance(loginRepositoryProvider.get(), checkEsopdIdProvider.get());
    // The tracker is not a constructor argument, so this assignment happens only after the
    // constructor has returned.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static LoginPhoneViewModel_Factory create(
      Provider<LoginSmsRequestRepository> loginRepositoryProvider,
      Provider<EsopdCheckRequestRepository> checkEsopdIdProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginPhoneViewModel_Factory(loginRepositoryProvider, checkEsopdIdProvider, analyticsTrackerProvider);
  }

  public static LoginPhoneViewModel newInstance(LoginSmsRequestRepository loginRepository,
      EsopdCheckRequestRepository checkEsopdId) {
    // Callers using this directly get a view model without the tracker set by this class and must
    // inject it themselves, as get() does.
    return new LoginPhoneViewModel(loginRepository, checkEsopdId);
  }
}
