/*
 * Declares the hook through which ChargingPointsFullInfoFragment receives injected members.
 */
package ru.cylatra.rolf.charging_point.ui.full_info;

public interface ChargingPointsFullInfoFragment_GeneratedInjector {
  void injectChargingPointsFullInfoFragment(
      ChargingPointsFullInfoFragment chargingPointsFullInfoFragment);
}
