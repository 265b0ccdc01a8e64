/*
 * Fills the injectable fields of a PersonalOfferFragment that already exists. The constructor and
 * create() only store four providers. injectMembers then takes one value from each provider in a
 * fixed order and hands it to a field setter. The tracker goes through the BaseFragment2 injector,
 * while the fragment's own three fields are set by this class's static inject methods, which other
 * code can also call one at a time.
 */
package ru.cylatra.rolf.main.ui.personal_offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class PersonalOfferFragment_MembersInjector implements MembersInjector<PersonalOfferFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public PersonalOfferFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<PersonalOfferFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    return new PersonalOfferFragment_MembersInjector(trackerProvider, authStorageProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(PersonalOfferFragment instance) {
    // The inherited field is set first, so the base part is filled before the fragment's own
    // fields. get() is called on each provider once per injection, so whether fragments share an
    // object depends on that provider's scoping.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Writes straight to the field, so authStorage and the two fields below must not be private on
   * PersonalOfferFragment. No null check is made, so a null argument is stored as is.
   */
  public static void injectAuthStorage(PersonalOfferFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  public static void injectDateUtils(PersonalOfferFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(PersonalOfferFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
