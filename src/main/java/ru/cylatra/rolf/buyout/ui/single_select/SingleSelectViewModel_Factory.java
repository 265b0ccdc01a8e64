/*
 * Builds SingleSelectViewModel instances. get takes a result holder from its provider, constructs
 * the view model through newInstance, and then sets the analytics tracker through
 * BaseViewModel_MembersInjector. Because the tracker is set after construction, the view model
 * constructor cannot use it.
 */
package ru.cylatra.rolf.buyout.ui.single_select;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SingleSelectViewModel_Factory implements Factory<SingleSelectViewModel> {
  /**
   * SendApplicationViewModel_Factory requests the same holder type. Whether both view models get
   * one shared object depends on how this provider is scoped.
   */
  private final Provider<SingleSelectViewModel.SingleSelectResultHolder> holderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SingleSelectViewModel_Factory(
      Provider<SingleSelectViewModel.SingleSelectResultHolder> holderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.holderProvider = holderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SingleSelectViewModel get() {
    SingleSelectViewModel instance = newInstance(holderProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static SingleSelectViewModel_Factory create(
      Provider<SingleSelectViewModel.SingleSelectResultHolder> holderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SingleSelectViewModel_Factory(holderProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model from a holder the caller supplies. The tracker is left unset.
   */
  public static SingleSelectViewModel newInstance(
      SingleSelectViewModel.SingleSelectResultHolder holder) {
    return new SingleSelectViewModel(holder);
  }
}
