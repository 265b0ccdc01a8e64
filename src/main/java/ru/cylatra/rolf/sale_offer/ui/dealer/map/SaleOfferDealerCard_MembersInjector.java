/*
 * Gives a SaleOfferDealerCard its ImageHelper and DateUtils under Dagger's MembersInjector
 * contract. Unlike the fragment injectors here, it writes no tracker field, so the card does not
 * go through BaseFragment2_MembersInjector. injectMembers asks each stored provider for a fresh
 * value on every call and passes it to the matching static setter.
 */
package ru.cylatra.rolf.sale_offer.ui.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class SaleOfferDealerCard_MembersInjector implements MembersInjector<SaleOfferDealerCard> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public SaleOfferDealerCard_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<SaleOfferDealerCard> create(
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new SaleOfferDealerCard_MembersInjector(imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(SaleOfferDealerCard instance) {
    // The image helper is set before date utils; if the first provider throws, dateUtils keeps its
    // prior value.
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectImageHelper(SaleOfferDealerCard instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(SaleOfferDealerCard instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
