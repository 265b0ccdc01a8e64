/*
 * Fills four injected fields of a ServiceMainFragment from Dagger providers: analytics tracker,
 * image helper, date utilities and auth storage. A component builds the injector once through
 * create, which stores the providers. It then calls injectMembers on each fragment instance. Each
 * call asks every provider again, so whether instances are shared is decided by the providers, not
 * here.
 */
package ru.cylatra.rolf.service.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class ServiceMainFragment_MembersInjector implements MembersInjector<ServiceMainFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public ServiceMainFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<ServiceMainFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<AuthStorage> authStorageProvider) {
    return new ServiceMainFragment_MembersInjector(trackerProvider, imageHelperProvider, dateUtilsProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(ServiceMainFragment instance) {
    // The tracker is not assigned by this class but handed to
    // BaseFragment2_MembersInjector.injectTracker. The other three fields use the static setters
    // below.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * These setters write the fragment's fields directly, so those fields cannot be private and must
   * be reachable from this package. A component can also call a setter with a ready value instead
   * of going through a provider.
   */
  public static void injectImageHelper(ServiceMainFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDateUtils(ServiceMainFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectAuthStorage(ServiceMainFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
