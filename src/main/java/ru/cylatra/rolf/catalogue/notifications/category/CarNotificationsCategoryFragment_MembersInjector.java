/*
 * Sets a CarNotificationsCategoryFragment's injected fields after the fragment is created. Three
 * values belong to the base fragment and are handed to that class's injector: the analytics
 * tracker, the Cicerone Router and the auth storage. Two belong to this fragment and are written
 * directly: the subscription list use case and the delete use case. injectMembers takes one value
 * from each of the five providers per call. The static inject methods let either own field be set
 * alone.
 */
package ru.cylatra.rolf.catalogue.notifications.category;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.DeleteCarSubsribe;
import ru.cylatra.rolf.main.domain.use_cases.GetListCarSubsribes;

/**
 * Injects into an existing fragment and creates no fragment itself; the caller must pass an
 * instance before its fields are used.
 */
public final class CarNotificationsCategoryFragment_MembersInjector implements MembersInjector<CarNotificationsCategoryFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetListCarSubsribes> subscribesProvider;

  private final Provider<DeleteCarSubsribe> deleteSubscribeProvider;

  public CarNotificationsCategoryFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetListCarSubsribes> subscribesProvider,
      Provider<DeleteCarSubsribe> deleteSubscribeProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.subscribesProvider = subscribesProvider;
    this.deleteSubscribeProvider = deleteSubscribeProvider;
  }

  public static MembersInjector<CarNotificationsCategoryFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetListCarSubsribes> subscribesProvider,
      Provider<DeleteCarSubsribe> deleteSubscribeProvider) {
    return new CarNotificationsCategoryFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, subscribesProvider, deleteSubscribeProvider);
  }

  @Override
  public void injectMembers(CarNotificationsCategoryFragment instance) {
    // Base-class fields are set first, then this fragment's own fields; none of these calls reads
    // a value another call sets.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectSubscribes(instance, subscribesProvider.get());
    injectDeleteSubscribe(instance, deleteSubscribeProvider.get());
  }

  /**
   * Direct field write, so subscribes must not be private; the value is stored without a null
   * check.
   */
  public static void injectSubscribes(CarNotificationsCategoryFragment instance,
      GetListCarSubsribes subscribes) {
    instance.subscribes = subscribes;
  }

  /**
   * Same direct assignment as injectSubscribes, for the delete use case field.
   */
  public static void injectDeleteSubscribe(CarNotificationsCategoryFragment instance,
      DeleteCarSubsribe deleteSubscribe) {
    instance.deleteSubscribe = deleteSubscribe;
  }
}
