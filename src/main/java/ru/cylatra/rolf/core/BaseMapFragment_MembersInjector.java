/*
 * Sets two fields on a BaseMapFragment: the tracker, through BaseFragment2_MembersInjector's
 * static setter, and the location client. injectMembers takes one value from each provider per
 * call, tracker first. Reusing that setter means BaseMapFragment is passed where a BaseFragment2
 * is expected.
 */
package ru.cylatra.rolf.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.location.FusedLocationClientImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMapFragment_MembersInjector implements MembersInjector<BaseMapFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  public BaseMapFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    this.trackerProvider = trackerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
  }

  public static MembersInjector<BaseMapFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider) {
    return new BaseMapFragment_MembersInjector(trackerProvider, fusedLocationClientProvider);
  }

  @Override
  public void injectMembers(BaseMapFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // If the tracker provider throws, the location client stays unset.
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
  }

  public static void injectFusedLocationClient(BaseMapFragment instance,
      FusedLocationClientImpl fusedLocationClient) {
    // Direct assignment; the concrete FusedLocationClientImpl type is what the field receives.
    instance.fusedLocationClient = fusedLocationClient;
  }
}
