/*
 * Fills an ExpertArticleFragment's injectable fields from four Dagger providers. The constructor
 * and create only keep the providers. injectMembers fetches one value from each provider and
 * assigns them in a fixed order: the analytics tracker through the base fragment's injector, then
 * the date utilities, the image helper and the auth storage. Each static setter writes one field
 * directly and can be called without an injector instance.
 */
package ru.cylatra.rolf.expert.ui.article;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.DateUtils;

public final class ExpertArticleFragment_MembersInjector implements MembersInjector<ExpertArticleFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public ExpertArticleFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<ExpertArticleFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<AuthStorage> authStorageProvider) {
    return new ExpertArticleFragment_MembersInjector(trackerProvider, dateUtilsProvider, imageHelperProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(ExpertArticleFragment instance) {
    // The base-class field goes first. Each get() runs on every injection, so whether values are
    // shared between fragments is decided by the providers.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Calling the setter
   * again overwrites the previous value.
   */
  public static void injectDateUtils(ExpertArticleFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(ExpertArticleFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectAuthStorage(ExpertArticleFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
