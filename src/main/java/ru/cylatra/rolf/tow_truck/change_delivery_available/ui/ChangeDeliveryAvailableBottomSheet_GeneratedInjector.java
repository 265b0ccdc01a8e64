/*
 * Declares the single hook through which a ChangeDeliveryAvailableBottomSheet instance receives
 * its injected dependencies.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui;

public interface ChangeDeliveryAvailableBottomSheet_GeneratedInjector {
  void injectChangeDeliveryAvailableBottomSheet(
      ChangeDeliveryAvailableBottomSheet changeDeliveryAvailableBottomSheet);
}
