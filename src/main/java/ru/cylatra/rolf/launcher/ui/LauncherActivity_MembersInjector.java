/*
 * Fills the injectable fields of a LauncherActivity from seventeen Dagger providers. The
 * constructor and create take the same providers in the same order and only store them.
 * injectMembers then calls get() on each provider once, handing the first four to
 * BaseActivity_MembersInjector for fields of the base activity and the other thirteen to the
 * static setters here, which assign LauncherActivity fields directly. There are two separate
 * ShowNotificationsFlow providers, one per injector, so those two targets are filled
 * independently.
 */
package ru.cylatra.rolf.launcher.ui;

import com.appsflyer.AppsFlyerLib;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseActivity_MembersInjector;
import ru.cylatra.rolf.core.PinCodeDelegate;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.in_app_updates.InAppUpdates;
import ru.cylatra.rolf.core.notifications.ShowNotificationsFlow;
import ru.cylatra.rolf.core.storage.AppStore;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.launcher.badge.NotificationBadgeController;
import ru.cylatra.rolf.main.domain.use_cases.GetUnreadChatMessagesCount;
import ru.cylatra.rolf.notifications.DeeplinkProcessor;
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor;
import ru.cylatra.rolf.utils.observer.AppStateObserver;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Providers from here through showNotificationsFlowProvider feed the base activity's injector;
   * the rest feed this class's own static setters.
   */
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PinCodeDelegate> pinCodeDelegateProvider;

  private final Provider<ShowNotificationsFlow> showNotificationsFlowProvider;

  private final Provider<GetUnreadChatMessagesCount> getUnreadChatMessagesCountProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * Supplies the badge controller the activity uses; its get() runs once per injectMembers call.
   */
  private final Provider<NotificationBadgeController> notificationBadgeControllerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppsFlyerLib> appsflyerProvider;

  private final Provider<InAppUpdates> appUpdateProvider;

  private final Provider<Shortcuts> shortcutsProvider;

  private final Provider<DeeplinkProcessor> deeplinkProcessorProvider;

  /**
   * Second ShowNotificationsFlow provider, separate from showNotificationsFlowProvider: it
   * supplies the field set by this class's injectShowNotificationsFlow, while the first goes to
   * BaseActivity_MembersInjector. Whether both yield the same object depends on how the providers
   * are bound.
   */
  private final Provider<ShowNotificationsFlow> showNotificationsFlowProvider2;

  private final Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider;

  private final Provider<AppStateObserver> appStateObserverProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers, so building the injector
   * does not touch any activity.
   */
  public LauncherActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider, Provider<PinCodeDelegate> pinCodeDelegateProvider,
      Provider<ShowNotificationsFlow> showNotificationsFlowProvider,
      Provider<GetUnreadChatMessagesCount> getUnreadChatMessagesCountProvider,
      Provider<AuthStorage> authStorageProvider, Provider<AppStore> appStoreProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<NotificationBadgeController> notificationBadgeControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppsFlyerLib> appsflyerProvider, Provider<InAppUpdates> appUpdateProvider,
      Provider<Shortcuts> shortcutsProvider, Provider<DeeplinkProcessor> deeplinkProcessorProvider,
      Provider<ShowNotificationsFlow> showNotificationsFlowProvider2,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<AppStateObserver> appStateObserverProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.pinCodeDelegateProvider = pinCodeDelegateProvider;
    this.showNotificationsFlowProvider = showNotificationsFlowProvider;
    this.getUnreadChatMessagesCountProvider = getUnreadChatMessagesCountProvider;
    this.authStorageProvider = authStorageProvider;
    this.appStoreProvider = appStoreProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.notificationBadgeControllerProvider = notificationBadgeControllerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appsflyerProvider = appsflyerProvider;
    this.appUpdateProvider = appUpdateProvider;
    this.shortcutsProvider = shortcutsProvider;
    this.deeplinkProcessorProvider = deeplinkProcessorProvider;
    this.showNotificationsFlowProvider2 = showNotificationsFlowProvider2;
    this.sendUserActivityInteractorProvider = sendUserActivityInteractorProvider;
    this.appStateObserverProvider = appStateObserverProvider;
  }

  /**
   * Same as the constructor, with the same argument order; swapping two providers of the same
   * type, such as the two ShowNotificationsFlow ones, would still compile but fill the wrong
   * targets.
   */
  public static MembersInjector<LauncherActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<PinCodeDelegate> pinCodeDelegateProvider,
      Provider<ShowNotificationsFlow> showNotificationsFlowProvider,
      Provider<GetUnreadChatMessagesCount> getUnreadChatMessagesCountProvider,
      Provider<AuthStorage> authStorageProvider, Provider<AppStore> appStoreProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<NotificationBadgeController> notificationBadgeControllerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppsFlyerLib> appsflyerProvider, Provider<InAppUpdates> appUpdateProvider,
      Provider<Shortcuts> shortcutsProvider, Provider<DeeplinkProcessor> deeplinkProcessorProvider,
      Provider<ShowNotificationsFlow> showNotificationsFlowProvider2,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<AppStateObserver> appStateObserverProvider) {
    return new LauncherActivity_MembersInjector(navigatorHolderProvider, routerProvider, pinCodeDelegateProvider, showNotificationsFlowProvider, getUnreadChatMessagesCountProvider, authStorageProvider, appStoreProvider, imageHelperProvider, notificationBadgeControllerProvider, analyticsTrackerProvider, appsflyerProvider, appUpdateProvider, shortcutsProvider, deeplinkProcessorProvider, showNotificationsFlowProvider2, sendUserActivityInteractorProvider, appStateObserverProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Base activity fields are filled first, then LauncherActivity's own, with get() called once
    // per provider per injection; if a provider throws, the fields after it in this sequence stay
    // unassigned. A second call runs every provider again and overwrites each field.
    BaseActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectPinCodeDelegate(instance, pinCodeDelegateProvider.get());
    // The first ShowNotificationsFlow provider goes to the base activity's setter; the second is
    // used further down by this class's own setter.
    BaseActivity_MembersInjector.injectShowNotificationsFlow(instance, showNotificationsFlowProvider.get());
    injectGetUnreadChatMessagesCount(instance, getUnreadChatMessagesCountProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    // The controller is a new instance on each get() unless the binding behind this provider is
    // scoped, since NotificationBadgeController_Factory itself caches nothing.
    injectNotificationBadgeController(instance, notificationBadgeControllerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAppsflyer(instance, appsflyerProvider.get());
    injectAppUpdate(instance, appUpdateProvider.get());
    injectShortcuts(instance, shortcutsProvider.get());
    injectDeeplinkProcessor(instance, deeplinkProcessorProvider.get());
    injectShowNotificationsFlow(instance, showNotificationsFlowProvider2.get());
    injectSendUserActivityInteractor(instance, sendUserActivityInteractorProvider.get());
    injectAppStateObserver(instance, appStateObserverProvider.get());
  }

  /**
   * Each static setter assigns one LauncherActivity field directly and can be called without an
   * injector instance; because the write comes from another class, the fields must be visible
   * within this package.
   */
  public static void injectGetUnreadChatMessagesCount(LauncherActivity instance,
      GetUnreadChatMessagesCount getUnreadChatMessagesCount) {
    instance.getUnreadChatMessagesCount = getUnreadChatMessagesCount;
  }

  public static void injectAuthStorage(LauncherActivity instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }

  public static void injectAppStore(LauncherActivity instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  public static void injectImageHelper(LauncherActivity instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectNotificationBadgeController(LauncherActivity instance,
      NotificationBadgeController notificationBadgeController) {
    instance.notificationBadgeController = notificationBadgeController;
  }

  public static void injectAnalyticsTracker(LauncherActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppsflyer(LauncherActivity instance, AppsFlyerLib appsflyer) {
    instance.appsflyer = appsflyer;
  }

  public static void injectAppUpdate(LauncherActivity instance, InAppUpdates appUpdate) {
    instance.appUpdate = appUpdate;
  }

  /**
   * Shortcuts has no import, so it resolves to ru.cylatra.rolf.launcher.ui.Shortcuts.
   */
  public static void injectShortcuts(LauncherActivity instance, Shortcuts shortcuts) {
    // No null check is made; the field takes whatever the provider returned.
    instance.shortcuts = shortcuts;
  }

  public static void injectDeeplinkProcessor(LauncherActivity instance,
      DeeplinkProcessor deeplinkProcessor) {
    instance.deeplinkProcessor = deeplinkProcessor;
  }

  /**
   * Sets the ShowNotificationsFlow field reached through LauncherActivity; injectMembers feeds it
   * from showNotificationsFlowProvider2, not from the provider passed to the base injector.
   */
  public static void injectShowNotificationsFlow(LauncherActivity instance,
      ShowNotificationsFlow showNotificationsFlow) {
    instance.showNotificationsFlow = showNotificationsFlow;
  }

  public static void injectSendUserActivityInteractor(LauncherActivity instance,
      SendUserActivityInteractor sendUserActivityInteractor) {
    instance.sendUserActivityInteractor = sendUserActivityInteractor;
  }

  /**
   * This is the last field assigned in injectMembers, so it is set only when every earlier
   * provider returned without throwing.
   */
  public static void injectAppStateObserver(LauncherActivity instance,
      AppStateObserver appStateObserver) {
    instance.appStateObserver = appStateObserver;
  }
}
