/*
 * Creates LoginCodeHelpViewModel instances on request. get passes a SettingsContentPhoneRepository
 * from the first provider into the constructor, then sets the analytics tracker field on the
 * result. Both providers are stored once and queried again on each get, so sharing between
 * instances follows their scoping. The static create and newInstance methods give other code
 * access to construction with or without the tracker step.
 */
package ru.cylatra.rolf.authorization.ui.help_dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository;

public final class LoginCodeHelpViewModel_Factory implements Factory<LoginCodeHelpViewModel> {
  private final Provider<SettingsContentPhoneRepository> getSettingsPhoneProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginCodeHelpViewModel_Factory(
      Provider<SettingsContentPhoneRepository> getSettingsPhoneProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getSettingsPhoneProvider = getSettingsPhoneProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoginCodeHelpViewModel get() {
    LoginCodeHelpViewModel instance = newInstance(getSettingsPhoneProvider.get());
    // This must run after newInstance, because it writes a field on the object that newInstance
    // returns.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static LoginCodeHelpViewModel_Factory create(
      Provider<SettingsContentPhoneRepository> getSettingsPhoneProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginCodeHelpViewModel_Factory(getSettingsPhoneProvider, analyticsTrackerProvider);
  }

  /**
   * This returns a view model with no tracker injected, unlike get.
   */
  public static LoginCodeHelpViewModel newInstance(
      SettingsContentPhoneRepository getSettingsPhone) {
    return new LoginCodeHelpViewModel(getSettingsPhone);
  }
}
