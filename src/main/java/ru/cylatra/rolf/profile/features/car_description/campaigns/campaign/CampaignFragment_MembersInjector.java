/*
 * Fills the injected fields of a CampaignFragment from two providers that are held from
 * construction onward. Each injectMembers call takes a value from both providers. It first sets
 * the tracker through the base fragment's injector, then sets the navigation state controller
 * through the static helper, which can also be used on its own.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController;

public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<NavigationByStsStateController> navigationByStsStateControllerProvider;

  public CampaignFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationByStsStateControllerProvider = navigationByStsStateControllerProvider;
  }

  public static MembersInjector<CampaignFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    return new CampaignFragment_MembersInjector(trackerProvider, navigationByStsStateControllerProvider);
  }

  @Override
  public void injectMembers(CampaignFragment instance) {
    // The tracker is declared in the base fragment class, so that class's own injector sets it.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectNavigationByStsStateController(instance, navigationByStsStateControllerProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null argument is stored as given.
   */
  public static void injectNavigationByStsStateController(CampaignFragment instance,
      NavigationByStsStateController navigationByStsStateController) {
    instance.navigationByStsStateController = navigationByStsStateController;
  }
}
