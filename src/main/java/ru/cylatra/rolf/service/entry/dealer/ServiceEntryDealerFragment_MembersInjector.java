/*
 * Fills three fields of a ServiceEntryDealerFragment from Dagger providers: the analytics tracker,
 * the fused location client and the navigation handler. injectMembers draws one value from each
 * provider. It writes the tracker through BaseFragment2_MembersInjector and the location client
 * through BaseMapFragment_MembersInjector. Only the navigation handler has a setter in this class.
 */
package ru.cylatra.rolf.service.entry.dealer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.BaseMapFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.location.FusedLocationClientImpl;
import ru.cylatra.rolf.navigation_apps.NavigationHandler;

public final class ServiceEntryDealerFragment_MembersInjector implements MembersInjector<ServiceEntryDealerFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<FusedLocationClientImpl> fusedLocationClientProvider;

  private final Provider<NavigationHandler> navigationHandlerProvider;

  public ServiceEntryDealerFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    this.trackerProvider = trackerProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.navigationHandlerProvider = navigationHandlerProvider;
  }

  public static MembersInjector<ServiceEntryDealerFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FusedLocationClientImpl> fusedLocationClientProvider,
      Provider<NavigationHandler> navigationHandlerProvider) {
    return new ServiceEntryDealerFragment_MembersInjector(trackerProvider, fusedLocationClientProvider, navigationHandlerProvider);
  }

  @Override
  public void injectMembers(ServiceEntryDealerFragment instance) {
    // The tracker goes through BaseFragment2_MembersInjector.injectTracker, the same setter used
    // for ServiceEntryScrollableFragment.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The location client is set through BaseMapFragment_MembersInjector, not through a setter
    // here. The binding must supply the concrete FusedLocationClientImpl type.
    BaseMapFragment_MembersInjector.injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    // This is the only field assigned by this class's own setter. A fresh NavigationHandler comes
    // from the provider on each injection unless its binding is scoped.
    injectNavigationHandler(instance, navigationHandlerProvider.get());
  }

  public static void injectNavigationHandler(ServiceEntryDealerFragment instance,
      NavigationHandler navigationHandler) {
    // Static, so a caller can set the handler without an injector. The value, null included, is
    // assigned directly to the package-visible field.
    instance.navigationHandler = navigationHandler;
  }
}
