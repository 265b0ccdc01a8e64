/*
 * Fills a ProfileTabFragment's injected fields from two providers. The cicerone holder goes
 * through TabContainerFragment_MembersInjector, the container type's injector. The auth storage is
 * written straight into the fragment's own field. Each injectMembers call asks both providers
 * again, holder first.
 */
package ru.cylatra.rolf.bottom_nav_tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.navigation.LocalCiceroneHolder;
import ru.cylatra.rolf.core.navigation.TabContainerFragment_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class ProfileTabFragment_MembersInjector implements MembersInjector<ProfileTabFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public ProfileTabFragment_MembersInjector(Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<ProfileTabFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AuthStorage> authStorageProvider) {
    return new ProfileTabFragment_MembersInjector(ciceroneHolderProvider, authStorageProvider);
  }

  @Override
  public void injectMembers(ProfileTabFragment instance) {
    // The holder is set through the container type's injector, so every tab fragment fills that
    // field the same way.
    TabContainerFragment_MembersInjector.injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay reachable from this package. A null
   * argument is stored unchanged.
   */
  public static void injectAuthStorage(ProfileTabFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
