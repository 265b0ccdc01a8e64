/*
 * Declares the single method a Hilt component implements to fill the vehicle fragment's fields.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle;

public interface ProlongationEditVehicleFragment_GeneratedInjector {
  void injectProlongationEditVehicleFragment(
      ProlongationEditVehicleFragment prolongationEditVehicleFragment);
}
