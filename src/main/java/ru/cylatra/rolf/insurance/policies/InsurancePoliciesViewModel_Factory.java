/*
 * Builds InsurancePoliciesViewModel objects for Dagger. get() constructs the view model from a
 * GetInsurancePolicies and a SavedStateHandle, each taken from its own provider. It then sets the
 * analytics tracker through BaseViewModel_MembersInjector, so each returned instance is complete.
 * create() only wraps the three providers. newInstance() is the bare constructor call that get()
 * reuses.
 */
package ru.cylatra.rolf.insurance.policies;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetInsurancePolicies;

public final class InsurancePoliciesViewModel_Factory implements Factory<InsurancePoliciesViewModel> {
  private final Provider<GetInsurancePolicies> getInsurancePoliciesProvider;

  /**
   * The SavedStateHandle is obtained once per get() call and passed straight to the constructor,
   * so each view model keeps the handle its provider returned at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InsurancePoliciesViewModel_Factory(
      Provider<GetInsurancePolicies> getInsurancePoliciesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getInsurancePoliciesProvider = getInsurancePoliciesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InsurancePoliciesViewModel get() {
    // Argument order follows the InsurancePoliciesViewModel constructor: the policies use-case
    // first, the saved state second.
    InsurancePoliciesViewModel instance = newInstance(getInsurancePoliciesProvider.get(), savedStateHandleProvider.get());
    // The tracker is assigned only after construction, so it is not yet set while the
    // InsurancePoliciesViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static InsurancePoliciesViewModel_Factory create(
      Provider<GetInsurancePolicies> getInsurancePoliciesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InsurancePoliciesViewModel_Factory(getInsurancePoliciesProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * No member injection happens here; a caller using this directly must set the analytics tracker
   * itself.
   */
  public static InsurancePoliciesViewModel newInstance(GetInsurancePolicies getInsurancePolicies,
      SavedStateHandle savedStateHandle) {
    return new InsurancePoliciesViewModel(getInsurancePolicies, savedStateHandle);
  }
}
