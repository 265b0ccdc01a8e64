/*
 * Builds ShowNotificationsFlow instances for Dagger. get takes the AppStore from its provider at
 * call time and passes it to newInstance, and create wraps a provider into a factory.
 */
package ru.cylatra.rolf.core.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.storage.AppStore;

public final class ShowNotificationsFlow_Factory implements Factory<ShowNotificationsFlow> {
  private final Provider<AppStore> appStoreProvider;

  public ShowNotificationsFlow_Factory(Provider<AppStore> appStoreProvider) {
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public ShowNotificationsFlow get() {
    // Each call constructs a new flow object, and only the store may be shared between them.
    return newInstance(appStoreProvider.get());
  }

  public static ShowNotificationsFlow_Factory create(Provider<AppStore> appStoreProvider) {
    return new ShowNotificationsFlow_Factory(appStoreProvider);
  }

  public static ShowNotificationsFlow newInstance(AppStore appStore) {
    return new ShowNotificationsFlow(appStore);
  }
}
