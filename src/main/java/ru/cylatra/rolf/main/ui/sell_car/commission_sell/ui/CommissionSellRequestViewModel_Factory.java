/*
 * Builds CommissionSellRequestViewModel objects for Dagger from nine providers. Eight of them feed
 * the constructor through newInstance, and the ninth supplies the analytics tracker, which is set
 * on the finished object through BaseViewModel_MembersInjector. Providers are stored at
 * construction and are called only inside get, so a missing or failing dependency shows up when a
 * view model is requested, not when the factory is created. Each get call asks every provider once
 * and returns a newly constructed view model.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.MaskUtils;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.main.ui.sell_car.repo.GetCommissionType;
import ru.cylatra.rolf.main.ui.sell_car.repo.SendCommissionRequest;

public final class CommissionSellRequestViewModel_Factory implements Factory<CommissionSellRequestViewModel> {
  private final Provider<GetCommissionType> commissionTypeProvider;

  private final Provider<SettingsContentPhoneRepository> settingsPhoneProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  /**
   * The Context obtained here is passed straight into the view model, so the view model holds
   * whichever Context the graph binds.
   */
  private final Provider<Context> contextProvider;

  /**
   * The same MaskUtils type is also injected into CommissionSellRequestFragment; whether both
   * receive one object depends on how the graph scopes it.
   */
  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<SendCommissionRequest> sendCommissionRequestProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<GetProfileCars> getProfileCarsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the providers only; none of them is called until get.
   */
  public CommissionSellRequestViewModel_Factory(
      Provider<GetCommissionType> commissionTypeProvider,
      Provider<SettingsContentPhoneRepository> settingsPhoneProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<Context> contextProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<SendCommissionRequest> sendCommissionRequestProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.commissionTypeProvider = commissionTypeProvider;
    this.settingsPhoneProvider = settingsPhoneProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.contextProvider = contextProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.sendCommissionRequestProvider = sendCommissionRequestProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CommissionSellRequestViewModel get() {
    // Arguments are evaluated left to right in constructor order. If any provider throws, for
    // example the sixth, no view model is built and the tracker provider below is never reached.
    CommissionSellRequestViewModel instance = newInstance(commissionTypeProvider.get(), settingsPhoneProvider.get(), getAuthStateRepositoryProvider.get(), contextProvider.get(), maskUtilsProvider.get(), sendCommissionRequestProvider.get(), profileRepositoryProvider.get(), getProfileCarsProvider.get());
    // Runs after construction, so the BaseViewModel tracker field is unset while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it wraps the providers
   * without resolving them.
   */
  public static CommissionSellRequestViewModel_Factory create(
      Provider<GetCommissionType> commissionTypeProvider,
      Provider<SettingsContentPhoneRepository> settingsPhoneProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<Context> contextProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<SendCommissionRequest> sendCommissionRequestProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CommissionSellRequestViewModel_Factory(commissionTypeProvider, settingsPhoneProvider, getAuthStateRepositoryProvider, contextProvider, maskUtilsProvider, sendCommissionRequestProvider, profileRepositoryProvider, getProfileCarsProvider, analyticsTrackerProvider);
  }

  /**
   * Returns a view model without its tracker; callers other than get must inject the tracker
   * before anything reads it.
   */
  public static CommissionSellRequestViewModel newInstance(GetCommissionType commissionType,
      SettingsContentPhoneRepository settingsPhone, GetAuthStateRepository getAuthStateRepository,
      Context context, MaskUtils maskUtils, SendCommissionRequest sendCommissionRequest,
      ProfileRepository profileRepository, GetProfileCars getProfileCars) {
    return new CommissionSellRequestViewModel(commissionType, settingsPhone, getAuthStateRepository, context, maskUtils, sendCommissionRequest, profileRepository, getProfileCars);
  }
}
