/*
 * Declares one method that fills a SelectBuyoutTypeFragment's injected members.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui;

public interface SelectBuyoutTypeFragment_GeneratedInjector {
  void injectSelectBuyoutTypeFragment(SelectBuyoutTypeFragment selectBuyoutTypeFragment);
}
