/*
 * Injects only the analytics tracker into an existing ChatViewmodel by delegating to the base view
 * model's injector. It mirrors the tracker step that ChatViewmodel_Factory.get() performs after
 * construction.
 */
package ru.cylatra.rolf.chat.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class ChatViewmodel_MembersInjector implements MembersInjector<ChatViewmodel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChatViewmodel_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChatViewmodel> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChatViewmodel_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChatViewmodel instance) {
    // The provider is read on every call, so each injected instance gets the provider's current
    // value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
