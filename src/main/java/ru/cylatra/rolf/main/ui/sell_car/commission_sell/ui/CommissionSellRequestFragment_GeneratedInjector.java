/*
 * Declares the method through which Dagger fills the dependencies of a
 * CommissionSellRequestFragment instance.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui;

public interface CommissionSellRequestFragment_GeneratedInjector {
  void injectCommissionSellRequestFragment(CommissionSellRequestFragment commissionSellRequestFragment);
}
