/*
 * Fills a ChangeStsDocumentFragment's injected fields once the fragment exists. First the
 * analytics tracker is set through the base fragment's injector, and then the navigation
 * controller is written straight into the fragment. Both values are pulled from providers on each
 * injectMembers call.
 */
package ru.cylatra.rolf.sts.ui.change;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController;

public final class ChangeStsDocumentFragment_MembersInjector implements MembersInjector<ChangeStsDocumentFragment> {
  /**
   * Supplies the tracker kept in the inherited base-fragment field.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<NavigationByStsStateController> navigationByStsStateControllerProvider;

  public ChangeStsDocumentFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.navigationByStsStateControllerProvider = navigationByStsStateControllerProvider;
  }

  public static MembersInjector<ChangeStsDocumentFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    // Builds a new injector per call, tied to the two providers passed in.
    return new ChangeStsDocumentFragment_MembersInjector(trackerProvider, navigationByStsStateControllerProvider);
  }

  @Override
  public void injectMembers(ChangeStsDocumentFragment instance) {
    // Reusing the base class's injector keeps the inherited field handled the same way for every
    // fragment subclass.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Comes second, so the fragment holds both dependencies only after this line returns.
    injectNavigationByStsStateController(instance, navigationByStsStateControllerProvider.get());
  }

  /**
   * Static so that other injection code can set only this field on an existing fragment.
   */
  public static void injectNavigationByStsStateController(ChangeStsDocumentFragment instance,
      NavigationByStsStateController navigationByStsStateController) {
    // A plain field write, which requires the fragment's field to be visible within this package.
    instance.navigationByStsStateController = navigationByStsStateController;
  }
}
