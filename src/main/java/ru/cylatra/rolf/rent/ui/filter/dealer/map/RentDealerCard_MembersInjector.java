/*
 * Supplies a RentDealerCard with an image helper and a DateUtils. Both providers are kept from
 * construction, and injectMembers fetches one value from each and assigns it.
 */
package ru.cylatra.rolf.rent.ui.filter.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class RentDealerCard_MembersInjector implements MembersInjector<RentDealerCard> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public RentDealerCard_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<RentDealerCard> create(Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new RentDealerCard_MembersInjector(imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(RentDealerCard instance) {
    // No base-class injector is called, so only these two fields are set, the image helper before
    // the date utils.
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Assigns directly to the card's non-private field; null passes through.
   */
  public static void injectImageHelper(RentDealerCard instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * Same direct write for dateUtils; it can be used alone to replace just this field.
   */
  public static void injectDateUtils(RentDealerCard instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
