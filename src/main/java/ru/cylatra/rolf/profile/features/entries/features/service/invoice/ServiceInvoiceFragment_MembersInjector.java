/*
 * Fills a ServiceInvoiceFragment's injectable fields from three Dagger providers. The analytics
 * tracker goes through the base fragment's injector, while the image helper and user storage are
 * written straight into the fragment's own fields. The providers are stored at construction and
 * read only when injectMembers runs, so each injection asks each provider once.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.invoice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.UserStorage;

public final class ServiceInvoiceFragment_MembersInjector implements MembersInjector<ServiceInvoiceFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserStorage> userStorageProvider;

  public ServiceInvoiceFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<UserStorage> userStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<ServiceInvoiceFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ServiceInvoiceFragment_MembersInjector(trackerProvider, imageHelperProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(ServiceInvoiceFragment instance) {
    // The base-class member is set through BaseFragment2_MembersInjector rather than through a
    // static helper in this class, and it is set before the two fragment fields.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so a single field can be injected without building this injector; the direct write
   * requires the fragment's field to be visible to this package.
   */
  public static void injectImageHelper(ServiceInvoiceFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectUserStorage(ServiceInvoiceFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}
