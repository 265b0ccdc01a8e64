/*
 * Sets the image helper and date utilities on a ServiceDealerBottomsheet for Dagger. The injector
 * holds one provider per field. injectMembers draws one value from each provider and passes it to
 * the matching static setter, which assigns the package-visible field.
 */
package ru.cylatra.rolf.service.entry.dealer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class ServiceDealerBottomsheet_MembersInjector implements MembersInjector<ServiceDealerBottomsheet> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ServiceDealerBottomsheet_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static MembersInjector<ServiceDealerBottomsheet> create(
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider) {
    return new ServiceDealerBottomsheet_MembersInjector(imageHelperProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(ServiceDealerBottomsheet instance) {
    // Each provider is asked once per injection, image helper first and then date utilities.
    // Neither setter reads the other field, so their order has no effect on the result.
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  public static void injectImageHelper(ServiceDealerBottomsheet instance,
      ImageHelper imageHelper) {
    // Static, so a caller already holding an ImageHelper can set it without an injector. The value
    // is stored as passed.
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(ServiceDealerBottomsheet instance, DateUtils dateUtils) {
    // A plain field write, like injectImageHelper. A null DateUtils would be stored without
    // complaint.
    instance.dateUtils = dateUtils;
  }
}
