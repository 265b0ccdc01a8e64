/*
 * Declares one method that receives a CalculateBuyOsagoFragment to inject its dependencies into.
 */
package ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago;

public interface CalculateBuyOsagoFragment_GeneratedInjector {
  void injectCalculateBuyOsagoFragment(CalculateBuyOsagoFragment calculateBuyOsagoFragment);
}
