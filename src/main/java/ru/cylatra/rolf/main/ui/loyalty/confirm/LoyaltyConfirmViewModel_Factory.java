/*
 * Builds LoyaltyConfirmViewModel instances for Hilt. get() pulls the four repositories from their
 * providers and constructs the view model through newInstance. It then sets the analytics tracker
 * on the BaseViewModel field before returning. Each get() call yields a new view model with
 * freshly fetched dependencies.
 */
package ru.cylatra.rolf.main.ui.loyalty.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.LoyaltyConfirm;
import ru.cylatra.rolf.main.domain.repositories.LoyaltyRegister;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;

public final class LoyaltyConfirmViewModel_Factory implements Factory<LoyaltyConfirmViewModel> {
  /**
   * Providers rather than instances are held, so each dependency is resolved only when get() is
   * called.
   */
  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<LoyaltyConfirm> loyaltyConfirmProvider;

  private final Provider<LoyaltyRegister> loyaltyRegisterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoyaltyConfirmViewModel_Factory(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<LoyaltyConfirm> loyaltyConfirmProvider,
      Provider<LoyaltyRegister> loyaltyRegisterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.loyaltyConfirmProvider = loyaltyConfirmProvider;
    this.loyaltyRegisterProvider = loyaltyRegisterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoyaltyConfirmViewModel get() {
    // The arguments are, in order, the auth state, profile, confirm and register dependencies.
    // This order must match the view model's constructor signature.
    LoyaltyConfirmViewModel instance = newInstance(getAuthStateRepositoryProvider.get(), getProfileRepositoryProvider.get(), loyaltyConfirmProvider.get(), loyaltyRegisterProvider.get());
    // This runs after construction, so the tracker field is still unset while the constructor
    // executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static LoyaltyConfirmViewModel_Factory create(
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<LoyaltyConfirm> loyaltyConfirmProvider,
      Provider<LoyaltyRegister> loyaltyRegisterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoyaltyConfirmViewModel_Factory(getAuthStateRepositoryProvider, getProfileRepositoryProvider, loyaltyConfirmProvider, loyaltyRegisterProvider, analyticsTrackerProvider);
  }

  /**
   * Static entry that builds the view model from dependencies already resolved. It does not set
   * the tracker, so a direct caller has to inject the tracker separately.
   */
  public static LoyaltyConfirmViewModel newInstance(
      GetAuthStateRepository getAuthStateRepository, ProfileRepository getProfileRepository,
      LoyaltyConfirm loyaltyConfirm, LoyaltyRegister loyaltyRegister) {
    return new LoyaltyConfirmViewModel(getAuthStateRepository, getProfileRepository, loyaltyConfirm, loyaltyRegister);
  }
}
