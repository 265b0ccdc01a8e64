/*
 * Fills the injectable fields of a DescriptionInviteFragment. The analytics tracker goes into a
 * field inherited from the base fragment, and the STS navigation controller goes into the
 * fragment's own field. Both values come from providers given at construction, and each is
 * resolved on every injectMembers call.
 */
package ru.cylatra.rolf.profile.features.car_description.invite.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController;

public final class DescriptionInviteFragment_MembersInjector implements MembersInjector<DescriptionInviteFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<NavigationByStsStateController> navigationByStsStateControllerProvider;

  public DescriptionInviteFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationByStsStateControllerProvider = navigationByStsStateControllerProvider;
  }

  public static MembersInjector<DescriptionInviteFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    return new DescriptionInviteFragment_MembersInjector(trackerProvider, navigationByStsStateControllerProvider);
  }

  @Override
  public void injectMembers(DescriptionInviteFragment instance) {
    // The tracker field belongs to the base fragment, so its injector sets it first. Only then is
    // the fragment's own field written.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectNavigationByStsStateController(instance, navigationByStsStateControllerProvider.get());
  }

  /**
   * Static, so the navigation controller can be set by itself with a ready instance, without
   * building this injector.
   */
  public static void injectNavigationByStsStateController(DescriptionInviteFragment instance,
      NavigationByStsStateController navigationByStsStateController) {
    instance.navigationByStsStateController = navigationByStsStateController;
  }
}
