/*
 * Fills the four injected fields of a BaseActivity (navigator holder, router, pin code delegate,
 * notifications flow) from providers passed in at construction. injectMembers asks each provider
 * for one value per call and passes it to a static setter that assigns the field directly. The
 * static setters can also be called on their own to set a single field without going through a
 * provider.
 */
package ru.cylatra.rolf.core;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.notifications.ShowNotificationsFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // Providers are kept unresolved and get() runs only inside injectMembers, so each injection
  // takes a value at that moment; whether it is a shared or new instance is up to the provider.
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PinCodeDelegate> pinCodeDelegateProvider;

  private final Provider<ShowNotificationsFlow> showNotificationsFlowProvider;

  public BaseActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider, Provider<PinCodeDelegate> pinCodeDelegateProvider,
      Provider<ShowNotificationsFlow> showNotificationsFlowProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.pinCodeDelegateProvider = pinCodeDelegateProvider;
    this.showNotificationsFlowProvider = showNotificationsFlowProvider;
  }

  // Same result as the constructor, typed as the MembersInjector interface.
  public static MembersInjector<BaseActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<PinCodeDelegate> pinCodeDelegateProvider,
      Provider<ShowNotificationsFlow> showNotificationsFlowProvider) {
    return new BaseActivity_MembersInjector(navigatorHolderProvider, routerProvider, pinCodeDelegateProvider, showNotificationsFlowProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this order, each get() just before its assignment; if a provider throws,
    // fields assigned earlier stay set and later ones stay untouched.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPinCodeDelegate(instance, pinCodeDelegateProvider.get());
    injectShowNotificationsFlow(instance, showNotificationsFlowProvider.get());
  }

  public static void injectNavigatorHolder(BaseActivity instance,
      NavigatorHolder navigatorHolder) {
    // Writes the field directly, so BaseActivity must keep it visible to this package; a null
    // value is stored as given.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(BaseActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectPinCodeDelegate(BaseActivity instance,
      PinCodeDelegate pinCodeDelegate) {
    instance.pinCodeDelegate = pinCodeDelegate;
  }

  public static void injectShowNotificationsFlow(BaseActivity instance,
      ShowNotificationsFlow showNotificationsFlow) {
    instance.showNotificationsFlow = showNotificationsFlow;
  }
}
