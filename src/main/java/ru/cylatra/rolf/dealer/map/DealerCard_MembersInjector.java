/*
 * Sets a DealerCard's image helper and date utilities fields from two Dagger providers.
 * injectMembers takes one value from each provider per call and writes it through static setters
 * that other callers can also use.
 */
package ru.cylatra.rolf.dealer.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class DealerCard_MembersInjector implements MembersInjector<DealerCard> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public DealerCard_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<DealerCard> create(Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new DealerCard_MembersInjector(imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(DealerCard instance) {
    // Only the card's own two fields are set; nothing goes through another class's injector.
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private, and a null argument is stored without
   * complaint.
   */
  public static void injectImageHelper(DealerCard instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(DealerCard instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
