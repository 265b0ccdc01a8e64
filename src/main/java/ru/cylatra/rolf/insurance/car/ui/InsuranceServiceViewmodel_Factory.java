/*
 * Creates InsuranceServiceViewmodel objects in two stages. First, newInstance calls the
 * constructor with a GetInsuranceServices and a SavedStateHandle. Then get sets the
 * AnalyticsTracker through BaseViewModel_MembersInjector. The three providers are stored at
 * construction and each is queried again on every get call, so the factory itself holds no view
 * model. The static create method only wraps the constructor.
 */
package ru.cylatra.rolf.insurance.car.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetInsuranceServices;

public final class InsuranceServiceViewmodel_Factory implements Factory<InsuranceServiceViewmodel> {
  private final Provider<GetInsuranceServices> getInsuranceServicesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InsuranceServiceViewmodel_Factory(
      Provider<GetInsuranceServices> getInsuranceServicesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getInsuranceServicesProvider = getInsuranceServicesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InsuranceServiceViewmodel get() {
    // The constructor arguments come first. The tracker is not a constructor parameter, so it can
    // only be set on the finished object.
    InsuranceServiceViewmodel instance = newInstance(getInsuranceServicesProvider.get(), savedStateHandleProvider.get());
    // This runs before get returns, so the view model that get hands out always has its tracker
    // set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static InsuranceServiceViewmodel_Factory create(
      Provider<GetInsuranceServices> getInsuranceServicesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsuranceServiceViewmodel_Factory(getInsuranceServicesProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Takes only the constructor dependencies. An object made here directly has no tracker until
   * injectAnalyticsTracker is called on it.
   */
  public static InsuranceServiceViewmodel newInstance(
      GetInsuranceServices getInsuranceServices, SavedStateHandle savedStateHandle) {
    return new InsuranceServiceViewmodel(getInsuranceServices, savedStateHandle);
  }
}
