/*
 * Declares one method that hands an OrdersListFragment over for field injection.
 */
package ru.cylatra.rolf.catalogue.orders;

public interface OrdersListFragment_GeneratedInjector {
  void injectOrdersListFragment(OrdersListFragment ordersListFragment);
}
