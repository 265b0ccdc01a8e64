/*
 * Builds InsurancePoliciesArchiveViewModel objects for Dagger. get() constructs the view model
 * from a GetInsurancePoliciesAll and a SavedStateHandle, each taken from its own provider. It then
 * sets the analytics tracker through BaseViewModel_MembersInjector, so each returned instance is
 * complete. create() only wraps the three providers. newInstance() is the bare constructor call
 * that get() reuses.
 */
package ru.cylatra.rolf.insurance.policies_archive;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetInsurancePoliciesAll;

public final class InsurancePoliciesArchiveViewModel_Factory implements Factory<InsurancePoliciesArchiveViewModel> {
  /**
   * Holds the provider for GetInsurancePoliciesAll even though the field is named
   * getAllInsurancePoliciesProvider; the constructor and create() take it under that name as well.
   */
  private final Provider<GetInsurancePoliciesAll> getAllInsurancePoliciesProvider;

  /**
   * The SavedStateHandle is obtained once per get() call and passed straight to the constructor,
   * so each view model keeps the handle its provider returned at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InsurancePoliciesArchiveViewModel_Factory(
      Provider<GetInsurancePoliciesAll> getAllInsurancePoliciesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getAllInsurancePoliciesProvider = getAllInsurancePoliciesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InsurancePoliciesArchiveViewModel get() {
    // Argument order follows the InsurancePoliciesArchiveViewModel constructor: the use-case
    // first, the saved state second.
    InsurancePoliciesArchiveViewModel instance = newInstance(getAllInsurancePoliciesProvider.get(), savedStateHandleProvider.get());
    // The tracker is assigned only after construction, so it is not yet set while the
    // InsurancePoliciesArchiveViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static InsurancePoliciesArchiveViewModel_Factory create(
      Provider<GetInsurancePoliciesAll> getAllInsurancePoliciesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsurancePoliciesArchiveViewModel_Factory(getAllInsurancePoliciesProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * No member injection happens here; a caller using this directly must set the analytics tracker
   * itself.
   */
  public static InsurancePoliciesArchiveViewModel newInstance(
      GetInsurancePoliciesAll getAllInsurancePolicies, SavedStateHandle savedStateHandle) {
    return new InsurancePoliciesArchiveViewModel(getAllInsurancePolicies, savedStateHandle);
  }
}
