/*
 * Fills the injectable fields of a SaleOfferCarChooseFragment under Dagger's MembersInjector
 * contract. The constructor, or the create factory, keeps two javax.inject.Provider references.
 * injectMembers calls get on each provider and hands the results to field setters: the analytics
 * tracker goes through BaseFragment2_MembersInjector and the image helper through the static
 * setter below.
 */
package ru.cylatra.rolf.sale_offer.ui.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class SaleOfferCarChooseFragment_MembersInjector implements MembersInjector<SaleOfferCarChooseFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public SaleOfferCarChooseFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<SaleOfferCarChooseFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new SaleOfferCarChooseFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(SaleOfferCarChooseFragment instance) {
    // The tracker is written first, so the inherited field is set before the fragment's own field;
    // every injectMembers call asks the providers again.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the given helper directly, with no null check, so the fragment's imageHelper field
   * cannot be private.
   */
  public static void injectImageHelper(SaleOfferCarChooseFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
