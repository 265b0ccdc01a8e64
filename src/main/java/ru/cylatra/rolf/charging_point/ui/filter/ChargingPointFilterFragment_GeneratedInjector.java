/*
 * Declares the hook through which ChargingPointFilterFragment receives its injected members.
 */
package ru.cylatra.rolf.charging_point.ui.filter;

public interface ChargingPointFilterFragment_GeneratedInjector {
  void injectChargingPointFilterFragment(
      ChargingPointFilterFragment chargingPointFilterFragment);
}
