/*
 * Declares one method that receives a BuyOsagoWebViewFragment to inject its dependencies into.
 */
package ru.cylatra.rolf.insurance.buy_osago_web.ui;

public interface BuyOsagoWebViewFragment_GeneratedInjector {
  void injectBuyOsagoWebViewFragment(BuyOsagoWebViewFragment buyOsagoWebViewFragment);
}
