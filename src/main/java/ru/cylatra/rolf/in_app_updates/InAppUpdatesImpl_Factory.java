/*
 * Builds InAppUpdatesImpl objects for Dagger. The factory keeps a provider of AppUpdateManager,
 * and each get call asks that provider for a manager and passes it to the constructor through
 * newInstance.
 */
package ru.cylatra.rolf.in_app_updates;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdatesImpl_Factory implements Factory<InAppUpdatesImpl> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public InAppUpdatesImpl_Factory(Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public InAppUpdatesImpl get() {
    // The provider is asked again on every call, so each get returns a new InAppUpdatesImpl.
    // Whether those instances share one manager depends on what the provider returns.
    return newInstance(appUpdateManagerProvider.get());
  }

  public static InAppUpdatesImpl_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new InAppUpdatesImpl_Factory(appUpdateManagerProvider);
  }

  public static InAppUpdatesImpl newInstance(AppUpdateManager appUpdateManager) {
    return new InAppUpdatesImpl(appUpdateManager);
  }
}
