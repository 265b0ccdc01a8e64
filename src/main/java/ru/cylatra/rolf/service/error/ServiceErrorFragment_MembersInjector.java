/*
 * Fills four fields of a ServiceErrorFragment. The analytics tracker, router and auth storage are
 * set through BaseFragment_MembersInjector, and the image helper is set directly. Each
 * injectMembers call reads every provider once, so whether instances are shared depends on the
 * providers' own scoping.
 */
package ru.cylatra.rolf.service.error;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class ServiceErrorFragment_MembersInjector implements MembersInjector<ServiceErrorFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public ServiceErrorFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<ServiceErrorFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<ImageHelper> imageHelperProvider) {
    return new ServiceErrorFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(ServiceErrorFragment instance) {
    // Base-class fields are set first, in tracker, router, auth storage order, and then the
    // fragment's own imageHelper. No step reads a value set by another.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. Assigning the field
   * directly means imageHelper must be visible within the package.
   */
  public static void injectImageHelper(ServiceErrorFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
