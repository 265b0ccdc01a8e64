/*
 * Fills the injectable fields of an existing DocumentPhotoFragment: injectMembers takes an
 * AnalyticsTracker and an ImageHelper from the providers stored at construction. It sets the
 * tracker through BaseFragment2_MembersInjector and then assigns the image helper.
 */
package ru.cylatra.rolf.profile.features.documents.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class DocumentPhotoFragment_MembersInjector implements MembersInjector<DocumentPhotoFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public DocumentPhotoFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<DocumentPhotoFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<ImageHelper> imageHelperProvider) {
    return new DocumentPhotoFragment_MembersInjector(trackerProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(DocumentPhotoFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Assigns the field directly, so DocumentPhotoFragment.imageHelper must not be private.
   */
  public static void injectImageHelper(DocumentPhotoFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
