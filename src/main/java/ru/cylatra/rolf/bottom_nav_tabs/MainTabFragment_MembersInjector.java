/*
 * Fills a MainTabFragment's injected fields from three providers. The cicerone holder goes through
 * TabContainerFragment_MembersInjector because that field belongs to the tab container type. The
 * auth storage and the main-page mediator are written straight into the fragment's own fields.
 * injectMembers asks each provider once per call, in this order: holder, storage, mediator. The
 * static inject methods let a caller set one field without the others.
 */
package ru.cylatra.rolf.bottom_nav_tabs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.navigation.LocalCiceroneHolder;
import ru.cylatra.rolf.core.navigation.TabContainerFragment_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator;

public final class MainTabFragment_MembersInjector implements MembersInjector<MainTabFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<FromMainPageMediator> fromMainPageMediatorProvider;

  public MainTabFragment_MembersInjector(Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.authStorageProvider = authStorageProvider;
    this.fromMainPageMediatorProvider = fromMainPageMediatorProvider;
  }

  public static MembersInjector<MainTabFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider) {
    return new MainTabFragment_MembersInjector(ciceroneHolderProvider, authStorageProvider, fromMainPageMediatorProvider);
  }

  @Override
  public void injectMembers(MainTabFragment instance) {
    // The holder is set through the container type's injector instead of being assigned here, so
    // the way that field is filled is kept in one place.
    TabContainerFragment_MembersInjector.injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectFromMainPageMediator(instance, fromMainPageMediatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay reachable from this package. A null
   * argument is stored unchanged.
   */
  public static void injectAuthStorage(MainTabFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  /**
   * Assigns the mediator directly with no checks; a null argument is stored unchanged.
   */
  public static void injectFromMainPageMediator(MainTabFragment instance,
      FromMainPageMediator fromMainPageMediator) {
    instance.fromMainPageMediator = fromMainPageMediator;
  }
}
