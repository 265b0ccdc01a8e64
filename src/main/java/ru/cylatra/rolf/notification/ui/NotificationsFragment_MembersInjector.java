/*
 * Fills a NotificationsFragment's analytics tracker and Gson fields from two stored providers.
 * injectMembers sets the tracker through the shared BaseFragment2 injector and then the Gson
 * instance through this class's static injectGson.
 */
package ru.cylatra.rolf.notification.ui;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<Gson> gsonProvider;

  public NotificationsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<Gson> gsonProvider) {
    this.trackerProvider = trackerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<Gson> gsonProvider) {
    return new NotificationsFragment_MembersInjector(trackerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // The tracker is set before gson, and both providers are queried on every injectMembers call.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(NotificationsFragment instance, Gson gson) {
    // A direct assignment like this needs the gson field to be non-private and reachable from this
    // package.
    instance.gson = gson;
  }
}
