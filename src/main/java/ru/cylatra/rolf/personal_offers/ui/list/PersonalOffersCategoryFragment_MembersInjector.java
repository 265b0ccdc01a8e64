/*
 * Fills the injected fields of a PersonalOffersCategoryFragment from three providers that are held
 * from construction onward. Each injectMembers call asks every provider for a value. It hands the
 * tracker to the base fragment's injector, then sets the image helper and the date utilities
 * through the static helpers below. Other code can also call those helpers to set a single field
 * on its own.
 */
package ru.cylatra.rolf.personal_offers.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class PersonalOffersCategoryFragment_MembersInjector implements MembersInjector<PersonalOffersCategoryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public PersonalOffersCategoryFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<PersonalOffersCategoryFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new PersonalOffersCategoryFragment_MembersInjector(trackerProvider, imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(PersonalOffersCategoryFragment instance) {
    // The tracker field belongs to the base fragment class, so that class's injector sets it, and
    // it is set before the fragment's own fields.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and a null argument
   * is stored as given.
   */
  public static void injectImageHelper(PersonalOffersCategoryFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(PersonalOffersCategoryFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
