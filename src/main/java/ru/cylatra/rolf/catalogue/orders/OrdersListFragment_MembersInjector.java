/*
 * Fills the dependency fields of an OrdersListFragment from six providers kept since construction.
 * injectMembers asks each provider for one value and assigns it. The three fields declared on the
 * base fragment go through BaseFragment_MembersInjector, and the fragment's own three go through
 * the static inject methods here. Those static methods can also be called on their own to set a
 * single field on an existing instance.
 */
package ru.cylatra.rolf.catalogue.orders;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.use_cases.MyOrders;

public final class OrdersListFragment_MembersInjector implements MembersInjector<OrdersListFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<MyOrders> myOrdersProvider;

  /**
   * Stores the providers without calling get on any of them, so no dependency is created until
   * injectMembers runs.
   */
  public OrdersListFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<MyOrders> myOrdersProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.myOrdersProvider = myOrdersProvider;
  }

  public static MembersInjector<OrdersListFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<MyOrders> myOrdersProvider) {
    return new OrdersListFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, dateUtilsProvider, imageHelperProvider, myOrdersProvider);
  }

  @Override
  public void injectMembers(OrdersListFragment instance) {
    // Base-fragment fields are set before the fragment's own fields. Each get is called at
    // injection time, so what it returns depends on how that provider's binding is scoped.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectMyOrders(instance, myOrdersProvider.get());
  }

  /**
   * Each of these is a plain field write with no null check. It compiles only because the target
   * fields are not private and this class shares the fragment's package.
   */
  public static void injectDateUtils(OrdersListFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }

  public static void injectImageHelper(OrdersListFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectMyOrders(OrdersListFragment instance, MyOrders myOrders) {
    instance.myOrders = myOrders;
  }
}
