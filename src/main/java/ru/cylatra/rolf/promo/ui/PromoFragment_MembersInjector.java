/*
 * Fills the injectable fields of an existing PromoFragment from four stored providers. The
 * constructor and create both just keep the providers. injectMembers then pulls one value from
 * each provider. It sets the tracker through BaseFragment2_MembersInjector and the other three
 * through this class's static setters, which assign straight to the fragment's fields. Those
 * static setters can also be called on their own to set a single field.
 */
package ru.cylatra.rolf.promo.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public PromoFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<PromoFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    return new PromoFragment_MembersInjector(trackerProvider, authStorageProvider, dateUtilsProvider, imageHelperProvider);
  }

  /**
   * Each call asks every provider for a value, so whether the fragment gets a shared or a fresh
   * object depends on how each provider is bound. No value is checked for null before it is
   * stored.
   */
  @Override
  public void injectMembers(PromoFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so PromoFragment.authStorage must stay visible within this
   * package. The same holds for dateUtils and imageHelper below; making one private or renaming it
   * breaks these setters.
   */
  public static void injectAuthStorage(PromoFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  public static void injectDateUtils(PromoFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(PromoFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
