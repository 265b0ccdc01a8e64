/*
 * Sets the appStore field of a NotificationsEnableDialog from a Provider kept since construction.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectAppStore, which callers can also use on their own.
 */
package ru.cylatra.rolf.notification.ui.features.notifications_dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.storage.AppStore;

public final class NotificationsEnableDialog_MembersInjector implements MembersInjector<NotificationsEnableDialog> {
  private final Provider<AppStore> appStoreProvider;

  public NotificationsEnableDialog_MembersInjector(Provider<AppStore> appStoreProvider) {
    this.appStoreProvider = appStoreProvider;
  }

  public static MembersInjector<NotificationsEnableDialog> create(Provider<AppStore> appStoreProvider) {
    return new NotificationsEnableDialog_MembersInjector(appStoreProvider);
  }

  @Override
  public void injectMembers(NotificationsEnableDialog instance) {
    injectAppStore(instance, appStoreProvider.get());
  }

  /**
   * Plain field assignment; the dialog's appStore field must be visible from this package.
   */
  public static void injectAppStore(NotificationsEnableDialog instance, AppStore appStore) {
    instance.appStore = appStore;
  }
}
