/*
 * Fills the dependency fields of an existing DocumentAddFragment from four Providers captured at
 * construction. Each injectMembers call asks every Provider for a value and hands each value to a
 * static setter. Each setter assigns one field directly, so those fields must be reachable from
 * this package. The tracker lives on the base fragment, so it is set through
 * BaseFragment2_MembersInjector, the same routine the base class's own injector uses.
 */
package ru.cylatra.rolf.profile.features.documents.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.core.utils.MaskUtils;
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController;

public final class DocumentAddFragment_MembersInjector implements MembersInjector<DocumentAddFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<NavigationByStsStateController> navigationByStsStateControllerProvider;

  public DocumentAddFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<MaskUtils> maskUtilsProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.navigationByStsStateControllerProvider = navigationByStsStateControllerProvider;
  }

  /**
   * Only wraps the Providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<DocumentAddFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<MaskUtils> maskUtilsProvider,
      Provider<NavigationByStsStateController> navigationByStsStateControllerProvider) {
    return new DocumentAddFragment_MembersInjector(trackerProvider, dateUtilsProvider, maskUtilsProvider, navigationByStsStateControllerProvider);
  }

  @Override
  public void injectMembers(DocumentAddFragment instance) {
    // Each of these four steps assigns exactly one field and reads nothing back, so no step
    // depends on another having run first.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectNavigationByStsStateController(instance, navigationByStsStateControllerProvider.get());
  }

  /**
   * Static so a component can set this single field without a full injector. It does no null
   * check, so a null argument simply leaves the field null.
   */
  public static void injectDateUtils(DocumentAddFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectMaskUtils(DocumentAddFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  /**
   * Same pattern as the other setters: one direct field write, with no validation of the
   * controller passed in.
   */
  public static void injectNavigationByStsStateController(DocumentAddFragment instance,
      NavigationByStsStateController navigationByStsStateController) {
    instance.navigationByStsStateController = navigationByStsStateController;
  }
}
