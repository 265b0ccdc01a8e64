/*
 * Builds WheelInfoViewModel objects. The result-holder provider supplies the only constructor
 * argument, and the analytics tracker is set on the base class straight after construction. The
 * static create and newInstance methods allow direct use without calling get.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class WheelInfoViewModel_Factory implements Factory<WheelInfoViewModel> {
  private final Provider<WheelInfoViewModel.WheelInfoResultHolder> wheelInfoResultHolderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WheelInfoViewModel_Factory(
      Provider<WheelInfoViewModel.WheelInfoResultHolder> wheelInfoResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.wheelInfoResultHolderProvider = wheelInfoResultHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public WheelInfoViewModel get() {
    // The holder provider is called on every get. Whether this holder is the same one
    // EquipmentViewModel_Factory receives depends on the provider passed in.
    WheelInfoViewModel instance = newInstance(wheelInfoResultHolderProvider.get());
    // This runs after construction, because the tracker is a base-class member and not a
    // constructor parameter.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static WheelInfoViewModel_Factory create(
      Provider<WheelInfoViewModel.WheelInfoResultHolder> wheelInfoResultHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WheelInfoViewModel_Factory(wheelInfoResultHolderProvider, analyticsTrackerProvider);
  }

  public static WheelInfoViewModel newInstance(
      WheelInfoViewModel.WheelInfoResultHolder wheelInfoResultHolder) {
    // Leaves the analytics tracker unset; get adds it afterwards.
    return new WheelInfoViewModel(wheelInfoResultHolder);
  }
}
