/*
 * Declares the hook through which a CarInfoSendSuccessDialog receives its injected members.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description;

public interface CarInfoSendSuccessDialog_GeneratedInjector {
  void injectCarInfoSendSuccessDialog(CarInfoSendSuccessDialog carInfoSendSuccessDialog);
}
